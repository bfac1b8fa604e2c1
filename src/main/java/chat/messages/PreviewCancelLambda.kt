package chat.messages

/**
 * Cancelling in the preview has no effect and changes no state.
 */
public object PreviewCancelLambda : () -> Unit {

    override fun invoke(): Unit {
        // No-op placeholder for the preview
    }
}
