/*
 * Holds composable lambdas with fixed sample content: one outgoing bubble whose text contains
 * links, and three plain text lambdas that each take a content parameter.
 */
package chat.messages

import actionbar.LinkifyText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

// Content lambdas shared by the message bubble previews.
internal object MessageBubbleComposables {

    /**
     * Wraps the link text in a MessageBubble with isMe set and alwaysLight cleared.
     */
    val url: @Composable () -> Unit = {
        MessageBubble(
            isMe = true,
            alwaysLight = false,
            content = {
                LinkifyText(text = "Could have URLs like www.google.com or http://www.cnn.com/stuff", fontSize = 14.sp)
            })
    }

    /**
     * All three text lambdas show the same sentence, and none of them calls the lambda passed in.
     */
    val text: @Composable (() -> Unit) -> Unit = {
        Text(text = "This is not the greatest message in the world, no this is just a tribute")
    }

    val textIncoming: @Composable (() -> Unit) -> Unit = {
        Text(text = "This is not the greatest message in the world, no this is just a tribute")
    }

    val textOutgoing: @Composable (() -> Unit) -> Unit = {
        Text(text = "This is not the greatest message in the world, no this is just a tribute")
    }
}
