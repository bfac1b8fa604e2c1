/*
 * Holds composable lambdas as properties of one object, so each is built once, when the object is
 * first accessed. Most point at existing preview composables or wrap a call to one. The last two
 * build a sample Message, convert it with toMessageData, and render it through messageWrapper with
 * the no-op brand and flag callbacks, so interaction in those previews does nothing.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Message
import messaging.MessageStyle
import messaging.MessageType

object NotificationService {
    // Composable lambdas of MessageWrapper.kt, kept as singletons
    val messageWrapperLambda11: @Composable () -> Unit = ReceiverShareRepMessage.instance
    val messageWrapperLambda12: @Composable () -> Unit = ReceiverDeliveredMessage.instance
    val messageWrapperLambda13: @Composable () -> Unit = ReceiverShareHcpMessage.instance
    val messageWrapperLambda14: @Composable () -> Unit = SenderDeliveredMessage.instance
    val messageWrapperLambda15: @Composable () -> Unit = PlainTextMessagePreview
    val messageWrapperLambda16: @Composable () -> Unit = ApprovedContentPreview
    val messageWrapperLambda17: @Composable () -> Unit = CollageMessagePreview
    val messageWrapperLambda18: @Composable () -> Unit = InactiveUserPreview
    /**
     * Unlike the direct references around them, these four call the preview function inside a new
     * lambda; as object properties, these lambdas are still created only once.
     */
    val messageWrapperLambda19: @Composable () -> Unit = { SendingMessagePreview() }
    val messageWrapperLambda2: @Composable () -> Unit = { ReceivingMessagePreview() }
    val messageWrapperLambda20: @Composable () -> Unit = { SenderEnvelopePreview() }
    val messageWrapperLambda21: @Composable () -> Unit = { NotSenderEnvelopePreview() }
    val messageWrapperLambda22: @Composable () -> Unit = MessageWrapperLinksPreview.instance
    val messageWrapperLambda23: @Composable () -> Unit = MessageWrapperThumbnailPreview.instance
    val messageWrapperLambda24: @Composable () -> Unit = MessageWrapperPersonPreview.instance
    val messageWrapperLambda3: @Composable () -> Unit = MessageSenderPreview.instance
    val messageWrapperLambda4: @Composable () -> Unit = ShortUrlReceiverPreview
    val messageWrapperLambda5: @Composable () -> Unit = FailedApprovedSenderPreview
    val messageWrapperLambda6: @Composable () -> Unit = ApprovedReceiverPreview
    val messageWrapperLambda7: @Composable () -> Unit = SendingSenderPreview
    val messageWrapperLambda8: @Composable () -> Unit = MessageReceiverPreview.instance
    val messageWrapperLambda9: @Composable () -> Unit = MessageSenderPreview2.instance

    /**
     * Nothing here is remembered, so every time this lambda composes it rebuilds the message,
     * which is rendered as plain text in NORMAL style.
     */
    val shortTestMessageLambda: @Composable () -> Unit = @Composable {
        // The type is passed as the enum's string form rather than the enum value.
        val msg = Message.create(lastMessageText = "Short test message", lastMessageType = MessageType.PLAINTEXT.toString())
        val message = msg.toMessageData()
        // Receiver, decoration and the active and enabled flags are fixed sample values; all three
        // callbacks ignore their arguments.
        messageWrapper(message, MessageStyle.NORMAL, receiver = "messageReceiver", decoration = MessageDecoration.NONE, isUserActive = true, isEnabled = true,
            onBrandLinkSent = lambda3BrandLinkCallback, onBrandTextChanged = lambda3BrandTextCallback, onFlagChanged = lambda3FlagCallback)
    }
    val approvedContentHeaderLambda: @Composable () -> Unit = @Composable {
        // The content factory builds the approved content from a header and footer, and
        // ApprovedMessageContent.fromContent wraps it before it goes into the message.
        val msg = Message.create(
            approvedMessageContent = ApprovedMessageContent.fromContent(
                Content.FACTORY.createApprovedContent(
                    header = "Approved content header",
                    footer = "Content footer"
                )
            ),
            lastMessageType = MessageType.APPROVED_CONTENT.toString()
        )
        // Uses the same settings as the short message above except for EMPHASIZED style, so the
        // two previews differ only in content and style.
        messageWrapper(msg.toMessageData(), MessageStyle.EMPHASIZED, receiver = "messageReceiver", decoration = MessageDecoration.NONE, isUserActive = true, isEnabled = true,
            onBrandLinkSent = lambda3BrandLinkCallback, onBrandTextChanged = lambda3BrandTextCallback, onFlagChanged = lambda3FlagCallback)
    }
}
