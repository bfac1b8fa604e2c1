package chat.messages

import androidx.compose.runtime.Composable
import messaging.DeliveryState
import messaging.MessageStyle

/**
 * Compose preview for message wrapper demonstrating a SENDING state message.
 *
 * Purpose:
 *  - Validate visual rendering of a message with delivery state SENDING.
 *  - Use the builder to set deliveryState to DeliveryState.SENDING.
 */
@Composable
fun MessageSenderPreview() {
    // No Message is passed to messageDataOf, only deliveryState = DeliveryState.SENDING. Unlike
    // the other previews, this one uses HeaderState.DEMO_USER and the header text "messageSender",
    // so the sender header appears next to the SENDING state.
    messageWrapper(
        messageData = messageDataOf(deliveryState = DeliveryState.SENDING),
        messageStyle = MessageStyle.NORMAL,
        headerText = "messageSender",
        headerState = HeaderState.DEMO_USER,                     // Just to show the sender name
        interactive = true,
        linkEnabled = true,                  // Enable link interactions
        brandLink = { _, _, _, _, _ -> },           // Callback for brand link clicks
        brandText = { _, _, _ -> },           // Callback for brand text clicks
        flagText = { _, _, _ -> }              // Callback for flag text clicks
    )
}
