/*
 * A handler whose onToggleChanged ignores its flag, identifier and message.
 */
package chat.messages

import messaging.ChatMessage

object AltToggleHandler {
    fun onToggleChanged(
        selected: Boolean,
        identifier: String,
        response: ChatMessage
    ) {
        return
    }
}
