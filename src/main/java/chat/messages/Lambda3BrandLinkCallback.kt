/*
 * A do-nothing callback for brand-link events; it ignores all five arguments, including the
 * nullable message, and returns Unit.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

internal val lambda3BrandLinkCallback = { _: Brand, _: RegLink,
                                          _: Brand.ActionType,
                                          _: Boolean, _: ChatMessage? ->
}
