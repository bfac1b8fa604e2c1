/*
 * A no-op callback for the five-argument function type; invoke ignores the brand, link, type,
 * enabled flag and optional message.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

public object PreviewRegLinkLambda : (Brand, RegLink, Brand.Type, Boolean, ChatMessage?) -> Unit {

    override fun invoke(brand: Brand, link: RegLink, type: Brand.Type, enabled: Boolean, message: ChatMessage?): Unit {
        // No-op placeholder for the preview
    }
}
