package chat.messages

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object ToggleLambda {
    /**
     * Ignores the new flag, so the preview stays collapsed as declared.
     */
    val instance: (Boolean) -> Unit = { _ -> }
}
