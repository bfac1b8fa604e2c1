package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

// No-op link callback used by the message previews.
fun onBrandLink(
    payload: Brand,
    link: RegLink,
    action: Brand.ActionType,
    isWebsite: Boolean,
    original: ChatMessage?
) {
}
