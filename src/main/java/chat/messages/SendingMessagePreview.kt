/*
 * Preview of an outgoing plain-text message that is still being sent: it has a sender and a
 * comment, and a delivery state is set when it is built.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.DeliveryState
import messaging.MessageStyle
import messaging.MessageType

@Composable
fun SendingMessagePreview() {
    val payload = Message.create(
        content = "Short test message",
        sender = Person.create(),
        comment = "Optional comment we want to forward",
        contentType = MessageType.PLAINTEXT.toString()
    )

    // Unlike the other previews, this uses buildWrappedMessageWithState to attach
    // DeliveryState.SENDING.
    val renderedMessage = payload.buildWrappedMessageWithState(DeliveryState.SENDING)
    renderedMessage.messageWrapper(
        style = MessageStyle.COMMENT_EMPHASIZED,
        tag = "messageSender",
        headerState = HeaderState.NONE,
        shouldRenderMessage = true,
        isPreview = true,
        onBrandLinkSelected = ::onBrandLink,
        onBrandTextChanged = ::onBrandText,
        onFlagTextChanged = ::onFlagText
    )
}
