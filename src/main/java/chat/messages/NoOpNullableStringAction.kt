/*
 * Singleton callback taking a nullable string; invoking it ignores the value and does nothing.
 */
package chat.messages

object NoOpNullableStringAction : ((String?) -> Unit) {
    override fun invoke(value: String?) {
        // No operation
    }
}
