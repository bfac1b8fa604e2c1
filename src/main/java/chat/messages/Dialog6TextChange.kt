package chat.messages

/** No-op text change callback. */
internal object Dialog6TextChange : (String?) -> Unit {
    /**
     * Accepts null text and ignores it, for previews needing a callback.
     */
    override fun invoke(text: String?) {
        // no-op fixture implementation
    }
}
