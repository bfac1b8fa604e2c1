package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.MessageReceipt

/** Brand link callback that ignores its arguments. */
fun onBrandLinkSelectedAlt(
    message: Brand,
    link: RegLink,
    actionType: Brand.ActionType,
    state: Boolean,
    payload: MessageReceipt?
) {
}
