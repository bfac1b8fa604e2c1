/*
 * Previews a plain-text message containing a bare domain, drawn by messageWrapper with
 * "messageReceiver" and normal style. Unlike the approved-content previews, it builds the Message
 * from a text string with type PLAINTEXT, passes HeaderState.DEMO_USER and hides the flag trigger.
 * The empty callback objects are still required as arguments.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage
import messaging.MessageStyle
import messaging.MessageType

@Preview
@Composable
private fun ShortUrlReceiverPreview() {
    // No delivery state is given to buildWrappedMessage, as in the approved receiver preview.
    val messageData = buildWrappedMessage(
        Message.create(
            message = "Short test message with URL test.com",
            messageType = MessageType.PLAINTEXT.toString()
        )
    )

    messageWrapper(
        messageData,
        MessageStyle.NORMAL,
        "messageReceiver",
        HeaderState.DEMO_USER,
        showFlagTrigger =  false,
        isPreview = true,
        onBrandLinkCallback = ShortUrlBrandLinkCallback::onBrandLinkSelected,
        onBrandTextCallback = ShortUrlBrandTextCallback::onBrandTextChanged,
        onFlagChangeCallback = ShortUrlFlagCallback::onFlagChanged,
    )
}

// No-op callbacks for the preview
private object ShortUrlBrandLinkCallback {
    /**
     * Every parameter is ignored; the signature only has to match what onBrandLinkCallback
     * expects.
     */
    fun onBrandLinkSelected(brand: Brand, link: RegLink, type: Brand.ActionCategory, isLink: Boolean, message: ChatMessage?) { }
}

private object ShortUrlBrandTextCallback {
    fun onBrandTextChanged(brand: Brand, channel: String?, reaction: String?) { }
}

private object ShortUrlFlagCallback {
    fun onFlagChanged(isFlagged: Boolean, description: String, message: ChatMessage) { }
}
