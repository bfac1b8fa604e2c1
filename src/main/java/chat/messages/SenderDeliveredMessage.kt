/*
 * Renders a fixed sender-side SHARE_REP chat message in DELIVERED state for Compose. invoke copies
 * a Brand whose sender sets accountId and a group colour, then wraps it through
 * buildWrappedMessage with DeliveryState.DELIVERED. It passes the result to messageWrapper with
 * the test tag messageSender. The constructor's three handlers are forwarded unchanged, and each
 * defaults to a lambda that ignores its arguments, which the companion instance relies on.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Group
import messaging.ChatMessage
import messaging.DeliveryState
import messaging.MessageStyle
import messaging.MessageType

/**
 * SenderDeliveredMessage
 *
 * Sender-side DELIVERED message.
 *
 * @param onBrandLinkSelected Called when the user triggers a brand link action.
 * @param onBrandTextChanged Called when brand text should be updated.
 * @param onToggleChanged Called when a flag is toggled.
 */
class SenderDeliveredMessage(
    private val onBrandLinkSelected: (
        brand: Brand,
        link: RegLink,
        eventType: Brand.ActionType,
        freeText: Boolean,
        parentChatMessage: ChatMessage?,
    ) -> Unit = { _, _, _, _, _ -> },
    private val onBrandTextChanged: (brand: Brand, text: String?, hint: String?) -> Unit = { _, _, _ -> },
    private val onToggleChanged: (flag: Boolean, type: String, chatMessage: ChatMessage) -> Unit = { _, _, _ -> },
) {
    @Composable
    operator fun invoke() {
        // This is the same brand as in ReceiverDeliveredMessage except that isHcp is not set.
        // Together with the different test tag, that is all that tells the two apart.
        val brand =
            Message.BrandBuilder.copyWith(
                type = MessageType.SHARE_REP.toString(),
                sender =
                    Person.copyWith(
                        accountId = "V",
                        group = Group.create(primaryColorHex = "#00FF67"),
                    ),
            )

        // This is rebuilt on every recomposition, since nothing here is remembered.
        val message = brand.buildWrappedMessage(deliveryState = DeliveryState.DELIVERED)

        message.messageWrapper(
            showHeader = true,
            showFooter = true,
            style = MessageStyle.NORMAL,
            testTag = "messageSender",
            groupPosition = MessageGroupPosition.NONE,
            onBrandLink = onBrandLinkSelected,
            onBrandText = onBrandTextChanged,
            onFlag = onToggleChanged,
        )
    }

    // Shared instance with no-op handlers
    companion object {
        val instance: SenderDeliveredMessage = SenderDeliveredMessage()
    }
}
