/*
 * Renders a fixed receiver-side SHARE_REP chat message in Compose, with no delivery state
 * attached. invoke builds a Brand whose sender only overrides lastName, wraps it with
 * buildWrappedMessageNoDelivery, and hands it to messageWrapper together with the constructor's
 * handlers. The companion instance is built with every default, so its handlers ignore all events.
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
 * ReceiverShareRepMessage
 *
 * Receiver-side SHARE_REP message.
 *
 * @property onBrandLinkSent Called when the user triggers a brand link action.
 * @property onBrandTextChanged Called when brand text should be updated.
 * @property onFlagChanged Called when a flag is toggled.
 */
class ReceiverShareRepMessage(
    private val onBrandLinkSent: (
        brand: Brand,
        link: RegLink,
        eventType: Brand.ActionType,
        freeText: Boolean,
        parentChatMessage: ChatMessage?,
    ) -> Unit = { _, _, _, _, _ -> },
    private val onBrandTextChanged: (brand: Brand, text: String?, hint: String?) -> Unit = { _, _, _ -> },
    private val onFlagChanged: (flag: Boolean, type: String, chatMessage: ChatMessage) -> Unit = { _, _, _ -> },
) {
    @Composable
    operator fun invoke() {
        val brand = Message.BrandBuilder.copyWith(
            type = MessageType.SHARE_REP.toString(),
            sender =
                Person.copyWith(
                    lastName = "blah",
                ),
        )

        val message = brand.buildWrappedMessageNoDelivery()

        // The arguments are named, so listing style and testTag before showHeader does not change
        // what messageWrapper receives compared with the sibling files.
        message.messageWrapper(
            style = MessageStyle.NORMAL,
            testTag = "messageReceiver",
            groupPosition = MessageGroupPosition.NONE,
            showHeader = true,
            showFooter = true,
            onBrandLink = onBrandLinkSent,
            onBrandText = onBrandTextChanged,
            onFlag = onFlagChanged,
        )
    }

    // This holds one shared instance, created once, the first time the companion is used.
    companion object {
        val instance: ReceiverShareRepMessage = ReceiverShareRepMessage()
    }
}
