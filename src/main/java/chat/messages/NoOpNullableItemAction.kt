/*
 * Singleton callback taking a nullable ChatMessage, a string and a flag; invoking it does nothing.
 */
package chat.messages

import messaging.ChatMessage

object NoOpNullableItemAction : ((ChatMessage?, String, Boolean) -> Unit) {
    override fun invoke(message: ChatMessage?, text: String, flag: Boolean) {
        // No operation
    }
}
