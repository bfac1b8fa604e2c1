/*
 * Draws one chat message row as a vertical stack: an optional list header, the date and time, the
 * message bubble, and the delivery status. MessageWrapper compares the sender id with the current
 * user id. That single result picks the bubble side, the padding, the highlight flag passed to
 * MessageBody, and the outgoing flag passed to MessageStatus. Every action callback is handed on
 * to MessageBody without being called here. When any emphasis style is set, a reduced-alpha
 * modifier built from an integer resource is applied to the date and status. The private previews
 * at the end build sample rows through createWrappedMessage and wrap them in PreviewBox, varying
 * style, delivery state, current user and night mode.
 */
package chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.text.conditional
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import messaging.ChatMessage
import messaging.ContactSelectionFactory
import messaging.DeliveryState
import messaging.MessageStyle
import com.velmeria.myveeva.shared.AppResources
import java.time.LocalDateTime

/**
 * Coordinates drawing the message itself including its date and time.
 */
@Composable
fun MessageWrapper(
    messageData: MessageData?,
    style: MessageStyle?,
    currentUserId: String,
    messageListHeader: HeaderState,
    showListHeader: Boolean,
    onAction: ((ChatMessage, String) -> Unit)? = { _, _ -> },
    onPersonAction: ((ChatMessage, Person) -> Unit)? = { _, _ -> },
    onStringFlag: ((ChatMessage?, String, Boolean) -> Unit)? = { _, _, _ -> },
    onPersonString: ((Person, String, String?) -> Unit)? = { _, _, _ -> },
    onActionFlag: ((ChatMessage, Boolean) -> Unit)? = { _, _ -> },
    onBooleanPair: ((Boolean, Boolean) -> Unit)? = { _, _ -> },
    showDeliveryStatus: Boolean,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit,
    onBrandClick: ((Brand, String, String) -> Unit)? = null,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
) {
    // A null messageData, or a null message inside it, ends the function before the Column is
    // emitted. In that case the row draws nothing at all, not even the list header or the date.
    // Past this line, messageData is smart-cast to non-null, which is why later reads such as
    // messageData.timeThis need no safe call.
    val chatMessage = messageData?.message ?: return

    // This one comparison decides every sender-dependent choice below: the bubble padding, the
    // Arrangement of the row, highlightColor and isOutgoing. The previews pass a brand id as
    // currentUserId, so the equality is between whatever sender.id holds and that id.
    val isFromMe = chatMessage.sender.id == currentUserId

    // The style is a single enum value, so at most one of these three flags can be true. A null
    // style or MessageStyle.NORMAL leaves all three false.
    val isEmphasized = style == MessageStyle.EMPHASIZED
    val isDeEmphasized = style == MessageStyle.DEEMPHASIZED
    val isCommentEmphasized = style == MessageStyle.COMMENT_EMPHASIZED

    // The integer resource is treated as a percentage and divided by 100f to get the 0..1 range
    // that alpha expects; a resource value of 40 would give alpha 0.4. The resource is read on
    // every composition whatever the style. The unconditional modifier is also passed positionally
    // to MessageBody, while only the date and status receive the style-dependent one chosen below.
    val alphaModifier = Modifier.alpha(integerResource(id = AppResources.IntegerResources.deEmphasisAlpha) / 100f)
    // the reduced alpha only applies to the date and status when the message has an emphasis style
    val alpha = if (isEmphasized || isDeEmphasized || isCommentEmphasized) alphaModifier else Modifier

    // if not null then this message was forwarded
    val isForwarded = chatMessage.assignee != null

    // Horizontal centring places the header and the date in the middle of the row. The status
    // overrides this with its own align(Alignment.End). The 8dp bottom padding is the gap between
    // consecutive message rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is emitted first so it sits above the date. Both the header state and the
        // show flag are passed through unchanged, and the previews always use HeaderState.NONE
        // with false.
        MessageListHeader(messageListHeader, showListHeader)

        // The timestamp of this message and the one before it are both handed over, together with
        // the emphasis-dependent alpha. The previews always pass null for timePrev.
        MessageDateTime(
            modifier = alpha,
            timeThis = messageData.timeThis,
            timePrev = messageData.timePrev
        )

        // padding for message bubble
        val bubbleWidthAdjust = Modifier.fillMaxWidth().conditional(
            isFromMe,
            { padding(start = 62.dp, end = 16.dp) },
            { padding(start = 16.dp, end = 17.dp) },
        )

        // Own messages get 62dp of start padding and are pushed to the end; others get 16dp and
        // start at the left. An outgoing bubble can therefore span at most the row width minus
        // 78dp, and an incoming one the row width minus 33dp. weight(1f, fill = false) lets
        // MessageBody shrink to its content while capping it at the space the Row has left.
        // isForwarded (assignee not null) feeds both isForwarded and showForwardButton, so the two
        // always agree. showGutter and skipTopMargin are fixed to false for this wrapper.
        Row(
            modifier = bubbleWidthAdjust,
            horizontalArrangement = if (isFromMe) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // arrange message part in bubble
            MessageBody(
                modifier = Modifier.weight(1f, fill = false),
                alphaModifier,
                chatMessage = chatMessage,
                highlightColor = isFromMe,
                isCommentEmphasized = isCommentEmphasized,
                isEmphasized = isEmphasized,
                isDeEmphasized = isDeEmphasized,
                onBooleanPair = onBooleanPair,
                onAction = onAction,
                onPersonAction = onPersonAction,
                onStringFlag = onStringFlag,
                onPersonString = onPersonString,
                isForwarded = isForwarded,
                showGutter = false,
                onActionFlag = onActionFlag,
                showForwardButton = isForwarded,
                showDeliveryStatus = showDeliveryStatus,
                currentUserId = currentUserId,
                skipTopMargin = false,
                onRegLinkClick = onRegLinkClick,
                onBrandClick = onBrandClick,
                onEmailOrPhoneClicked = onEmailOrPhoneClicked
            )
        }

        // The status is always aligned to the end edge, whoever sent the message. Its 16dp end
        // padding matches the end padding of an outgoing bubble, so the status lines up under it.
        // The alpha modifier comes first in the chain, so the emphasis dimming wraps the alignment
        // and padding that follow.
        MessageStatus(
            modifier = alpha
                .align(Alignment.End)
                .padding(end = 16.dp),
            showStatus = showDeliveryStatus,
            message = chatMessage,
            isOutgoing = isFromMe
        )
    }
}

/**
 * Each preview builds its message through createWrappedMessage and turns the list header off. Only
 * the date, bubble and status are exercised. onRegLinkClick and onEmailOrPhoneClicked have no
 * defaults, so every preview must supply a no-op lambda. onBooleanPair forwards only its first
 * Boolean to previewAction.
 */
@Composable
@Preview(
    name = "Simple message, left, lt gray, partial bubble",
    showBackground = true
)
private fun Simple_FromOther() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.simpleMessage(false),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Passes DeliveryState.SENDING into ContactSelectionFactory and renders in night mode, giving
 * MessageStatus a non-null state to show.
 */
@Composable
@Preview(
    name = "Simple message, right, blue, partial bubble, sending status, demo msg as rep",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun Simple_FromMe_Dark() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.simpleMessage(true),
                messageState = DeliveryState.SENDING,
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * No messageState is given here, so the factory receives null for the delivery state.
 */
@Composable
@Preview(
    name = "Simple URL, left, lt gray, partial bubble, with forward button, loading messages",
    showBackground = true
)
private fun SimpleURL_FromOther_canForward() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.simpleWithUrl(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * The only preview that uses approvedBrand's id as the current user, so the sender comparison runs
 * against a different id than in the neighbouring previews.
 */
@Composable
@Preview(
    name = "Multiline message and URL, demo msg as hcp",
    showBackground = true
)
private fun MultilineMessage_FromOther_canForward() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.messageWithUrl(true),
            ),
            currentUserId = Message.approvedBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the FAILED delivery state with style NORMAL, so the date and status keep full alpha.
 */
@Composable
@Preview(
    name = "Approved content, right, yellow, failed red status",
    showBackground = true
)
private fun ApprovedContent() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    brand = Message.approvedBrandDemoUser,
                    from = Message.defaultBrand.brandId,
                ),
                messageState = DeliveryState.FAILED,
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * DEEMPHASIZED sets isDeEmphasized, so the date and status receive the reduced-alpha modifier.
 */
@Composable
@Preview(
    name = "Approved content, right, yellow, low alpha",
    showBackground = true
)
private fun ApprovedContent_Lt_DeEmph() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    brand = Message.approvedBrandDemoUser,
                    from = Message.defaultBrand.brandId,
                ),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.DEEMPHASIZED,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * EMPHASIZED also routes the reduced alpha to the date and status. This preview additionally asks
 * for a message with isDeletedUser set.
 */
@Composable
@Preview(
    name = "Approved content, right, yellow, emph (partial low alpha)",
    showBackground = true
)
private fun ApprovedContent_Lt_Emph() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    isDeletedUser = true,
                    brand = Message.approvedBrandDemoUser,
                    from = Message.defaultBrand.brandId,
                ),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.EMPHASIZED,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the same brand id for the message's from argument and for currentUserId, rendered in night
 * mode with NORMAL style.
 */
@Composable
@Preview(
    name = "Approved content, left, lt gray",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun ApprovedContent_Dark() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    isDeletedUser = true,
                    brand = Message.approvedBrandDemoUser,
                    from = Message.approvedBrandDemoUser.brandId,
                ),
            ),
            currentUserId = Message.approvedBrandDemoUser.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Same message and current user as ApprovedContent_Dark, with only the style changed to
 * DEEMPHASIZED.
 */
@Composable
@Preview(
    name = "Approved content, left, lt gray, low alpha",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun ApprovedContent_Dark_DeEmph() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    isDeletedUser = true,
                    brand = Message.approvedBrandDemoUser,
                    from = Message.approvedBrandDemoUser.brandId,
                ),
            ),
            currentUserId = Message.approvedBrandDemoUser.brandId,
            style = MessageStyle.DEEMPHASIZED,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Same message and current user as ApprovedContent_Dark, with only the style changed to
 * EMPHASIZED.
 */
@Composable
@Preview(
    name = "Approved content, left, lt gray, emph (partial low alpha)",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun ApprovedContent_Dark_Emph() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.approvedContentMessage(
                    isDeletedUser = true,
                    brand = Message.approvedBrandDemoUser,
                    from = Message.approvedBrandDemoUser.brandId,
                ),
            ),
            currentUserId = Message.approvedBrandDemoUser.brandId,
            style = MessageStyle.EMPHASIZED,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}


/**
 * Supplies onAction so a press on the shared contact reaches previewOnPress. The current user id
 * differs from the from id given to the sample message.
 */
@Composable
@Preview(
    name = "Shared contact, left, lt gray",
    showBackground = true
)
private fun SharedContact() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.sharedContactMessage(
                    from = Message.defaultBrand.brandId,
                ),
            ),
            currentUserId = Message.approvedBrandDemoUser.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onAction = { _, _ -> previewOnPress() },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * The same preview as above but this time show a delivery status.
 */
@Composable
@Preview(
    name = "Shared contact, right, blue, delivered status",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
/**
 * Compared with SharedContact, currentUserId now equals the from id, and DELIVERED is passed as
 * the delivery state.
 */
private fun SharedContact_Dark() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.sharedContactMessage(
                    from = Message.defaultBrand.brandId
                ),
                messageState = DeliveryState.DELIVERED
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onAction = { _, _ -> previewOnPress() },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Asks for the deleted-user variant of the shared contact, sent from the approved demo user and
 * viewed as the default brand.
 */
@Composable
@Preview(
    name = "Shared contact, left, lt gray",
    showBackground = true
)
private fun SharedContact_deleted() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.sharedContactMessage(
                    isDeletedUser = true,
                    from = Message.approvedBrandDemoUser.brandId
                ),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onAction = { _, _ -> previewOnPress() },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Passes isDeletedUser = false explicitly, with the default brand as both sender and current user
 * and a DELIVERED state.
 */
@Composable
@Preview(
    name = "Shared contact, right, blue, delivered status",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun SharedContact_inactive_Dark() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.sharedContactMessage(
                    isDeletedUser = false,
                    from = Message.defaultBrand.brandId
                ),
                messageState = DeliveryState.DELIVERED
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onAction = { _, _ -> previewOnPress() },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Supplies onPersonString so person callbacks from the forwarded content reach previewPerson with
 * both strings.
 */
@Composable
@Preview(
    name = "Forward from deleted user",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun Deleted_User() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedDeletedUserMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the forwarded-from-inactive-user sample, with the same callbacks as the other forwarded
 * previews.
 */
@Composable
@Preview(
    name = "Forwarded message, forwarded by user who is inactive, no forward arrow shows",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun Inactive_User() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedInactiveUserMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Forwarded sample with NORMAL style. Whether it counts as forwarded here depends only on its
 * assignee being non-null.
 */
@Composable
@Preview(
    name = "Forwarded message from me, with comment",
    showBackground = true
)
private fun Forwarded() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the forwardedFromACMessage sample with the default brand as current user.
 */
@Composable
@Preview(
    name = "Forwarded message, forwarded by K but original message by Fake HCP",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
private fun Forwarded_AC() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedFromACMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Same message as Forwarded, with only the style switched to COMMENT_EMPHASIZED.
 * isCommentEmphasized becomes true, which also dims the date and status.
 */
@Composable
@Preview(
    name = "Forwarded message with comment emphasized",
    showBackground = true
)
private fun Comment_Emphasized() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.COMMENT_EMPHASIZED,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the forwardedFrom3rdPartyMessage sample with NORMAL style.
 */
@Composable
@Preview(
    name = "Forwarded, Fully Populated Content Envelope",
    showBackground = true
)
private fun ForwardedFullyPopulatedContentEnvelope() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.forwardedFrom3rdPartyMessage(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses fullyPopulatedContentEnvelope with its default from value.
 */
@Composable
@Preview(
    name = "Fully Populated Content Envelope",
    showBackground = true
)
private fun FullyPopulatedContentEnvelopeWithForwardArrow() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.fullyPopulatedContentEnvelope(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Same envelope as the previous preview, but with from set to the current user id, so the sender
 * comparison is meant to match.
 */
@Composable
@Preview(
    name = "Fully Populated Content Envelope",
    showBackground = true
)
private fun FullyPopulatedContentEnvelopeFromCurrentUser() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.fullyPopulatedContentEnvelope(from = Message.defaultBrand.brandId),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the simpleContentEnvelope sample.
 */
@Composable
@Preview(
    name = "Simple Forwarded Content Envelope",
    showBackground = true
)
private fun SimpleContentEnvelope() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.simpleContentEnvelope(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Uses the simpleForwardedContentEnvelope sample, which shares its preview name with
 * SimpleContentEnvelope.
 */
@Composable
@Preview(
    name = "Simple Forwarded Content Envelope",
    showBackground = true
)
private fun SimpleForwardedContentEnvelope() {
    PreviewBox {
        MessageWrapper(
            messageData = createWrappedMessage(
                message = PreviewChatMessages.simpleForwardedContentEnvelope(),
            ),
            currentUserId = Message.defaultBrand.brandId,
            style = MessageStyle.NORMAL,
            messageListHeader = HeaderState.NONE,
            showListHeader = false,
            onPersonString = { person, iS1, iS2 -> previewPerson(person, iS1, iS2) },
            onBooleanPair = { iA, _ -> previewAction(iA) },
            showDeliveryStatus = true,
            onRegLinkClick = { _, _, _, _, _ -> },
            onEmailOrPhoneClicked = { _, _, _ -> }
        )
    }
}

/**
 * Shared frame for every preview in this file.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    // PreviewTheme is applied outermost, so the colour and integer resources read inside resolve
    // under that theme.
    PreviewTheme {
        // The background is applied before the padding, so the 16dp inset is filled with the
        // preview background colour around the message row.
        Box(
            modifier = Modifier
                .background(colorResource(id = AppResources.ColorResources.previewBackground))
                .padding(16.dp)
        ) {
            // The content is drawn inside the padded, coloured Box.
            content()
        }
    }
}

// helper to create a wrapped message for the previews
private fun createWrappedMessage(
    message: Message = Message.create(),
    messageState: DeliveryState? = null,
): MessageData {

    // The current time becomes timeThis, so the date shown in a preview depends on when it is
    // rendered.
    val time = LocalDateTime.now()
    // The factory wraps the sample message together with its delivery state; a null state is
    // passed through as is.
    val selection = ContactSelectionFactory(message, messageState)

    // timePrev is always null here, so every preview renders its date as if no earlier message
    // existed.
    return MessageData(message = selection, timePrev = null, timeThis = time)
}
