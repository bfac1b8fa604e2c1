/*
 * Provides an onRegistered callback with brand, registration link, action type, input flag and
 * optional chat message, which returns without reading any of them.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

object BrandRegistrationHandler {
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
