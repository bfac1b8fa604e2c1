package chat.messages

/**
 * Dismissing does nothing here; the shown state is never cleared.
 */
public object PreviewDismissLambda : () -> Unit {

    override fun invoke(): Unit {
        // No-op placeholder for the preview
    }
}
