package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda1 {
    // Lambda 1 – MessageSimple Link from Other
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = false,
            messageBody = TextBody(
                "google.com",
            )
        )
     }
}
