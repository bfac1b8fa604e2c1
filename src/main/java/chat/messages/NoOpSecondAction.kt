/*
 * Singleton callback with no arguments; invoking it returns at once and does nothing.
 */
package chat.messages

object NoOpSecondAction : (() -> Unit) {
    override fun invoke() {
        // No operation
    }
}
