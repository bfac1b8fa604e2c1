package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.MessageStyle

/**
 * Compose preview for message wrapper with a default person attached to a CONTENT_ENVELOPE.
 *
 * Structure:
 *  messageData
 *    -> CONTENT_ENVELOPE message
 *        -> content[0] (THUMBNAIL_LINK)
 *        -> person (default values)
 */
@Composable
fun messageWrapperPersonPreview() {
    // The content matches the thumbnail preview, a THUMBNAIL_LINK with url = null. The only
    // difference is Person.create(), so comparing the two previews isolates the effect of
    // attaching a default person. HeaderState.NONE is passed, so the header shows no sender
    // information.
    messageWrapper(
        messageData = messageDataOf(
            Message.create(
                content = ContentItem.encode(
                    listOf(ContentItem.create(type = "THUMBNAIL_LINK", text = "Annual Conference", url = null))
                ),
                person = Person.create(),
                type = "CONTENT_ENVELOPE"
            )
        ),
        messageStyle = MessageStyle.NORMAL,
        headerText = "notMessageSender",
        headerState = HeaderState.NONE,
        interactive = true,
        linkEnabled = true,

        // callbacks do nothing in the preview
        brandLink = { _, _, _, _, _ -> },
        brandText = { _, _, _ -> },
        flagText = { _, _, _ -> }
    )
}
