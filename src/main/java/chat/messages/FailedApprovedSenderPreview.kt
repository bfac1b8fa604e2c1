/*
 * Previews an approved-content message whose delivery has failed, drawn through messageWrapper
 * with normal style, no header and the flag trigger shown. The same header-and-footer
 * APPROVED_CONTENT Message as the approved receiver preview is wrapped by buildWrappedMessage
 * together with DeliveryState.FAILED. File-private objects provide empty handlers, passed as
 * function references, for brand link, brand text and flag events.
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
private fun FailedApprovedSenderPreview() {
    // DeliveryState.FAILED, the second argument, is the only input to this call that differs from
    // the approved receiver preview.
    val messageData = buildWrappedMessage(
        Message.create(
            approvedContent = ApprovedMessageContent.fromContent(Content.FACTORY.createApprovedContent(
                header = "Approved content header",
                footer = "Content footer"
            )),
            messageType = MessageType.APPROVED_CONTENT.toString()
        ),
        DeliveryState.FAILED
    )

    // The string "messageSender" is passed here as the third positional argument, where the
    // receiver previews pass "messageReceiver".
    messageWrapper(
        messageData,
        MessageStyle.NORMAL,
        "messageSender",
        HeaderState.NONE,
        showFlagTrigger =  true,
        isPreview = true,
        onBrandLinkCallback = FailedApprovedSenderBrandLinkCallback::onBrandLinkSelected,
        onBrandTextCallback = FailedApprovedSenderBrandTextCallback::onBrandTextChanged,
        onFlagChangeCallback = FailedApprovedSenderFlagCallback::onFlagChanged,
    )
}

// No-op callbacks for the preview
private object FailedApprovedSenderBrandLinkCallback {
    fun onBrandLinkSelected(brand: Brand, link: RegLink, type: Brand.ActionCategory, isLink: Boolean, message: ChatMessage?) { }
}

private object FailedApprovedSenderBrandTextCallback {
    fun onBrandTextChanged(brand: Brand, channel: String?, reaction: String?) { }
}

private object FailedApprovedSenderFlagCallback {
    fun onFlagChanged(isFlagged: Boolean, description: String, message: ChatMessage) { }
}
