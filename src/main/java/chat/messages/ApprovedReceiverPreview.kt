/*
 * Renders an approved-content message through messageWrapper for the Compose preview tool. A
 * Message of type APPROVED_CONTENT, built from header and footer text, is wrapped by
 * buildWrappedMessage and then drawn with normal style, no header and the flag trigger shown. The
 * three file-private objects supply empty handlers as function references, so brand link, brand
 * text and flag events in the preview do nothing.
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
import messaging.MessageStyle
import messaging.MessageType

@Preview
@Composable
private fun ApprovedReceiverPreview() {
    // buildWrappedMessage is called with the message alone, with no delivery state, unlike the
    // failed and sending previews.
    val messageData = buildWrappedMessage(
        Message.create(
            approvedContent = ApprovedMessageContent.fromContent(Content.FACTORY.createApprovedContent(
                header = "Approved content header",
                footer = "Content footer"
            )),
            messageType = MessageType.APPROVED_CONTENT.toString()
        )
    )

    // The arguments before the named ones are positional, so their order must match
    // messageWrapper's parameter list.
    messageWrapper(
        messageData,
        MessageStyle.NORMAL,
        "messageReceiver",
        HeaderState.NONE,
        showFlagTrigger =  true,
        isPreview = true,
        onBrandLinkCallback = ApprovedReceiverBrandLinkCallback::onBrandLinkSelected,
        onBrandTextCallback = ApprovedReceiverBrandTextCallback::onBrandTextChanged,
        onFlagChangeCallback = ApprovedReceiverFlagCallback::onFlagChanged,
    )
}

// No-op callbacks for the preview
private object ApprovedReceiverBrandLinkCallback {
    fun onBrandLinkSelected(brand: Brand, link: RegLink, type: Brand.ActionCategory, isLink: Boolean, message: ChatMessage?) { }
}

private object ApprovedReceiverBrandTextCallback {
    fun onBrandTextChanged(brand: Brand, channel: String?, reaction: String?) { }
}

private object ApprovedReceiverFlagCallback {
    fun onFlagChanged(isFlagged: Boolean, description: String, message: ChatMessage) { }
}
