/*
 * Singleton callback taking one Boolean; invoking it ignores the value and does nothing.
 */
package chat.messages

object NoOpBooleanAction : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        // No operation
    }
}
