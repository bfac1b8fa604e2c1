/*
 * Shows approved content grouped by brand in a full-screen dialog and lets the user pick one item
 * and send it. ApprovedContentDialog orders the brand map, flattens it into a list of heading and
 * content blocks, and keeps the chosen block's index and name across recreation.
 * ApprovedContentDialogContent draws that list and reports taps back as list indices, owning no
 * selection state of its own. The trailing action sends only when the saved index still points at
 * content with the saved name, then clears the selection. Tapping a link action passes the
 * content's linkUrl to previewClicked, and a preview renders the list with a fixed selection in
 * light and dark modes.
 */
package chat.messages

import actionbar.FullScreenDialog
import actionbar.HtmlText
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import app.chat3.ContentBlock
import app.text.ListSorter
import app.text.ResourceProvider
import app.text.conditional
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.myveeva.shared.AppResources.ColorResources
import com.velmeria.myveeva.shared.AppResources.DrawableRes2
import com.velmeria.myveeva.shared.AppResources.StringResources
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Content.ApprovedContent
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles

/**
 * Dialog visibility is a MutableState passed straight through to FullScreenDialog. brands supplies
 * the sort ranks and approvedContentMap supplies the groups. sendContent is called at most once
 * per trailing click, and previewClicked receives a link URL.
 */
@Composable
fun ApprovedContentDialog(
    dialogOpen: MutableState<Boolean>,
    brands: List<Brand>,
    approvedContentMap: Map<Brand, List<ApprovedContent>>,
    previewClicked: (String) -> Unit,
    sendContent: (ApprovedContent) -> Unit,
) {
    // sort content according to approved content brands list sort order
    val indexedBrands = ListSorter.indexBrands(brands)
    // Position of each brand in the map's own iteration order. For example, keys [X, Y, Z] give
    // X→0, Y→1, Z→2. It is used only as the tiebreak in the comparator below.
    val keyOrder = approvedContentMap.keys.withIndex().associate { (i, brand) -> brand to i }
    // Brands absent from indexedBrands compare as null, and compareValues orders null before any
    // value, so unindexed brands come first. Ties fall back to the content map's own key order, so
    // distinct brands never collapse into one key of the sorted map.
    val sortedMap = approvedContentMap.toSortedMap { brand1, brand2 ->
        compareValues(indexedBrands[brand1], indexedBrands[brand2]).takeIf { it != 0 }
            ?: compareValues(keyOrder[brand1], keyOrder[brand2])
    }

    // map sorted content into content blocks used for display
    val contentBlocks = mutableListOf<ContentBlock>().apply {
        // Each brand adds one heading followed by its items. Brand A with two items and brand B
        // with one give [Heading A, A1, A2, Heading B, B1] at indices 0 to 4. A brand with an
        // empty list still gets its heading. The list is rebuilt on every recomposition, so
        // indices shift whenever the map's contents change.
        for ((brand, content) in sortedMap) {
            add(ContentBlock.Heading(brand.displayName))
            addAll(content.map { ContentBlock.ApprovedContent(it) })
        }
    }
    // rememberSaveable keeps the selection through configuration changes and process recreation.
    // Null means nothing is selected, which also disables the trailing action.
    val selectedIndex = rememberSaveable { mutableStateOf<Int?>(null) }
    // Name of the selected content, captured when it was chosen. It lets the send step detect that
    // the saved index now points at a different item.
    val selectedName = rememberSaveable { mutableStateOf<String?>(null) }
    // Every selection change goes through here so index and name are updated together. An index
    // that lands on a heading or falls outside the list stores a null name, which can never match
    // at send time.
    fun setSelectedIndex(index: Int?) {
        selectedIndex.value = index
        selectedName.value = index?.let {
            (contentBlocks.getOrNull(it) as? ContentBlock.ApprovedContent)?.approvedContent?.name
        }
    }

    // The trailing action is enabled exactly while selectedIndex is non-null.
    FullScreenDialog(
        dialogOpen,
        windowInsets = WindowInsets.systemBars,
        title = ResourceProvider.getStringResource(StringResources.dialogTitle),
        enabled = selectedIndex.value != null,
        onTrailingClick = {
            val index = selectedIndex.value
            if (index != null) {
                // selectedIndex is an index into contentBlocks, which is rebuilt on every
                // recomposition while the selection is saved across recreation; the block is only
                // sent if it still exists and matches the saved selection's name.
                val contentBlock = contentBlocks.getOrNull(index)
                if (contentBlock is ContentBlock.ApprovedContent &&
                    contentBlock.approvedContent.name == selectedName.value
                ) sendContent(contentBlock.approvedContent)
                // Cleared whether or not the content was sent, so a stale index cannot leave the
                // action enabled.
                setSelectedIndex(null)
            }
        },
        onBack = {
            setSelectedIndex(null)
        },
        content = {
            ApprovedContentDialogContent(
                contentBlocks, selectedIndex.value,
                onSelectIndex = {
                    setSelectedIndex(it)
                },
                previewClicked,
            )
        },
    )
}

/**
 * Stateless renderer. It draws each block, highlights the block whose list position equals
 * selectedIndex, and forwards taps on content rows as indices. The only state it keeps is each
 * item's image load failure flag.
 */
@Composable
fun ApprovedContentDialogContent(
    contentBlocks: List<ContentBlock>,
    selectedIndex: Int?,
    onSelectIndex: (Int) -> Unit,
    previewClicked: (String) -> Unit,
) {
    LazyColumn {
        // The index here is the block's position in contentBlocks, the same numbering the caller's
        // selection uses, so heading positions are counted too.
        itemsIndexed(contentBlocks) { index, contentBlock ->
            when (contentBlock) {
                is ContentBlock.Heading -> {
                    // Headings get no click handler, so a tap in this list can never make a
                    // heading the selection.
                    Text(
                        contentBlock.content,
                        Modifier.fillMaxWidth()
                            .background(colorResource(ColorResources.headingBackground))
                            .padding(horizontal = 16.dp, vertical = 3.dp),
                        fontSize = 17.sp,
                        style = MessagesTextStyles.semiBold()
                    )
                }

                is ContentBlock.ApprovedContent -> {
                    val approvedContent = contentBlock.approvedContent
                    // Matching is by position alone. If the blocks change, the highlight follows
                    // the index to whatever now sits there, and only the name check at send time
                    // guards against sending the wrong item.
                    val selected = selectedIndex == index
                    Row(
                        Modifier.fillMaxWidth()
                            .background(
                                colorResource(
                                    if (selected) {
                                        ColorResources.selectedItemBackground
                                    } else {
                                        ColorResources.itemBackground
                                    }
                                )
                            )
                            .clickable {
                                // Tapping a row that is already selected does nothing. Selection
                                // cannot be toggled off here, only by back or by sending.
                                if (!selected) onSelectIndex(index)
                            }
                            .padding(start = 8.dp, end = 16.dp)
                            .padding(vertical = 16.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The icon mirrors the selection state. Its null content description keeps
                        // it from being announced separately.
                        Image(
                            painterResource(
                                if (selected) DrawableRes2.checkedIcon else DrawableRes2.uncheckedIcon
                            ),
                            null,
                            Modifier.size(24.dp)
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            Text(
                                approvedContent.name,
                                fontSize = 16.sp,
                                style = MessagesTextStyles.bold()
                            )
                            // Optional text is drawn only when non-null. An empty string still
                            // produces an empty Text.
                            approvedContent.description?.let {
                                Text(
                                    it,
                                    color = colorResource(ColorResources.secondaryText),
                                    fontSize = 12.sp,
                                    style = MessagesTextStyles.regular()
                                )
                            }
                            approvedContent.header?.let {
                                // The header is drawn inside a message bubble, passing alwaysLight
                                // = true and rendering its HTML with clickable = false.
                                MessageBubble(
                                    Modifier.padding(top = 12.dp),
                                    true,
                                    alwaysLight = true,
                                ) { _ ->
                                    HtmlText(
                                        it,
                                        style = MessagesTextStyles.regular(),
                                        fontSize = 17.sp,
                                        clickable = false,
                                    )
                                }
                            }
                            // The whole link section needs a non-blank linkName. Content with a
                            // URL or image but a blank or missing name shows no link section at
                            // all.
                            approvedContent.linkName?.takeIf { it.isNotBlank() }?.let { linkTitle ->
                                Row(
                                    Modifier.padding(top = 12.dp),
                                    horizontalArrangement = Arrangement.spacedBy(13.dp)
                                ) {
                                    // One shape is shared by the image box and the action row so
                                    // their corners and outlines match.
                                    val roundedCorners = RoundedCornerShape(16.dp)
                                    // True when linkImageUrl is null or blank. In that case no
                                    // request is made and the fallback image is shown inside the
                                    // outlined placeholder.
                                    val imageLoaded = approvedContent.linkImageUrl.isNullOrBlank()
                                    // Remembered per item but not saved. It resets when the item
                                    // leaves composition, so a failed image may be requested again
                                    // after scrolling back.
                                    var loadFailed = remember { mutableStateOf(false) }

                                    // Fixed 62 dp width. The outline and its 1 dp inset appear
                                    // only when the fallback is shown. Clipping before the
                                    // background rounds both the background and the image.
                                    Box(
                                        Modifier
                                            .width(62.dp)
                                            .conditional(imageLoaded || loadFailed.value) {
                                                // display placeholder as an outlined box
                                                this
                                                    .border(
                                                        1.dp,
                                                        colorResource(ColorResources.borderColor),
                                                        roundedCorners
                                                    )
                                                    .padding(1.dp)
                                            }
                                            .clip(roundedCorners)
                                            .background(colorResource(ColorResources.itemBackground))
                                    ) {
                                        // The network path runs only with a URL and no recorded
                                        // failure. Coil shows the placeholder while loading and
                                        // crossfades in the result. An Error state sets
                                        // loadFailed, and the resulting recomposition takes the
                                        // fallback branch and adds the outline.
                                        val painter = if (!imageLoaded && !loadFailed.value) {
                                            rememberAsyncImagePainter(
                                                model = ImageRequest.Builder(LocalContext.current)
                                                    .data(approvedContent.linkImageUrl)
                                                    .crossfade(true)
                                                    .placeholder(DrawableRes2.placeholderImage)
                                                    .build(),
                                                onState = {
                                                    if (it is AsyncImagePainter.State.Error) {
                                                        loadFailed.value = true
                                                    }
                                                }
                                            )
                                        } else {
                                            painterResource(DrawableRes2.fallbackImage)
                                        }
                                        // The width fills the box and the height follows 4:3.
                                        // Without the outline the image is 62 by 46.5 dp. With the
                                        // outline, the 1 dp padding on each side gives 60 by 45
                                        // dp.
                                        Image(
                                            painter,
                                            null,
                                            Modifier
                                                .fillMaxWidth()
                                                .aspectRatio(4f / 3f),
                                        )
                                    }

                                    Column(
                                        verticalArrangement = Arrangement.spacedBy(4.dp)
                                    ) {
                                        Text(
                                            linkTitle,
                                            color = colorResource(ColorResources.primaryText),
                                            fontSize = 14.sp,
                                            style = MessagesTextStyles.bold()
                                        )

                                        // The row is clickable only when linkUrl is non-null,
                                        // which is what makes the non-null assertion below hold.
                                        // Otherwise it still renders but ignores taps. The border
                                        // is drawn first, and the 1 dp padding keeps the clipped
                                        // background inside it. The final padding spaces the arrow
                                        // and label.
                                        Row(
                                            Modifier
                                                .conditional(approvedContent.linkUrl != null) {
                                                    this.clickable(onClick = {
                                                        previewClicked(approvedContent.linkUrl!!)
                                                    })
                                                }
                                                .border(
                                                    1.dp,
                                                    colorResource(ColorResources.borderColor),
                                                    roundedCorners
                                                )
                                                .padding(1.dp)
                                                .clip(roundedCorners)
                                                .background(colorResource(ColorResources.itemBackground))
                                                .padding(horizontal = 12.dp, vertical = 6.dp),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                                        ) {
                                            Image(
                                                painter = painterResource(DrawableRes2.arrowIcon),
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                colorFilter = ColorFilter.tint(colorResource(ColorResources.accentColor))
                                            )

                                            // The label string is uppercased at display time, so
                                            // the resource can be stored in any case.
                                            Text(
                                                text = ResourceProvider.getStringResource(StringResources.actionLabel).uppercase(),
                                                color = colorResource(ColorResources.accentColor),
                                                fontSize = 13.sp,
                                                style = MessagesTextStyles.regular(),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A divider follows every block, headings included, so the list shows one divider per
            // entry.
            Divider(
                color = colorResource(ColorResources.dividerColor),
                thickness = 1.dp
            )
        }
    }
}

/**
 * Both previews render the same content, one in night mode and one in the default mode.
 */
@Preview("Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Preview("Light", showBackground = true)
@Composable
fun ApprovedContentDialogPreview() {
    // Selected index 4 counts the headings: 0 Group C, 1 Argentina, 2 Poland, 3 Group D, 4 France.
    // So France is drawn as selected, and the callbacks are no-ops.
    ApprovedContentDialogContent(
        mutableListOf<ContentBlock>().apply {
            add(ContentBlock.Heading("Group C"))
            add(ContentBlock.ApprovedContent(
                Content.createApprovedContent(name = "Argentina", message = "6 points")
            ))
            // Poland supplies a header, an image URL and a link name, exercising the bubble, the
            // image box and the link row together.
            add(ContentBlock.ApprovedContent(
                Content.createApprovedContent(
                    name = "Poland",
                    header = "In the last 16",
                    linkImageURL = "https://picsum.photos/200",
                    linkName = "Def by France"
                )
            ))
            add(ContentBlock.Heading("Group D"))
            // France has a link name but no image URL argument, to exercise the link row alongside
            // a second group.
            add(ContentBlock.ApprovedContent(
                Content.createApprovedContent(
                    name = "France",
                    message = "6 points",
                    linkName = "Def by Argentina"
                )
            ))
            // Australia gives only a name, showing the minimal row with icon and title.
            add(ContentBlock.ApprovedContent(
                Content.createApprovedContent(name = "Australia")
            ))
        },
        4,
        {},
        {},
    )
}
