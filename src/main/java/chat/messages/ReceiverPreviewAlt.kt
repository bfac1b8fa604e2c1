/*
 * Declares file-private callback objects whose empty methods match the brand link, brand text and
 * flag handler signatures used by the preview files in this package.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

// No-op callbacks for the preview
private object BrandLinkCallback {
    fun onBrandLinkSelected(brand: Brand, link: RegLink, type: Brand.ActionCategory, isLink: Boolean, message: ChatMessage?) { }
}

private object BrandTextCallback {
    fun onBrandTextChanged(brand: Brand, channel: String?, reaction: String?) { }
}

private object FlagCallback {
    fun onFlagChanged(isFlagged: Boolean, description: String, message: ChatMessage) { }
}
