/*
 * Supplies an onRegistered callback that takes a brand, registration link, action type, input flag
 * and optional chat message, and ignores them all.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

object AltBrandRegistrationHandler {
    fun onRegistered(
        brand1: Brand,
        regLink: RegLink,
        actionType: Brand.ActionType,
        requiresInput1: Boolean,
        chatMessage: ChatMessage?
    ) {
        return
    }
}
