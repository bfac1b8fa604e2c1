package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda2 {
    // Lambda 2 – MessageSimple Link from Me
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = true,
            messageBody = TextBody(
                "google.com",
            )
        )
     }
}
