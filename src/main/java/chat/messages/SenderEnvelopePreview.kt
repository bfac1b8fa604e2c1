/*
 * Preview of a content envelope from its sender's side, using the same three entries as
 * NotSenderEnvelopePreview and rendered through messageWrapper with the no-op callbacks.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.ContentItem
import messaging.MessageStyle

@Composable
fun SenderEnvelopePreview() {
    // The thumbnail link entry has a null thumbnailUrl, so no image address is supplied for it.
    val items = listOf(
            ContentItem.entry(contentType = "TEXT", content = "Hey take a look at this!"),
            ContentItem.entry(contentType = "THUMBNAIL_LINK", content = "Northwind Labs Medication!", thumbnailUrl = null),
            ContentItem.entry(contentType = "LINK", content = "Here is a supplemental link!")
        )

    val payload = Message.create(
        contentItems = ContentItem.fromEntries(items),
        contentType = "CONTENT_ENVELOPE"
    )

    val renderedMessage = payload.buildWrappedMessage()
    // The messageSender tag is the only argument that differs from the receiver-side envelope.
    renderedMessage.messageWrapper(
        style = MessageStyle.NORMAL,
        tag = "messageSender",
        headerState = HeaderState.NONE,
        shouldRenderMessage = true,
        isPreview = true,
        onBrandLinkSelected = ::onBrandLink,
        onBrandTextChanged = ::onBrandText,
        onFlagTextChanged = ::onFlagText
    )
}
