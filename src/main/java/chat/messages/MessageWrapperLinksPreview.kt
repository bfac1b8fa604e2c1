package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.MessageStyle

/**
 * Compose preview for message wrapper component that displays TEXT, THUMBNAIL_LINK and
 * LINK message variants (multiple links).
 *
 * Purpose:
 *  - Validate visual rendering of a CONTENT_ENVELOPE message containing three entries: plain text,
 *    a thumbnail link with an image URL, and a plain LINK.
 */
@Composable
fun messageWrapperLinksPreview() {
    // Three entries are encoded into one CONTENT_ENVELOPE so a single bubble shows text, a
    // thumbnail link and a plain link in list order. The thumbnail text repeats one phrase three
    // times, and its url is set, so the image branch is used. The LINK entry has no url argument.
    // All callbacks are no-op lambdas whose arity must match the messageWrapper parameters.
    messageWrapper(
        messageData = messageDataOf(
            Message.create(
                content = ContentItem.encode(
                    listOf(
                        ContentItem.create(type = "TEXT", text = "Hey take a look at this!"),
                        ContentItem.create(
                            type = "THUMBNAIL_LINK",
                            text = "Acme Health Medication! Acme Health Medication! Acme Health Medication!",
                            url = "https://www.google.com/favicon.ico"
                        ),
                        ContentItem.create(type = "LINK", text = "Here is a supplemental link!")
                    )
                ),
                person = Person.create(),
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
        flagText = { _, _, _ -> },
    )
}
