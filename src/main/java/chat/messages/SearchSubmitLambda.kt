package chat.messages

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object SearchSubmitLambda {
    /**
     * Submitting a search in preview has no effect; no results appear.
     */
    val instance: (String) -> Unit = {}
}
