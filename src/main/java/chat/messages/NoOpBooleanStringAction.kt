/*
 * Singleton callback taking a flag, a string and a ChatMessage; invoking it does nothing.
 */
package chat.messages

import messaging.ChatMessage

object NoOpBooleanStringAction : ((Boolean, String, ChatMessage) -> Unit) {
    override fun invoke(flag: Boolean, text: String, message: ChatMessage) {
        // No operation
    }
}
