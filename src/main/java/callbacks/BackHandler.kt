package callbacks

/**
 * A fragment that takes the up and back actions of its activity itself: the registration activity
 * hands them to the first such fragment instead of navigating.
 */
interface BackHandler {
    /**
     * Only the first such fragment is called, not every one.
     */
    fun handleBackPressed()
}
