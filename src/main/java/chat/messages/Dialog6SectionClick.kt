package chat.messages

/** No-op callback taking a label and two actions. */
internal object Dialog6SectionClick : (String, () -> Unit, () -> Unit) -> Unit {
    /**
     * Neither action is invoked, so both primary and secondary handlers never run.
     */
    override fun invoke(label: String, onPrimary: () -> Unit, onSecondary: () -> Unit) {
        // no-op fixture implementation
    }
}
