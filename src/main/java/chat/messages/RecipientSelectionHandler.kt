/*
 * Exposes onRecipientSelected, taking an id, a chat message, an optional person and an optional
 * string, and doing nothing with them.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

object RecipientSelectionHandler {
    fun onRecipientSelected(
        id1: String?,
        chatMessage: ChatMessage,
        serverMessageId: Person?,
        attemptedRetry: String?
    ) {
        return
    }
}
