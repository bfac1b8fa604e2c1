package chat.messages

/**
 * Ignores every text change, so the preview field never updates its text.
 */
public object PreviewValueChangeLambda : (String?) -> Unit {

    override fun invoke(value: String?): Unit {
        // No-op placeholder for the preview
    }
}
