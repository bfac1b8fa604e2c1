/*
 * Singleton callback taking a nullable string, a string and a flag; invoking it does nothing.
 */
package chat.messages

object NoOpStringBooleanAction : ((String?, String, Boolean) -> Unit) {
    override fun invoke(first: String?, second: String, flag: Boolean) {
        // No operation
    }
}
