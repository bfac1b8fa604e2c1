/*
 * Builds the top bar of a chat thread on top of ActionBar. When a person is given, it fills the
 * actions slot with a row: a chat icon or the person's avatar, a one-line title with an optional
 * one-line subtitle, and optional schedule-meeting and more-actions buttons. The icon or avatar
 * and the text column share one click modifier, so they form a single tap target for
 * onPersonClick. The preview functions all go through actionBarPreview, which wraps actionBar in
 * PreviewTheme and supplies no-op callbacks.
 */
package addressbook

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import actionbar.ActionBar
import actionbar.Avatar

import app.ui.callbacks.AppTypography

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources.AppDrawables
import com.velmeria.myveeva.shared.AppResources.ColorIds
import com.velmeria.myveeva.shared.AppResources.StringKeys

/**
 * With a null person, the bar's background brush is null and the actions lambda emits nothing, so
 * only the back action and the bar itself remain.
 */
@Composable
fun actionBar(
    currentUserId: String,
    person: Person?,
    subtitle: String?,
    showIcon: Boolean,
    showScheduleMeeting: Boolean,
    showMoreActions: Boolean,
    onBack: () -> Unit,
    onPersonClick: () -> Unit,
    onScheduleMeeting: () -> Unit,
    openMoreActionsMenu: () -> Unit,
) {
    ActionBar(
        onBackClick = onBack,
        backgroundBrush = person?.avatarBrush,
        actions = {
            if (person != null) {
                val titleColor = colorResource(id = ColorIds.action_bar_text)
                val subtitleColor = colorResource(id = ColorIds.action_bar_text)

                // When canBeEditedBy returns false, clickable is built with enabled = false, so
                // taps on the icon, avatar and text do nothing. Building the modifier once keeps
                // all three targets in step.
                val canNavigateToPerson = person.canBeEditedBy(currentUserId)
                val navigabilityModifier: Modifier =
                    Modifier.clickable(enabled = canNavigateToPerson, onClick = onPersonClick)

                Row(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // showIcon swaps the 38dp badged avatar for a fixed 32dp chat drawable. Both
                    // use navigabilityModifier, so the tap rule is the same either way.
                    if (showIcon) {
                        Image(
                            painter = painterResource(id = AppDrawables.ic_chat_icon),
                            contentDescription = null,
                            modifier = navigabilityModifier.size(32.dp)
                        )
                    } else {
                        Avatar(
                            modifier = navigabilityModifier,
                            person = person,
                            size = 38.dp,
                            borderWidth = 1.dp,
                            showAvatarBadge = true,
                        )
                    }
                    // weight(1f) gives the text column whatever width is left after the leading
                    // image and any trailing buttons. Long titles, as in longNamePreview, are then
                    // cut with an ellipsis instead of pushing the buttons out of the row.
                    Column(
                        modifier = navigabilityModifier.weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = person.displayTitle,
                            color = titleColor,
                            fontSize = dpToSp(16.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTypography.semiBold()
                        )
                        // A null subtitle leaves out the second line completely rather than
                        // drawing an empty Text.
                        subtitle?.let {
                            Text(
                                text = it,
                                color = subtitleColor,
                                fontSize = dpToSp(11.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTypography.semiBold()
                            )
                        }
                    }

                    // Unlike the identity area, this button's click does not depend on
                    // canNavigateToPerson. It fires whenever showScheduleMeeting is true.
                    if (showScheduleMeeting) {
                        Image(
                            painter = painterResource(id = AppDrawables.ic_schedule_meeting),
                            contentDescription = stringResource(id = StringKeys.schedule_meeting),
                            modifier = Modifier
                                .size(width = 44.dp, height = 28.dp)
                                .clickable(onClick = onScheduleMeeting)
                        )
                    }

                    // This button is also clickable regardless of canNavigateToPerson. No size is
                    // set, so it takes the drawable's own size.
                    if (showMoreActions) {
                        Image(
                            painter = painterResource(id = AppDrawables.ic_more_actions),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = { openMoreActionsMenu() })
                        )
                    }
                }
            }
        })
}

/**
 * The user id is the literal "currentUserId", so whether the preview's identity area is clickable
 * depends on how canBeEditedBy treats that id for each sample person.
 */
@Composable
fun actionBarPreview(
    person: Person?,
    subtitle: String?,
    showIcon: Boolean,
    showScheduleMeeting: Boolean,
    showMoreActions: Boolean
) {
    PreviewTheme {
        actionBar(
            "currentUserId",
            person,
            subtitle,
            showIcon,
            showScheduleMeeting,
            showMoreActions,
            {},
            {},
            {},
            {},
        )
    }
}

/**
 * Shows an HCP contact with the avatar and the schedule button, without a subtitle or the
 * more-actions button.
 */
@Preview(
    name = "chatting with hcp",
    showBackground = true
)
@Composable
fun chattingWithHcpPreview() {
    actionBarPreview(
        person = Person.createHcp(isContact = true),
        subtitle = null,
        showIcon = false,
        showScheduleMeeting = true,
        showMoreActions = false
    )
}

/**
 * Renders in night mode with a subtitle and both trailing buttons, covering the fullest row
 * layout.
 */
@Preview(
    name = "chatting with rep",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun chattingWithRepPreview() {
    actionBarPreview(
        person = Person.createRep(email = null),
        subtitle = "Sales",
        showIcon = false,
        showScheduleMeeting = true,
        showMoreActions = true
    )
}

/**
 * Shows a very long name with no trailing buttons, to check single-line ellipsis in the weighted
 * column.
 */
@Preview
@Composable
fun longNamePreview() {
    actionBarPreview(
        person = Person.createRep(
            email = null,
            displayName = "Really Really Really Really Really",
            lastName = "Really Really Really Long Name",
        ),
        subtitle = "Sales",
        showIcon = false,
        showScheduleMeeting = false,
        showMoreActions = false
    )
}

/**
 * Dp.toSp divides by the density's fontScale, so text sized this way keeps the same pixel height
 * as the given dp. For example, dpToSp(16.dp) at a font scale of 2 gives 8.sp, which draws at
 * 16dp, so the title ignores the user's font-size setting.
 */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }
