/*
 * Holds a single brand-link handler that takes a brand, a link, an action type, a free-text flag
 * and an optional parent chat message. The constructor has no default, so callers must pass a
 * handler, and the shared instance supplies one that ignores all five arguments.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

class SenderMessageBrandAction(
    private val onBrandLinkSelected: (
        brand: Brand,
        link: RegLink,
        eventType: Brand.ActionType,
        freeText: Boolean,
        parentChatMessage: ChatMessage?,
    ) -> Unit,
) {
    companion object {
        val instance: SenderMessageBrandAction = SenderMessageBrandAction { _, _, _, _, _ -> }
    }
}
