package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Message
import messaging.MessageStyle

/**
 * Compose preview for a single THUMBNAIL_LINK message variant.
 *
 * Purpose:
 *  - Validate rendering of a CONTENT_ENVELOPE message containing one thumbnail link entry
 *    without an image URL.
 */
@Composable
fun messageWrapperThumbnailPreview() {
    // The only entry is a THUMBNAIL_LINK with url = null, so this preview shows a thumbnail link
    // that has no image URL. No person is passed to Message.create here, unlike the person
    // preview, which keeps the same content and adds a default Person. The callbacks are no-op
    // lambdas.
    messageWrapper(
        messageData = messageDataOf(
            Message.create(
                content = ContentItem.encode(
                    listOf(ContentItem.create(type = "THUMBNAIL_LINK", text = "Annual Conference", url = null))
                ),
                type = "CONTENT_ENVELOPE"
            )
        ),    // Sample message data
        messageStyle = MessageStyle.NORMAL,               // Normal message style
        headerText = "notMessageSender",
        headerState = HeaderState.NONE,               // No header info
        interactive = true,               // Enable interactive mode
        linkEnabled = true,                       // Enable link

        // callbacks do nothing in the preview
        brandLink = { _, _, _, _, _ -> },
        brandText = { _, _, _ -> },
        flagText = { _, _, _ -> }
    )
}
