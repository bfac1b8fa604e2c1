/*
 * Singleton callback taking a ChatMessage and a string; invoking it does nothing.
 */
package chat.messages

import messaging.ChatMessage

object NoOpItemStringAction : ((ChatMessage, String) -> Unit) {
    override fun invoke(message: ChatMessage, text: String) {
        // No operation
    }
}
