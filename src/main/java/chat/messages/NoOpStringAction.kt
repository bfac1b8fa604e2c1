/*
 * Singleton callback taking one string; invoking it ignores the value and does nothing.
 */
package chat.messages

object NoOpStringAction : ((String) -> Unit) {
    override fun invoke(it: String) {
        // No operation
    }
}
