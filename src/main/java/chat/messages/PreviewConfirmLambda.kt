package chat.messages

/**
 * Confirming in the preview has no effect and changes no state.
 */
public object PreviewConfirmLambda : () -> Unit {

    override fun invoke(): Unit {
        // No-op placeholder for the preview
    }
}
