package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import app.api.model.ContactType
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ApprovedContent
import messaging.BrandResourceContent
import messaging.ChatMessage
import messaging.EnvelopeContent
import messaging.SharedContactBody
import messaging.TextBody

/**
 * Draws the bubble of one message by the kind of its body ([ChatMessage.style]): text, approved
 * content, a shared contact, a content envelope or a brand resource.
 *
 * The callbacks are MessageWrapper's: a link tapped in the message goes to [onStringFlag] (message,
 * url, false), forwarding to [onAction] (message, its text), the press-and-hold menu opening and
 * closing to [onBooleanPair] (open, false: emphasis without comment), and a tapped shared contact
 * to [onPersonAction].
 * A de-emphasized message is drawn with [alphaModifier].
 */
@Composable
internal fun MessageBody(
    modifier: Modifier,
    alphaModifier: Modifier,
    chatMessage: ChatMessage,
    highlightColor: Boolean,
    isCommentEmphasized: Boolean,
    isEmphasized: Boolean,
    isDeEmphasized: Boolean,
    onBooleanPair: ((Boolean, Boolean) -> Unit)?,
    onAction: ((ChatMessage, String) -> Unit)?,
    onPersonAction: ((ChatMessage, Person) -> Unit)?,
    onStringFlag: ((ChatMessage?, String, Boolean) -> Unit)?,
    onPersonString: ((Person, String, String?) -> Unit)?,
    isForwarded: Boolean,
    showGutter: Boolean,
    onActionFlag: ((ChatMessage, Boolean) -> Unit)?,
    showForwardButton: Boolean,
    showDeliveryStatus: Boolean,
    currentUserId: String,
    skipTopMargin: Boolean,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit,
    onBrandClick: ((Brand, String, String) -> Unit)?,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
) {
    // A text bubble's copy action puts its text on this clipboard.
    val clipboard = LocalClipboardManager.current
    // Only a de-emphasized bubble is dimmed; normal and emphasized ones keep the caller's modifier
    // unchanged.
    val bodyModifier = if (isDeEmphasized) modifier.then(alphaModifier) else modifier
    // The flag is always false here, so a link tapped in any body reports as not optional.
    val onLinkClick: (String) -> Unit = { url -> onStringFlag?.invoke(chatMessage, url, false) }
    // The second value is always false, so opening the menu from a bubble never asks for comment
    // emphasis.
    val onExpandedChange: (Boolean) -> Unit = { expanded -> onBooleanPair?.invoke(expanded, false) }
    // Only messages that may be forwarded get the forward item in their menu.
    val onForward: (() -> Unit)? = onAction?.let { action -> { action(chatMessage, chatMessage.body) } }

    // A body of a kind not listed here draws no bubble.
    when (val body = chatMessage.style) {
        is TextBody -> MessageSimpleContainer(
            modifier = bodyModifier,
            isMe = highlightColor,
            messageBody = body,
            onLinkClick = onLinkClick,
            onCopy = { clipboard.setText(it) },
            onExpandedChange = onExpandedChange,
            onForward = onForward,
            showForward = showForwardButton
        )

        is ApprovedContent -> MessageApprovedContentContainer(
            modifier = bodyModifier,
            isMe = highlightColor,
            messageBody = body,
            onFooterClick = onLinkClick,
            onLinkClick = onLinkClick,
            onExpandedChange = onExpandedChange,
            onMenuItemClick = onForward
        )

        is SharedContactBody -> MessageSharedContactContainer(
            modifier = bodyModifier,
            isFromMe = highlightColor,
            currentUserId = currentUserId,
            sharedContact = body.sharedContact,
            isSelf = body.sharedContact.id == currentUserId,
            onClick = onPersonAction?.let { action -> { person: Person -> action(chatMessage, person) } },
            onToggle = onExpandedChange,
            onRightChevronClicked = onForward
        )

        is EnvelopeContent -> MessageContentEnvelopeContainer(
            modifier = bodyModifier,
            isFromMe = highlightColor,
            contentFragmentMetadata = body.items,
            onThumbnailClick = onLinkClick,
            onLinkClick = onLinkClick,
            onExpandedChange = onExpandedChange,
            onLongPress = onForward
        )

        // A brand resource opens its link, phone or email; "learn more" opens the brand's page at
        // the resource, and a regulatory link is reported with the brand it belongs to.
        is BrandResourceContent -> MessageBrandResourceContainer(
            modifier = bodyModifier,
            isFromMe = highlightColor,
            messageBody = body,
            emphasized = isEmphasized,
            onResourceClicked = {
                when (body.contactKind) {
                    // Only a link uses the link callback. Any other kind goes to
                    // onEmailOrPhoneClicked, with true only for an email, so every non-email kind
                    // arrives as false, the phone case.
                    ContactType.LINK -> onLinkClick(body.contactValue)
                    else -> onEmailOrPhoneClicked(body.contactKind == ContactType.EMAIL, body.contactValue, chatMessage)
                }
            },
            emphasizeMessage = onExpandedChange,
            onInfoClicked = onForward,
            onLearnMoreClicked = { onBrandClick?.invoke(body.brand, body.resourceCode, chatMessage.id) },
            onRegLinkClicked = { regLink -> onRegLinkClick(body.brand, regLink, Brand.ActionType.REGULATORY_LINK, false, chatMessage) },
            onUrlClicked = onLinkClick
        )
    }
}
