/*
 * Previews an approved-content message that is still in the sending state. The header-and-footer
 * APPROVED_CONTENT Message is wrapped by buildWrappedMessage with DeliveryState.SENDING, then
 * drawn by messageWrapper with "messageSender", no header and the flag trigger shown. Empty
 * handlers on file-private objects are passed as function references, so brand link, brand text
 * and flag events do nothing in the preview.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage
import messaging.DeliveryState
import messaging.MessageStyle
import messaging.MessageType

@Preview
@Composable
private fun SendingSenderPreview() {
    // The content matches the failed sender preview; only the delivery state, SENDING, differs in
    // this call.
    val messageData = buildWrappedMessage(
        Message.create(
            approvedContent = ApprovedMessageContent.fromContent(Content.FACTORY.createApprovedContent(
                header = "Approved content header",
                footer = "Content footer"
            )),
            messageType = MessageType.APPROVED_CONTENT.toString()
        ),
        DeliveryState.SENDING
    )

    // Unlike the other previews, this one passes MessageStyle.DEEMPHASIZED rather than NORMAL as
    // the style argument.
    messageWrapper(
        messageData,
        MessageStyle.DEEMPHASIZED,
        "messageSender",
        HeaderState.NONE,
        showFlagTrigger =  true,
        isPreview = true,
        onBrandLinkCallback = SendingSenderBrandLinkCallback::onBrandLinkSelected,
        onBrandTextCallback = SendingSenderBrandTextCallback::onBrandTextChanged,
        onFlagChangeCallback = SendingSenderFlagCallback::onFlagChanged,
    )
}

// No-op callbacks for the preview
private object SendingSenderBrandLinkCallback {
    fun onBrandLinkSelected(brand: Brand, link: RegLink, type: Brand.ActionCategory, isLink: Boolean, message: ChatMessage?) { }
}

private object SendingSenderBrandTextCallback {
    fun onBrandTextChanged(brand: Brand, channel: String?, reaction: String?) { }
}

private object SendingSenderFlagCallback {
    fun onFlagChanged(isFlagged: Boolean, description: String, message: ChatMessage) { }
}
