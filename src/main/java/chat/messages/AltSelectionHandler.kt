/*
 * A handler whose onSelectionChanged ignores its message, id and selected flag.
 */
package chat.messages

import messaging.ChatMessage

object AltSelectionHandler {
    fun onSelectionChanged(
        chatMessage1: ChatMessage?,
        id1: String,
        selected: Boolean
    ) {
        return
    }
}
