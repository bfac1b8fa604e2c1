package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda6 {
    // Lambda 6 – MessageSimple Short From Other
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = false,
            messageBody = TextBody(
                "This is a simple message from you"
            )
        )
     }
}
