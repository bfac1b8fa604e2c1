/*
 * A handler whose onToggleChanged discards its flag, identifier and message.
 */
package chat.messages

import messaging.ChatMessage

object ToggleChangeHandler {
    fun onToggleChanged(
        selected: Boolean,
        identifier: String,
        response: ChatMessage
    ) {
        return
    }
}
