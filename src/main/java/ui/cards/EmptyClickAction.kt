package ui.cards

/**
 * Shared no-op click handler, used as the default instead of a new lambda per call.
 */
internal object EmptyClickAction : () -> Unit {
    override fun invoke() {
        // Required empty action
    }
}
