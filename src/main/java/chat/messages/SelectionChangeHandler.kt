/*
 * A handler whose onSelectionChanged discards its message, id and flag.
 */
package chat.messages

import messaging.ChatMessage

object SelectionChangeHandler {
    fun onSelectionChanged(
        chatMessage1: ChatMessage?,
        id1: String,
        selected: Boolean
    ) {
        return
    }
}
