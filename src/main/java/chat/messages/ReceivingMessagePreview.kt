/*
 * Preview of a received plain-text message: a one-line Message is wrapped and rendered in the
 * normal style with the no-op callbacks.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import messaging.MessageStyle
import messaging.MessageType

@Composable
fun ReceivingMessagePreview() {
    val payload = Message.create(
        content = "test.com.",
        contentType = MessageType.PLAINTEXT.toString()
    )

    val renderedMessage = payload.buildWrappedMessage()
    // Passes HeaderState.LOADING, unlike the other previews, which pass NONE.
    renderedMessage.messageWrapper(
        style = MessageStyle.NORMAL,
        tag = "messageReceiver",
        headerState = HeaderState.LOADING,
        shouldRenderMessage = true,
        isPreview = true,
        onBrandLinkSelected = ::onBrandLink,
        onBrandTextChanged = ::onBrandText,
        onFlagTextChanged = ::onFlagText
    )
}
