/*
 * Provides ready-made composable lambdas that each render MessageContentEnvelopeContainer with a
 * fixed list of sample content fragments. Every lambda builds its fragment list through the
 * private entry helper and passes that list, plus an isFromMe flag, straight to the container. The
 * properties come in two matching sets: the first set passes isFromMe = false and the second
 * passes isFromMe = true, and both cover the same cases (single TEXT, THUMBNAIL_LINK and LINK
 * fragments, long-text versions, pairs, all three, and all three with an icon URL). Nothing is
 * drawn until a caller invokes one of the lambdas inside a composition, and the lambdas share no
 * state.
 */
package chat.messages

import androidx.compose.runtime.Composable
import app.api.model.ContentEntry

/**
 * Being an object, each property is initialised once, but the listOf call sits inside each lambda
 * body, so a new fragment list is built every time a lambda is invoked rather than once at
 * startup.
 */
object MessageEnvelopeSingletons {

    /** Preview Composable for a single TEXT Content envelope on a ChatMessage */
    val textEnvelopePreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display",
                )
            ),
        )
    }

    /**
     * A single THUMBNAIL_LINK fragment whose iconUrl is explicitly null, so the container gets a
     * thumbnail fragment with a target link but no image source; mixedEnvelopesIconPreview is the
     * case that supplies one.
     */
    val thumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * A single LINK fragment; iconUrl is left out, so entry's default makes it null, just as in
     * the THUMBNAIL_LINK case above.
     */
    val linkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata =listOf(
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Same TEXT path as textEnvelopePreview with only the string length changed, so any difference
     * between the two outputs comes from how the container handles a long fragment text.
     */
    val longTextEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                )
            ),
        )
    }

    /**
     * Long-text form of the thumbnail case: the type, link and null iconUrl match
     * thumbnailEnvelopeFlatPreview, and only the text grows, so the two can be compared side by
     * side.
     */
    val longThumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * Long-text form of the LINK case, with type and link unchanged from linkEnvelopeFlatPreview.
     */
    val longLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "LINK",
                    text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                )
            ),
        )
    }
    /**
     * Two fragments, TEXT then THUMBNAIL_LINK; the list reaches the container in exactly this
     * order, so swapping the entries changes the order the container receives them in.
     */
    val textThumbnailEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * TEXT followed by LINK, the second of the two-fragment pairs that start with a TEXT fragment.
     */
    val textLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * The only pair with no TEXT fragment: a THUMBNAIL_LINK followed by a LINK, both pointing at
     * the same link value.
     */
    val thumbnailLinkEnvelopeFlatPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * All three fragment types together in the order TEXT, THUMBNAIL_LINK, LINK, with the
     * thumbnail's iconUrl still null.
     */
    val mixedEnvelopesPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Identical to mixedEnvelopesPreview except that the THUMBNAIL_LINK fragment carries a
     * non-null iconUrl, so comparing the two shows only the effect of supplying an icon.
     */
    val mixedEnvelopesIconPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = false,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = "https://www.google.com/favicon.ico"
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Start of the second set: each property from here on repeats a case from the first set with
     * the same fragments but isFromMe = true; this one mirrors textEnvelopePreview.
     */
    val textEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display",
                )
            ),
        )
    }

    /**
     * Mirrors thumbnailEnvelopeFlatPreview with isFromMe = true; iconUrl stays null.
     */
    val thumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * Mirrors linkEnvelopeFlatPreview with isFromMe = true; iconUrl defaults to null through
     * entry.
     */
    val linkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata =listOf(
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Mirrors longTextEnvelopeFlatPreview with isFromMe = true, so long-text handling can be
     * checked for both values of the flag.
     */
    val longTextEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                )
            ),
        )
    }

    /**
     * Mirrors longThumbnailEnvelopeFlatPreview with isFromMe = true; only the text is long, and
     * link and iconUrl match the short case.
     */
    val longThumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * Mirrors longLinkEnvelopeFlatPreview with isFromMe = true.
     */
    val longLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "LINK",
                    text = "Link with more info, This is an intentionally long line of text to demonstrate that this part of the UI displays properly when the input is a long string",
                    link = "testLink.com",
                )
            ),
        )
    }

    /**
     * Mirrors textThumbnailEnvelopeFlatPreview with isFromMe = true, keeping the TEXT then
     * THUMBNAIL_LINK order.
     */
    val textThumbnailEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                )
            ),
        )
    }

    /**
     * Mirrors textLinkEnvelopeFlatPreview with isFromMe = true, keeping the TEXT then LINK order.
     */
    val textLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Mirrors thumbnailLinkEnvelopeFlatPreview with isFromMe = true, again the only pair in this
     * set with no TEXT fragment.
     */
    val thumbnailLinkEnvelopeElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Mirrors mixedEnvelopesPreview with isFromMe = true: all three fragment types, with no icon
     * on the thumbnail.
     */
    val mixedEnvelopesElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = null
                ),entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /**
     * Mirrors mixedEnvelopesIconPreview with isFromMe = true and is the only case in this set
     * whose thumbnail fragment has a non-null iconUrl; if a case is added to one set, a matching
     * one is needed here to keep the two sets parallel.
     */
    val mixedEnvelopesIconElevatedPreview: @Composable () -> Unit = {
        MessageContentEnvelopeContainer(
            isFromMe = true,
            contentFragmentMetadata = listOf(
                entry(
                    type = "TEXT",
                    text = "This should be the only text to display"
                ),
                entry(
                    type = "THUMBNAIL_LINK",
                    text = "Medical Presentation",
                    link = "testLink.com",
                    iconUrl = "https://www.google.com/favicon.ico"
                ),
                entry(
                    type = "LINK",
                    text = "Link with more info",
                    link = "testLink.com"
                )
            ),
        )
    }

    /** One fragment of a sample envelope; a link fragment's target is [link], a thumbnail's image [iconUrl]. */
    private fun entry(type: String, text: String? = null, link: String? = null, iconUrl: String? = null) =
        ContentEntry(type, text, link, iconUrl, null)
}
