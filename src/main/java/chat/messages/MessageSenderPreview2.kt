/*
 * Renders a composable preview of a sent approved-content message. The same header-and-footer
 * ChatMessage is wrapped by buildSentWrappedMessage with delivery state SENDING. messageWrapper
 * then draws it in emphasized style, ungrouped, with callbacks that do nothing.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import messaging.ChatMessage
import com.velmeria.engage.framework.core.data.model.Content
import messaging.DeliveryState
import messaging.MessageStyle
import messaging.MessageType

object MessageSenderPreview2 {

    @Composable
    operator fun invoke() {
        val message = ChatMessage.create(
            content = ApprovedMessageContent.fromContent(
                Content.createApprovedContent(
                    contentHeader = "Approved content header",
                    contentFooter = "Content footer"
                )
            ),
            type = MessageType.APPROVED_CONTENT.toString()
        )

        // Unlike the receiver preview, this wrapping step takes a delivery state, here SENDING.
        val props = buildSentWrappedMessage(message, DeliveryState.SENDING)

        // The EMPHASIZED style and the messageSender test tag are what differ from the receiver
        // preview's call; the grouping flags describe a lone message.
        messageWrapper(
            wrappedMessageProps = props,
            style = MessageStyle.EMPHASIZED,
            testTag = "messageSender",
            grouping = MessageGrouping.NONE,
            isFirstInGroup = true,
            isLastInGroup = true,
            onBrandLinkSelected = { _, _, _, _, _ -> },
            onBrandTextChanged = { _, _, _ -> },
            onFlagChanged = { _, _, _ -> }
        )
    }
}
