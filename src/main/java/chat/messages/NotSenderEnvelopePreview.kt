/*
 * Preview of a content envelope seen by someone other than its sender: three entries are wrapped
 * into one Message, which is built and then rendered by messageWrapper with the package's no-op
 * callbacks.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.ContentItem
import messaging.MessageStyle

@Composable
fun NotSenderEnvelopePreview() {
    val items = listOf(
            ContentItem.entry(contentType = "TEXT", content = "Hey take a look at this!"),
            ContentItem.entry(contentType = "THUMBNAIL_LINK", content = "Northwind Labs Medication!", thumbnailUrl = null),
            ContentItem.entry(contentType = "LINK", content = "Here is a supplemental link!")
        )

    // The envelope type takes contentItems instead of a single content string.
    val payload = Message.create(
        contentItems = ContentItem.fromEntries(items),
        contentType = "CONTENT_ENVELOPE"
    )

    val renderedMessage = payload.buildWrappedMessage()
    // Only the tag differs from SenderEnvelopePreview.
    renderedMessage.messageWrapper(
        style = MessageStyle.NORMAL,
        tag = "notMessageSender",
        headerState = HeaderState.NONE,
        shouldRenderMessage = true,
        isPreview = true,
        onBrandLinkSelected = ::onBrandLink,
        onBrandTextChanged = ::onBrandText,
        onFlagTextChanged = ::onFlagText
    )
}
