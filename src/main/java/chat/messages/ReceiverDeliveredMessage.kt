/*
 * Renders a fixed receiver-side SHARE_REP chat message in DELIVERED state, for use in Compose.
 * Calling an instance as a function copies a Brand through Message.BrandBuilder.copyWith. It then
 * wraps that Brand into a message with DeliveryState.DELIVERED and hands it to messageWrapper,
 * along with the three handlers the constructor holds. Each handler defaults to a lambda that
 * ignores its arguments, so the shared instance shows the message but drops every event.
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
 * ReceiverDeliveredMessage
 *
 * Receiver-side DELIVERED message.
 *
 * @property onBrandLinkSelected Called when the user triggers a brand link action.
 * @property onBrandTextChanged Called when brand text should be updated.
 * @property onToggleChanged Called when a flag is toggled.
 */
class ReceiverDeliveredMessage(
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
        // This is built in the composable body without remember, so the brand and the message
        // below are rebuilt on each recomposition. The sender sets isHcp = true, and that is what
        // separates this brand from the one in SenderDeliveredMessage.
        val brand =
            Message.BrandBuilder.copyWith(
                type = MessageType.SHARE_REP.toString(),
                sender =
                    Person.copyWith(
                        accountId = "V",
                        group = Group.create(primaryColorHex = "#00FF67"),
                        isHcp = true,
                    ),
            )

        // Unlike the two receiver share files, this path attaches an explicit delivery state to
        // the wrapped message.
        val message = brand.buildWrappedMessage(deliveryState = DeliveryState.DELIVERED)

        message.messageWrapper(
            showHeader = true,
            showFooter = true,
            style = MessageStyle.NORMAL,
            testTag = "messageReceiver",
            groupPosition = MessageGroupPosition.NONE,
            onBrandLink = onBrandLinkSelected,
            onBrandText = onBrandTextChanged,
            onFlag = onToggleChanged,
        )
    }

    // Shared instance with no-op handlers
    companion object {
        val instance: ReceiverDeliveredMessage = ReceiverDeliveredMessage()
    }
}
