package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import messaging.DeliveryState
import messaging.LocalMessage

// Sample states for the MessageStatus previews.

/** A status that is switched off draws nothing. */
@Composable
internal fun NoStatusPreview() {
    // With the status off, the message's state does not matter.
    MessageStatus(Modifier, showStatus = false, message = LocalMessage.create(), isOutgoing = true)
}

/** An own message whose send failed. */
@Composable
internal fun FailedStatusPreview() {
    val message = LocalMessage.create()
    // The state is set before MessageStatus is drawn, so the preview shows the failed state from
    // the start.
    message.state.value = DeliveryState.FAILED
    MessageStatus(Modifier, showStatus = true, message = message, isOutgoing = true)
}

/** An own message sent by email to a person without the app, shown once delivered. */
@Composable
internal fun SentViaEmailPreview() {
    // external = true gives the emailed case.
    val message = LocalMessage.create(external = true)
    message.state.value = DeliveryState.DELIVERED
    MessageStatus(Modifier, showStatus = true, message = message, isOutgoing = true)
}
