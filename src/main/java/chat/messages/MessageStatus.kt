/*
 * Turns a chat message's delivery state and direction into a short status label. MessageStatus
 * observes the message's state LiveData and maps it to a string resource. It draws nothing when
 * the status is hidden or no case matches.
 */
package chat.messages

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import messaging.ChatMessage
import messaging.DeliveryState
import com.velmeria.myveeva.shared.AppResources

@Composable
internal fun MessageStatus(modifier: Modifier, showStatus: Boolean, message: ChatMessage, isOutgoing: Boolean) {
    // observeAsState recomposes on every state change and starts from the LiveData's current
    // value, which can be null.
    val state = message.state.observeAsState()

    // The when yields a string or null, and the let below draws only a non-null result. Because
    // showStatus is checked first, hiding wins over every state.
    when {
        !showStatus -> null

        // An outgoing message with no state yet reads as sent. An incoming one with null state
        // falls through to else and shows nothing.
        state.value == null && isOutgoing -> {
            ResourceProvider.getStringResource(AppResources.StringResources.sent)
        }

        state.value == DeliveryState.SENDING -> {
            ResourceProvider.getStringResource(AppResources.StringResources.sending)
        }

        // Failed is the only state drawn in the error color. Outgoing messages get failedToSend
        // and incoming ones get failed.
        state.value == DeliveryState.FAILED -> {
            ResourceProvider.getStringResource(
                if (isOutgoing)
                    AppResources.StringResources.failedToSend
                else
                    AppResources.StringResources.failed
            )
        }

        // Outgoing messages read as sent and incoming ones as delivered.
        state.value == DeliveryState.DELIVERED -> {
            if (isOutgoing)
                ResourceProvider.getStringResource(AppResources.StringResources.sent)
            else
                ResourceProvider.getStringResource(AppResources.StringResources.delivered)
        }

        else -> null
    }?.let { messageStatus ->
        Text(
            text = messageStatus,
            modifier = modifier,
            fontSize = 12.sp,
            style = MessagesTextStyles.regular(),
            color = colorResource(
                if (state.value == DeliveryState.FAILED)
                    AppResources.ColorResources.statusError
                else
                    AppResources.ColorResources.statusDefault
            )
        )
    }
}

/**
 * Each preview renders in night mode with a background, and its body is wrapped in PreviewTheme.
 */
@Preview(name = "no status message status", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun NoStatus() {
    PreviewTheme {
        NoStatusPreview()
    }
}

@Preview(name = "failed status", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun MessageStatusFailed() {
    PreviewTheme {
        FailedStatusPreview()
    }
}

@Preview(name = "sent via email status", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun SentViaEmail() {
    PreviewTheme {
        SentViaEmailPreview()
    }
}
