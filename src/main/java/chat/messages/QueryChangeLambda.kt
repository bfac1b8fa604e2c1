package chat.messages

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object QueryChangeLambda {
    /**
     * Ignores each query change, so the preview's criteria text stays empty.
     */
    val instance: (String) -> Unit = {}
}
