package chat.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources
import messaging.ChatMessage

/**
 * One message's bubble on its own, without the list header, date and status that MessageWrapper
 * draws around it: [MessageBody] with these callbacks. A selected message is emphasized; with
 * [hideActions] its press-and-hold menu offers no forwarding; a preview shows no delivery status.
 * A tapped link reaches [onUrlClicked] as (message, url, false), the flag telling an optional
 * message apart. [isEditable], [searchQuery], [isDbcMessage] and [onRetry] draw the bubble no
 * differently.
 */
@Composable
fun MessageContent(
    message: ChatMessage,
    isOutgoing: Boolean,
    isSelected: Boolean,
    onSelectionChanged: (Boolean, Boolean) -> Unit,
    onMessageAction: (ChatMessage, String) -> Unit,
    onPersonClicked: (ChatMessage, Person) -> Unit,
    onUrlClicked: (ChatMessage, String, Boolean) -> Unit,
    onProfileClicked: (Person, String, String?) -> Unit,
    showSenderName: Boolean,
    isEditable: Boolean,
    searchQuery: String?,
    hideActions: Boolean,
    isPreview: Boolean,
    isDbcMessage: Boolean = false,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit,
    onRetry: ((ChatMessage) -> Unit)?,
    onEmailOrPhoneClicked: (Boolean, String, ChatMessage) -> Unit,
) {
    // if not null then this message was forwarded
    val isForwarded = message.assignee != null
    // The sender name and the bubble stack vertically with no spacing between them.
    Column {
        // The name is drawn outside MessageBody, so emphasis and dimming never touch it.
        if (showSenderName) {
            Text(
                text = message.sender.displayTitle,
                fontSize = 13.sp,
                style = MessagesTextStyles.regular(),
            )
        }
        // The alpha resource is a whole percentage: 40 gives alpha 0.4. This bubble is never
        // dimmed, because isDeEmphasized is false. A null message in a link callback falls back to
        // this message, so onUrlClicked never receives null. The forward button needs both a
        // forwarded message and actions not hidden, and a preview skips the top margin.
        MessageBody(
            modifier = Modifier,
            Modifier.alpha(integerResource(id = AppResources.IntegerResources.deEmphasisAlpha) / 100f),
            chatMessage = message,
            highlightColor = isOutgoing,
            isCommentEmphasized = false,
            isEmphasized = isSelected,
            isDeEmphasized = false,
            onBooleanPair = onSelectionChanged,
            onAction = if (hideActions) null else onMessageAction,
            onPersonAction = onPersonClicked,
            onStringFlag = { chatMessage, url, isOptionalMessage ->
                onUrlClicked(chatMessage ?: message, url, isOptionalMessage)
            },
            onPersonString = onProfileClicked,
            isForwarded = isForwarded,
            showGutter = false,
            onActionFlag = null,
            showForwardButton = isForwarded && !hideActions,
            showDeliveryStatus = !isPreview,
            // An outgoing message is the current user's own, so its sender is the current user.
            currentUserId = if (isOutgoing) message.sender.id else "",
            skipTopMargin = isPreview,
            onRegLinkClick = onRegLinkClick,
            onBrandClick = null,
            onEmailOrPhoneClicked = onEmailOrPhoneClicked,
        )
    }
}
