/*
 * Draws a shared contact as a chat message: a rounded card with the person's avatar, title, an
 * optional formatted name and, for reps, a group name, plus an edit icon.
 * MessageSharedContactContainer places the bubble in a row and, for messages from others, adds a
 * tappable chevron after it. MessageSharedContact wraps the card in MessageBubble, which passes a
 * long-press callback down into MessageInsetShareContact's gesture detector. Taps reach onClick
 * only when a handler is given and the current user can edit the person, and that same test
 * decides whether the edit icon appears. Long presses are always forwarded. The previews hand
 * sample entries to previewBox, which draws them on a padded background inside PreviewTheme.
 */
package chat.messages

import actionbar.Avatar
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources.ColorResources
import com.velmeria.myveeva.shared.AppResources.DrawableRes
import app.text.displayName

/**
 * Builds the bubble and the card inside it. The tap test and the edit-icon test use the same pair
 * of checks: onClick is non-null and person.canBeEditedBy(currentUserId). This keeps the icon
 * shown exactly when a tap does something, so a change to one should be mirrored in the other.
 */
@Composable
private fun MessageSharedContact(
    modifier: Modifier = Modifier,
    // whether the message is from me
    isFromMe: Boolean,
    // person to show details about
    person: Person,
    isSelf: Boolean,
    // optional click handler for the user info row
    onClick: ((Person) -> Unit)?,
    // id of the current user
    currentUserId: String,
    onToggle: (Boolean) -> Unit = {},
    onRightChevronClicked: (() -> Unit)? = null
) {
    // MessageBubble receives the press-and-hold menu items built from the chevron handler and
    // reports expansion changes through onToggle. Its content lambda supplies onLongPress, which
    // must be handed to the card so that a long press on the card reaches the bubble.
    MessageBubble(
        modifier = modifier,
        isMe = isFromMe,
        alwaysLight = false,
        menuItems = pressHoldMenuItems(onRightChevronClicked, null, null),
        onExpandedChange = onToggle
    ) { onLongPress ->
        MessageInsetShareContact(enabled = onClick != null && person.canBeEditedBy(currentUserId),
            onTap = { onClick?.invoke(person) },
            onLongPress = onLongPress,
            content = {
                Row(horizontalArrangement = Arrangement.Start) {
                    // The 45 dp avatar matches the column's 45 dp minimum height, so a single
                    // title line sits centered beside it.
                    Avatar(
                        person = person,
                        size = 45.dp
                    )

                    // The column is top-aligned with a 45 dp minimum height and centered contents,
                    // so short text centers against the avatar and longer text grows downward.
                    // weight(1f, fill = false) lets the column give up width to the edit icon
                    // without stretching short text to fill the row.
                    Column(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 45.dp)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.Top)
                            .weight(1f, fill = false),
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Display title
                        Text(
                            text = person.displayTitle,
                            fontSize = 17.sp,
                            color = colorResource(ColorResources.primaryText),
                            style = MessagesTextStyles.semiBold(),
                        )

                        // Formatted name, if any
                        val personName = displayName(person)
                        // displayName may return null, and in that case the line is left out and
                        // the remaining lines move up.
                        if (personName != null) {
                            Text(
                                text = personName,
                                fontSize = 13.sp,
                                color = colorResource(ColorResources.primaryText),
                                style = MessagesTextStyles.regular(),
                            )
                        }

                        // Group name for reps, if not empty
                        if (person is Person.Rep && person.group.name.isNotEmpty()) {
                            // The group line is drawn only when the person is a Person.Rep and the
                            // group name is non-empty; other person types never get this line.
                            Text(
                                text = person.group.name,
                                fontSize = 13.sp,
                                color = colorResource(ColorResources.primaryText),
                                style = MessagesTextStyles.regular(),
                            )
                        }
                    }

                    // This is the same condition that sets enabled on the card, so the icon
                    // appears exactly when a tap will call onClick.
                    if (person.canBeEditedBy(currentUserId) && onClick != null) {
                        Image(
                            modifier = Modifier
                                .size(width = 10.dp, height = 16.dp)
                                .align(Alignment.CenterVertically),
                            painter = painterResource(DrawableRes.editIcon),
                            colorFilter = ColorFilter.tint(color = colorResource(ColorResources.primaryText)),
                            contentDescription = null
                        )
                    }
                }
            })
    }
}

/**
 * Messages from me are aligned to the end; messages from others
 * get a chevron on the right when a handler for it is given.
 */
@Composable
fun MessageSharedContactContainer(
    modifier: Modifier = Modifier,
    isFromMe: Boolean,
    currentUserId: String,
    sharedContact: Person,
    isSelf: Boolean,
    onClick: ((Person) -> Unit)? = null,
    onToggle: (Boolean) -> Unit = {},
    onRightChevronClicked: (() -> Unit)? = null
) {
    // For my messages, End pushes the bubble to the trailing edge. For others, SpaceBetween keeps
    // the bubble at the start and the chevron box at the far end.
    Row(
        modifier = modifier,
        horizontalArrangement = if (isFromMe) Arrangement.End else Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because it is weighted, the bubble is measured after the unweighted chevron box and gets
        // only the width left over. A long name therefore cannot push the chevron out of the row,
        // and fill = false keeps short bubbles at their natural width.
        MessageSharedContact(
            modifier = Modifier.weight(1f, fill = false),
            isFromMe = isFromMe,
            person = sharedContact,
            isSelf = isSelf,
            onClick = onClick,
            currentUserId = currentUserId,
            onToggle = onToggle,
            onRightChevronClicked = onRightChevronClicked
        )

        if (!isFromMe) {
            // The box and its 9 dp start padding are added for every message from others, even
            // with no chevron handler. The gap before the row's end stays the same either way.
            Box(
                modifier = Modifier.padding(
                    start = 9.dp
                )
            ) {
                if (onRightChevronClicked != null) {
                    // requiredSize keeps the chevron at 30 dp even if the row offers less room.
                    // The whole 30 dp area takes the click.
                    Image(
                        modifier = Modifier
                            .requiredSize(30.dp)
                            .clickable { onRightChevronClicked.invoke() },
                        painter = painterResource(DrawableRes.chevron),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Draws the card surface and turns taps and long presses on it into callbacks. enabled only gates
 * onTap, and onLongPress always fires.
 */
@Composable
fun MessageInsetShareContact(
    enabled: Boolean,
    onTap: (() -> Unit)? = null,
    onLongPress: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val shape = RoundedCornerShape(15.dp)
    // Modifier order matters here. The 3 dp vertical padding sits outside the shadow, so it is
    // spacing between cards. The background then fills the rounded shape, and the gesture area
    // covers the card including the inner 8 dp padding, which is applied after pointerInput.
    Box(
        modifier = Modifier
            .padding(
                vertical = 3.dp
            )
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(15.dp)
            )
            .background(
                colorResource(ColorResources.bubbleBackground), shape = shape
            )
            .pointerInput(enabled, onTap, onLongPress) {
                // pointerInput is keyed on enabled, onTap and onLongPress, so the detector
                // restarts when any of them changes. Without those keys it would keep calling the
                // first values it captured.
                detectTapGestures(
                    onTap = {
                        if (enabled) onTap?.invoke()
                    },
                    onLongPress = {
                        onLongPress()
                    }
                )
            }
            .padding(horizontal = 8.dp, vertical = 8.dp),
        content = content
    )
}

//-----------------------------------------
// Previews
//-----------------------------------------

@Preview(name = "One Letter Display Name To Confirm Spacing And Formatting", showBackground = true)
@Composable
private fun previewOtherPersonSendsShortName() =
    previewBox(MessageSharedContactSingletons.shortNameContact)

@Preview(name = "Rep with no group", showBackground = true)
@Composable
private fun previewRepWithNoGroup() =
    previewBox(MessageSharedContactSingletons.blankContact)

@Preview(name = "Rep with group and title, light mode always", showBackground = true)
@Composable
private fun previewLightModeRepWithGroupAndTitle() =
    previewBox(MessageSharedContactSingletons.namedGroupContact)

/**
 * uiMode = UI_MODE_NIGHT_YES draws this sample with the night-mode resources, so the dark colors
 * of the card and text can be checked.
 */
@Preview(name = "Crm share contact with no right chevron", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun previewCrmShareContact() =
    previewBox(MessageSharedContactSingletons.fakeHcpContact)

@Preview(name = "From me message", showBackground = true)
@Composable
private fun previewMeLightHcp() =
    previewBox(MessageSharedContactSingletons.wideContact)

@Preview(name = "From me message", showBackground = true)
@Composable
private fun previewMeLightRep() =
    previewBox(MessageSharedContactSingletons.secondBlankContact)

@Preview(name = "From you message", showBackground = true)
@Composable
private fun previewYouLightHcp() =
    previewBox(MessageSharedContactSingletons.longDisplayNameContact)

@Preview(name = "From you message", showBackground = true)
@Composable
private fun previewYouLightRep() =
    previewBox(MessageSharedContactSingletons.longGroupNameContact)

@Preview(name = "From me message", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun previewMeDarkHcp() =
    previewBox(MessageSharedContactSingletons.emptyNameContact)

@Preview(name = "From me message", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun previewMeDarkRep() =
    previewBox(MessageSharedContactSingletons.blankContact)

@Preview(name = "From you message", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun previewYouDarkHcp() =
    previewBox(MessageSharedContactSingletons.blankFlaggedContact)

@Preview(name = "From you message", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun previewYouDarkRep() =
    previewBox(MessageSharedContactSingletons.thirdBlankContact)

/**
 * Every preview goes through this wrapper. It applies PreviewTheme, fills previewBackground and
 * adds 16 dp padding so the shadow and rounded corners of the card stay visible.
 */
@Composable
private fun previewBox(content: @Composable () -> Unit) = PreviewTheme {
    Box(modifier = Modifier
        .background(colorResource(ColorResources.previewBackground))
        .padding(16.dp)
    ) {
        content()
    }
}
