package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.ContentItem

object MessageEnvelopeSingletons {

    /** Preview Composable for a single TEXT Content envelope on a ChatMessage */
    val textEnvelopePreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display",
                )
            ),
            onClick = {},
        )
    }

    /**
     * THUMBNAIL_LINK with iconUrl = null covers the case with no icon. The icon case is only
     * exercised by the two "Icon" previews.
     */
    val thumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    /**
     * link is a bare placeholder with no scheme. onClick is a no-op, so nothing is opened when the
     * preview is tapped.
     */
    val linkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents =listOf(
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * The long string makes the container handle text well past one line. The same sentence is
     * appended to the thumbnail and link variants below, so all three types get the same overflow
     * check.
     */
    val longTextEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                )
            ),
            onClick = {},
        )
    }

    /**
     * Text is the short thumbnail label followed by the shared long sentence, so the preview
     * compares directly with thumbnailEnvelopeFlatPreview.
     */
    val longThumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    /**
     * LINK variant of the long-text check. It carries no iconUrl, the same as the short LINK
     * preview.
     */
    val longLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                )
            ),
            onClick = {},
        )
    }
    /**
     * Two-item previews check how the items are stacked together. Each pair keeps TEXT before
     * THUMBNAIL_LINK before LINK.
     */
    val textThumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    val textLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    val thumbnailLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * Order here is TEXT, THUMBNAIL_LINK, LINK, the same as the two-item pairs above. The list is
     * passed as is, so it fixes the order in which the items reach the container. Reordering it
     * changes what the preview shows, not just how the data is declared.
     */
    val mixedEnvelopesPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * Same three items as mixedEnvelopesPreview, except the thumbnail gets a non-null iconUrl.
     * Keep the two otherwise identical so any visual difference between them comes only from the
     * icon. The icon is fetched from a public address, so the image may not appear where there is
     * no network.
     */
    val mixedEnvelopesIconPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = false,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = "https://www.google.com/favicon.ico"
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * First of the elevated set. It mirrors textEnvelopePreview and changes only isElevated.
     */
    val textEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display",
                )
            ),
            onClick = {},
        )
    }

    val thumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    val linkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents =listOf(
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    val longTextEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                )
            ),
            onClick = {},
        )
    }

    val longThumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    val longLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                )
            ),
            onClick = {},
        )
    }

    val textThumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
            onClick = {},
        )
    }

    val textLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    val thumbnailLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * Elevated twin of mixedEnvelopesPreview, with the same item order.
     */
    val mixedEnvelopesElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }

    /**
     * Elevated twin of mixedEnvelopesIconPreview. The only differences between the two are
     * isElevated and the object's naming, so edit both together.
     */
    val mixedEnvelopesIconElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isElevated = true,
            contents = listOf(
                ContentItem.create(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                ContentItem.create(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = "https://www.google.com/favicon.ico"
                ),
                ContentItem.create(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
            onClick = {},
        )
    }
}
