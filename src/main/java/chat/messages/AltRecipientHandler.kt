/*
 * Offers an onRecipientSelected callback that takes an id, chat message, optional person and
 * optional string, and returns without using them.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

object AltRecipientHandler {
    fun onRecipientSelected(
        id1: String?,
        chatMessage: ChatMessage,
        serverMessageId: Person?,
        attemptedRetry: String?
    ) {
        return
    }
}
