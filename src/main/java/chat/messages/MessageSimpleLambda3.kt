package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda3 {
    // Lambda 3 – MessageSimple Short From Me
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = true,
            messageBody = TextBody(
                "Short message from me",
            )
        )
     }
}
