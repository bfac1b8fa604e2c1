package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda4 {
    // Lambda 4 – MessageSimple From Me
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = true,
            messageBody = TextBody(
                "This is a simple message from me with a link www.google.com included"
            )
        )
     }
}
