/*
 * Renders a fixed receiver-side SHARE_HCP chat message from a composable context. invoke builds a
 * Brand whose sender comes from Person.create with hcp = true and wraps it with
 * buildWrappedMessageNoDelivery. It passes the result to messageWrapper with header and footer
 * shown, normal style, MessageGroupPosition.NONE and the test tag messageReceiver. The three
 * constructor handlers go straight through as onBrandLink, onBrandText and onFlag, and the
 * companion instance uses the no-op defaults.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage
import messaging.MessageStyle
import messaging.MessageType

/**
 * ReceiverShareHcpMessage
 *
 * Receiver-side SHARE_HCP message.
 *
 * @property onBrandLinkSelected Called when the user triggers a brand link action.
 * @property onBrandTextChanged Called when brand text should be updated.
 * @property onToggleChanged Called when a flag is toggled.
 */
class ReceiverShareHcpMessage(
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
        val brand =
            Message.BrandBuilder.copyWith(
                type = MessageType.SHARE_HCP.toString(),
                sender =
                    Person.create(
                        hcp = true,
                        lastName = "blah",
                    ),
            )

        val message = brand.buildWrappedMessageNoDelivery()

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
        val instance: ReceiverShareHcpMessage = ReceiverShareHcpMessage()
    }
}
