package chat.messages

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object DismissLambda {
    /**
     * Dismissing is a no-op, so the preview searchbar never closes.
     */
    val instance: () -> Unit = {}
}
