package chat.messages

import androidx.compose.runtime.Composable
import messaging.TextBody

/**
 * Preview lambda holder for MessageSimpleKt.
 */
internal object MessageSimpleLambda5 {
    // Lambda 5 – MessageSimple From Other
    val instance: @Composable () -> Unit = { 
        MessageSimpleContainer(
            isMe = false,
            messageBody = TextBody(
                "This is a simple message from you with a link http://www.cnn.com/test?blah included"
            )
        )
     }
}
