/*
 * Holds a toggle handler taking the flag, a type string and the chat message, and the shared
 * instance's handler ignores all three.
 */
package chat.messages

import messaging.ChatMessage

class SenderMessageToggleAction(private val onToggleChanged: (flag: Boolean, type: String, chatMessage: ChatMessage) -> Unit) {
    companion object {
        val instance: SenderMessageToggleAction = SenderMessageToggleAction { _, _, _ -> }
    }
}
