/*
 * Another onRegistered callback with the same brand, link, action type, flag and message
 * parameters, which also returns without acting.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

object BrandRegistrationHandlerTwo {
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
