/*
 * Singleton callback taking a Brand, a RegLink, a Brand.ActionType, a Boolean and a nullable
 * ChatMessage; invoking it ignores them all and returns without effect.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

object NoOpBrandLinkAction : ((Brand, RegLink, Brand.ActionType, Boolean, ChatMessage?) -> Unit) {
    override fun invoke(brand: Brand, link: RegLink, actionType: Brand.ActionType, flag: Boolean, message: ChatMessage?) {
        // No operation
    }
}
