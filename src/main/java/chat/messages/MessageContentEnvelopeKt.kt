/*
 * Renders a chat message built from a list of typed content entries inside a message bubble, along
 * with Compose previews of it. MessageContentEnvelopeContainer is the public entry point. It
 * places the bubble in a row and, for incoming messages that have a long-press handler, adds a
 * clickable pinned icon beside it. MessageContentEnvelope walks the entries in order and picks a
 * fragment composable from each entry's type string. Thumbnail entries sit in a shadowed inset
 * card that detects its own taps and long presses, while links go through HtmlText. Each preview
 * wraps a fixture from MessageEnvelopeSingletons in PreviewBox and renders it in both light and
 * dark mode.
 */
package chat.messages

import actionbar.HtmlText
import actionbar.ShimmerAsyncImage
import android.content.res.Configuration
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.model.ContentEntry
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Stacks an optional image above optional HTML text inside the inset card. A tap passes url to
 * onClick only when url is non-null, so a thumbnail without a url ignores taps. A long press
 * always reaches onLongPress, whatever the fields hold.
 */
@Composable
private fun ThumbnailLinkFragment(
    url: String?,
    imageUrl: String?,
    text: String?,
    onClick: (String) -> Unit = {},
    onLongPress: () -> Unit
) {
    MessageInsetContentEnvelope(
        onLongPress = onLongPress,
        onTap = {
            url?.let { nonNullUrl ->
                onClick(nonNullUrl)
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A null or empty image URL both skip the image, leaving a text-only card. The 1.24
            // ratio is width over height, so a 310dp-wide image is 250dp tall.
            imageUrl?.let { nonNullImageUrl ->
                if (nonNullImageUrl.isNotEmpty()) {
                    ShimmerAsyncImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.24f),
                        imageUrl = nonNullImageUrl
                    )
                }
            }
            // No URL click handler is given to HtmlText here. Navigation for the thumbnail goes
            // through the card's onTap instead.
            text?.let { nonNullText ->
                if (nonNullText.isNotEmpty()) {
                    HtmlText(
                        text = nonNullText,
                        onUrlClick = null,
                        fontSize = 17.sp,
                        linkColorResId = AppResources.ColorResources.thumbnail_text,
                        style = MessagesTextStyles.semiBold(),
                    )
                }
            }
        }
    }
}


/**
 * The FromMe previews pass the Elevated fixtures, and the plain previews pass the Flat ones. This
 * shows the same content in outgoing and incoming bubbles.
 */
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.thumbnailEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.thumbnailEnvelopeElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.mixedEnvelopesPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.mixedEnvelopesElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeWithPictureBlock() {
    PreviewBox(MessageEnvelopeSingletons.mixedEnvelopesIconPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FullyPopulatedContentEnvelopeWithPictureBlockFromMe() {
    PreviewBox(MessageEnvelopeSingletons.mixedEnvelopesIconElevatedPreview)
}

/**
 * The caller passes the entry's text as url and the entry's url as text. So url here holds the
 * visible label and text holds the link target. The target is both defaultUrl and the value handed
 * to onClick. htmlEncode escapes the label before it is wrapped in <u>, so a label of "A & B"
 * becomes "<u>A &amp; B</u>" and is not read as markup.
 */
@Composable
private fun LinkFragment(url: String?, text: String, onClick: (String) -> Unit = {}, onLongPress: () -> Unit) {
    // The underlined label falls back to the link target when no label is given
    HtmlText(
        text = "<u>${TextUtils.htmlEncode(url ?: text)}</u>",
        fontSize = 14.sp,
        style = MessagesTextStyles.regular(),
        textColorResId = AppResources.ColorResources.link_text,
        defaultUrl = text,
        onUrlClick = {
            onClick(text)
        },
        onLongClick = onLongPress,
    )
}

/**
 * These link previews show a single LINK entry; the long variants that follow test wrapping of
 * long content.
 */
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LinkOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.linkEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LinkOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.linkEnvelopeElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongLinkOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.longLinkEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongLinkOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.longLinkEnvelopeElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongTextOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.longTextEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongTextOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.longTextEnvelopeElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongThumbnailLinkOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.longThumbnailEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LongThumbnailLinkOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.longThumbnailEnvelopeElevatedPreview)
}

/**
 * The menu items are built from the outer, nullable onLongPress. Inside the content lambda, the
 * onLongPress parameter supplied by MessageBubble shadows it, and that inner handler is the one
 * the fragments receive. Entries render top to bottom in list order. A type other than the three
 * handled strings renders nothing and raises no error.
 */
@Composable
private fun MessageContentEnvelope(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    contentFragmentMetadata: List<ContentEntry>,
    onThumbnailClick: (String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    onLongPress: (() -> Unit)? = null
) {
    MessageBubble(
        modifier = modifier,
        isMe = isFromMe,
        alwaysLight = false,
        menuItems = pressHoldMenuItems(
            onLongPress,
            null,
            null
        ),
        onExpandedChange = onExpandedChange,
    ) { onLongPress ->
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            contentFragmentMetadata.forEach { metadata ->
                when (metadata.type) {
                    "TEXT" -> {
                        // A TEXT entry with null text is skipped entirely.
                        metadata.text?.let { nonNullText ->
                            TextFragment(text = nonNullText)
                        }
                    }

                    "LINK" -> {
                        // A LINK entry needs a url, and a null url drops it. The entry's text may
                        // be null, in which case LinkFragment shows the url itself as the label.
                        metadata.url?.let { nonNullText ->
                            LinkFragment(url = metadata.text, text = nonNullText, onLinkClick, onLongPress)
                        }
                    }

                    "THUMBNAIL_LINK" -> {
                        // A THUMBNAIL_LINK entry is rendered with no null checks. If url, imageUrl
                        // and text are all null, it still draws an empty padded card.
                        ThumbnailLinkFragment(
                            url = metadata.url,
                            imageUrl = metadata.imageUrl,
                            text = metadata.text,
                            onThumbnailClick,
                            onLongPress
                        )
                    }
                }

            }
        }
    }

}


/**
 * Outgoing messages are pushed to the end of the row. Incoming ones use SpaceBetween, which puts
 * the bubble at the start and the pinned icon at the far edge. weight(1f, false) lets the bubble
 * shrink to leave room for the icon without stretching to fill the row when its content is narrow.
 */
@Composable
fun MessageContentEnvelopeContainer(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    contentFragmentMetadata: List<ContentEntry>,
    onThumbnailClick: (String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onExpandedChange: (Boolean) -> Unit = {},
    onLongPress: (() -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (isFromMe) {
            Arrangement.End
        } else {
            Arrangement.SpaceBetween
        }
    ) {
        MessageContentEnvelope(
            modifier = Modifier.weight(1f, false),
            isFromMe = isFromMe,
            contentFragmentMetadata = contentFragmentMetadata,
            onThumbnailClick = onThumbnailClick,
            onLinkClick = onLinkClick,
            onExpandedChange = onExpandedChange,
            onLongPress = onLongPress
        )

        // The icon appears only for incoming messages with a non-null onLongPress. Clicking it
        // calls the same handler that a long press triggers.
        if (!isFromMe) {
            onLongPress?.let { nonNullOnLongPress ->
                Box(
                    modifier = Modifier.padding(start = 9.dp)
                ) {
                    // The icon has a null content description. requiredSize keeps it at 30dp even
                    // if the row offers less space.
                    Image(
                        painter = painterResource(id = AppResources.DrawableRes.pinned),
                        contentDescription = null,
                        modifier = Modifier
                            .requiredSize(30.dp)
                            .clickable(onClick = { nonNullOnLongPress() })
                    )
                }
            }
        }
    }
}


/**
 * The order of the modifiers sets the layers. The outer 3dp vertical padding lies outside the
 * shadow. The shadow and background share the same 15dp rounded shape. The gesture area covers the
 * inner padding, so taps near the card's edge still count. A 200dp-wide content gives a 226dp-wide
 * card, because the horizontal padding adds 13dp on each side.
 */
@Composable
private fun MessageInsetContentEnvelope(
    onTap: () -> Unit = {},
    onLongPress: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(15.dp)
            )
            .background(
                color = colorResource(id = AppResources.ColorResources.inset_envelope_background),
                shape = RoundedCornerShape(15.dp)
            )
            .pointerInput(onTap, onLongPress) {
                // Keyed on the callbacks, so the gesture detector restarts with new ones on
                // recomposition.
                detectTapGestures(onTap = {
                    onTap()
                }, onLongPress = { onLongPress() })
            }
            .padding(horizontal = 13.dp, vertical = 15.dp)

    ) {
        content()
    }
}

/**
 * Applies PreviewTheme and the preview background with 16dp padding around the content. This lets
 * a fixture be judged against a known backdrop in both modes.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(color = colorResource(id = AppResources.ColorResources.preview_background))
                .padding(16.dp)
        ) {
            content()
        }
    }
}

/**
 * This pair combines a TEXT entry with a LINK entry, to check their spacing in the bubble's
 * top-aligned column.
 */
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndLinkContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.textLinkEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndLinkContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.textLinkEnvelopeElevatedPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndThumbnailLinkContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.textThumbnailEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextAndThumbnailLinkContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.textThumbnailEnvelopeElevatedPreview)
}

/**
 * Uses plain Text rather than HtmlText, so a TEXT entry's string is shown literally, markup
 * included. This differs from the link and thumbnail fragments.
 */
@Composable
private fun TextFragment(text: String) {
    Text(
        text = text,
        color = colorResource(id = AppResources.ColorResources.message_text),
        fontSize = 17.sp,
        style = MessagesTextStyles.regular()
    )
}

/**
 * This is the only plain preview whose fixture name has no Flat suffix. Its FromMe partner still
 * uses the Elevated fixture.
 */
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextOnlyContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.textEnvelopePreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun TextOnlyContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.textEnvelopeElevatedPreview)
}

/**
 * This pair checks a thumbnail card placed next to a plain link. The card's own padding and shadow
 * must not merge with the link text.
 */
@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkAndLinkContentEnvelope() {
    PreviewBox(MessageEnvelopeSingletons.thumbnailLinkEnvelopeFlatPreview)
}

@Preview
@Preview(name = "Same as above, but in dark mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThumbnailLinkAndLinkContentEnvelopeFromMe() {
    PreviewBox(MessageEnvelopeSingletons.thumbnailLinkEnvelopeElevatedPreview)
}
