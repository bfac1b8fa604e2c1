/*
 * Renders a plain text chat message as a bubble with clickable links and a press-and-hold menu,
 * plus an optional forward icon for messages from others. MessageSimple picks the bubble width and
 * builds the menu from the copy and forward callbacks. MessageSimpleContainer places that bubble
 * in a row and adds a 30dp slot that shows a tappable forward icon when the text holds a web URL
 * or showForward is true, and onForward is set. The previews render sent and received messages in
 * light and dark mode.
 */
package chat.messages

import actionbar.LinkifyText
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import messaging.TextBody
import n.R
import app.text.containsWebUrl

/**
 * Draws only the bubble, with no forward icon, so it can be used alone where no forward action is
 * offered.
 */
@Composable
fun MessageSimple(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    messageBody: TextBody,
    onLinkClick: ((String) -> Unit)? = {},
    onCopy: ((AnnotatedString) -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = {},
    onForward: (() -> Unit)? = null,
    showForward: Boolean? = false
) {
    // Messages from others that contain a link, or that are marked forwardable, take the full width
    val isShowForward =
        if (messageBody.bodyText.containsWebUrl() && isMe.not()) {
            true
        } else {
            // showForward may be null, and null counts the same as false because the width check
            // below compares with true.
            showForward
        }
    MessageBubble(
        modifier = if (isShowForward == true) {
            modifier.fillMaxWidth()
        } else {
            modifier
        },
        isMe = isMe,
        alwaysLight = false,
        onExpandedChange = onExpandedChange ?: {},
        menuItems = pressHoldMenuItems(
            onOrderMessage = onForward,
            copyAction = onCopy,
            processedMessageText = AnnotatedString(messageBody.bodyText)
        )
    ) { onLongPress ->
        LinkifyText(
            text = messageBody.bodyText,
            fontSize = 17.sp,
            onUrlClick = onLinkClick ?: {},
            onLongClick = onLongPress
        )
    }
}

/**
 * Takes the same parameters as MessageSimple and passes them on unchanged.
 */
@Composable
fun MessageSimpleContainer(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    messageBody: TextBody,
    onLinkClick: ((String) -> Unit)? = {},
    onCopy: ((AnnotatedString) -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = {},
    onForward: (() -> Unit)? = null,
    showForward: Boolean? = false
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the bubble shrink to leave room for the icon slot without forcing
        // it to fill the row, so a full-width bubble only fills the space left after the slot.
        MessageSimple(
            modifier = Modifier.weight(1f, false),
            isMe = isMe,
            messageBody = messageBody,
            onLinkClick = onLinkClick,
            onCopy = onCopy,
            onExpandedChange = onExpandedChange,
            onForward = onForward,
            showForward = showForward
        )

        // The Box is added for every received message, even when no icon is drawn, so received
        // bubbles keep the same 39dp gutter on the end side.
        if (isMe.not()) {
            Box(
                modifier = Modifier
                    .padding(start = 9.dp)
                    .size(30.dp)
            ) {
                // Unlike the width rule, this also needs onForward, so a received link message
                // with no forward callback is full width but shows an empty slot.
                if ((messageBody.bodyText.containsWebUrl() || showForward == true) && onForward != null) {
                    Image(
                        painter = painterResource(id = R.drawable.forward_24),
                        contentDescription = null,
                        modifier = Modifier
                            .requiredSize(30.dp)
                            .clickable {
                                // onForward is smart-cast to non-null here because it is a
                                // parameter already checked in the condition above.
                                onForward.invoke()
                            }
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true, name = "From me message")
@Composable
private fun Me_Light() {
    PreviewTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            MessageSimple(
                isMe = true,
                messageBody = TextBody(
                    bodyText = "Hello! a message you sent"
                )
            )
        }
    }
}

@Preview(showBackground = true, name = "From you message", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun You_Dark() {
    PreviewTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            MessageSimple(
                isMe = false,
                messageBody = TextBody(
                    bodyText = "Hello! a message sent to you"
                )
            )
        }
    }
}

@Preview(showBackground = true, name = "From you message")
@Composable
private fun You_Light() {
    PreviewTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            MessageSimple(
                isMe = false,
                messageBody = TextBody(
                    bodyText = "Hello! a message sent to you"
                )
            )
        }
    }
}

/**
 * "Hola!" has no URL and isMe is true, so the bubble stays at its natural width.
 */
@Preview(showBackground = true, name = "Short message, shouldn't be full width", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Me_Dark() {
    PreviewTheme {
        MessageSimple(
            isMe = true,
            messageBody = TextBody(
                bodyText = "Hola!"
            )
        )
    }
}

/**
 * onForward keeps its default of null here, so the icon condition fails and only the empty slot is
 * drawn.
 */
@Preview(showBackground = true, name = "From other person message with forward icon")
@Composable
private fun Other_Person_Light_With_Forward_Button() {
    PreviewTheme {
        MessageSimpleContainer(
            isMe = false,
            messageBody = TextBody(
                bodyText = "This message is being forwarded to you from another person, you may or may not actually know them"
            )
        )
    }
}

/**
 * With isMe true, no icon slot is added, so the bubble is the only child of the row.
 */
@Preview(showBackground = true, name = "From you message")
@Composable
private fun You_Light_With_Forward_Button() {
    PreviewTheme {
        MessageSimpleContainer(
            isMe = true,
            messageBody = TextBody(
                bodyText = "This message is being forwarded by you"
            )
        )
    }
}
