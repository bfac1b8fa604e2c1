/*
 * Renders a composable preview of a received approved-content message. It builds a ChatMessage
 * from approved content with a fixed header and footer and wraps it with buildWrappedMessage.
 * messageWrapper then draws it in deemphasized style as a single ungrouped message whose callbacks
 * do nothing.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import messaging.ChatMessage
import com.velmeria.engage.framework.core.data.model.Content
import messaging.MessageStyle
import messaging.MessageType

object MessageReceiverPreview {

    /**
     * Calling the object itself runs this composable, so it is used like a function.
     */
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

        val props = buildWrappedMessage(message)

        // isFirstInGroup and isLastInGroup are both true, matching MessageGrouping.NONE, and every
        // callback ignores its arguments.
        messageWrapper(
            wrappedMessageProps = props,
            style = MessageStyle.DEEMPHASIZED,
            testTag = "messageReceiver",
            grouping = MessageGrouping.NONE,
            isFirstInGroup = true,
            isLastInGroup = true,
            onBrandLinkSelected = { _, _, _, _, _ -> },
            onBrandTextChanged = { _, _, _ -> },
            onFlagChanged = { _, _, _ -> }
        )
    }
}
