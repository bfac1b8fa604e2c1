/*
 * Draws an email notification settings section: a clickable navigation row, then either a progress
 * indicator or a menu with an on/off switch and two timing radio options.
 * renderManageNotifications turns one nullable NotificationState into an enabled flag and an off
 * flag and passes them down to the menu, which passes them to the switch and radio rows. No
 * composable here keeps local state, so every user action goes back up through the callbacks and
 * the screen changes only when the caller supplies a new state. The four preview functions each
 * pass a different label from ManageNotificationsSingletons to PreviewTheme.
 */
package app.ui.me

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import app.viewmodel2.EmailNotificationViewModel
import app.viewmodel2.EmailNotificationViewModel.NotificationState
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources.AppDrawables
import com.velmeria.myveeva.shared.AppResources.ColorIds
import com.velmeria.myveeva.shared.AppResources.StringKeys

/**
 * Example: with RECOMMENDED, isEnabled true and isOff false, the switch is checked and only the
 * Recommended radio is selected. With LOADING, isEnabled false and isOff false, both radios show
 * disabled and neither is selected, because LOADING matches neither option.
 */
@Composable
fun renderEmailNotificationOptionsMenu(
    state: EmailNotificationViewModel.NotificationState,
    isEnabled: Boolean,
    isOff: Boolean,
    onSelect: (EmailNotificationViewModel.NotificationState) -> Unit = {},
    onImmediate: () -> Unit = {},
    onRecommended: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Main toggle at the top; when it is off, a hint is shown instead of the timing options.
        renderEmailNotificationToggle(title = ResourceProvider.getStringResource(StringKeys.EMAIL_NOTIFICATIONS), checked = !isOff, enabled = isEnabled, onCheckedChange = { onSelect(state) })
        if (isOff) {
            // This bottom padding matches the padding on the last radio row, so the section ends
            // with the same 15dp gap in both branches.
            Text(text = ResourceProvider.getStringResource(StringKeys.NOTIFICATION_TIMING_HINT), modifier = Modifier.padding(bottom = 15.dp), color = colorResource(ColorIds.SECONDARY_TEXT), fontSize = 14.sp, style = AppTypography.regular())
        } else {
            // Selection is found by comparing with state, so at most one of the two rows can be
            // selected at a time.
            renderNotificationTimingSelectionButton(title = ResourceProvider.getStringResource(StringKeys.RECOMMENDED_TITLE), subtitle = ResourceProvider.getStringResource(StringKeys.RECOMMENDED_SUBTITLE), selected = state == NotificationState.RECOMMENDED, enabled = isEnabled, onClick = { onRecommended() })
            renderNotificationTimingSelectionButton(modifier = Modifier.padding(bottom = 15.dp), title = ResourceProvider.getStringResource(StringKeys.IMMEDIATE_TITLE), subtitle = ResourceProvider.getStringResource(StringKeys.IMMEDIATE_SUBTITLE), selected = state == NotificationState.IMMEDIATE, enabled = isEnabled, onClick = { onImmediate() })
        }
    }
}

@Composable
fun renderEmailNotificationToggle(title: String, checked: Boolean, enabled: Boolean, onCheckedChange: () -> Unit = {}) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                fontSize = 17.sp,
                style = AppTypography.regular()
            )
            // The disabled checked colours are the same as the enabled checked colours, so a
            // disabled switch looks different only while it is unchecked.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                enabled = enabled,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = colorResource(ColorIds.SWITCH_CHECKED),
                    checkedTrackColor = colorResource(ColorIds.SWITCH_CHECKED),
                    uncheckedThumbColor = colorResource(ColorIds.SWITCH_UNCHECKED),
                    uncheckedTrackColor = colorResource(ColorIds.SWITCH_UNCHECKED),
                    disabledCheckedThumbColor = colorResource(ColorIds.SWITCH_CHECKED),
                    disabledCheckedTrackColor = colorResource(ColorIds.SWITCH_CHECKED),
                    disabledUncheckedThumbColor = colorResource(ColorIds.SWITCH_DISABLED),
                    disabledUncheckedTrackColor = colorResource(ColorIds.SWITCH_DISABLED)
                )
            )
        }
    }
}

/**
 * null shows a spinner, LOADING shows the menu disabled, OFF shows an unchecked switch with the
 * hint, and any other state shows a checked switch with the matching radio selected.
 */
@Composable fun renderManageNotifications(state: NotificationState?, onNavClick: () -> Unit = {}, onSelect: (NotificationState) -> Unit = {}, onRecommended: () -> Unit = {}, onImmediate: () -> Unit = {}) {
    Column(verticalArrangement = Arrangement.Top) {
        renderNavCardForNotifications(ResourceProvider.getStringResource(StringKeys.NOTIFICATIONS_NAV_TITLE), onNavClick)
        Divider(color = colorResource(ColorIds.DIVIDER), thickness = 1.dp)
        // No state yet: show a progress indicator instead of the options
        if (state != null) {
            // The arguments are positional: the callbacks go in the menu's order (onSelect,
            // onImmediate, onRecommended), not the order this function declares them in, so
            // reordering either parameter list would swap the two radio actions.
            renderEmailNotificationOptionsMenu(state, state != NotificationState.LOADING, state == NotificationState.OFF, onSelect, onImmediate, onRecommended)
        } else {
            // align comes from the Column scope and centres the spinner horizontally.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(vertical = 10.dp))
        }
        // The two dividers wrap both branches, so the section is framed the same way while
        // loading.
        Divider(color = colorResource(ColorIds.DIVIDER), thickness = 1.dp)
    }
}

@Preview
@Composable fun renderScreenIMMEDIATE() {
    PreviewTheme(ManageNotificationsSingletons.immediateOptionLabel)
}

@Preview
@Composable fun renderScreenLOADING() {
    PreviewTheme(ManageNotificationsSingletons.loadingOptionLabel)
}

@Preview
@Composable fun renderScreenOFF() {
    PreviewTheme(ManageNotificationsSingletons.offOptionLabel)
}

@Preview
@Composable fun renderScreenRECOMMENDED() {
    PreviewTheme(ManageNotificationsSingletons.recommendedOptionLabel)
}

/**
 * clickable comes before padding, so the padded area also responds to taps. The chevron has no
 * content description, so accessibility services read only the title.
 */
@Composable fun renderNavCardForNotifications(title: String, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 17.sp,
            style = AppTypography.regular()
        )
        Image(
            painter = painterResource(AppDrawables.CHEVRON_RIGHT), contentDescription = null
        )
    }
}

/**
 * Reusable component for selecting notification timing.
 */
@Composable fun renderNotificationTimingSelectionButton(modifier: Modifier = Modifier, title: String, subtitle: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit = {}) {
    // The caller's modifier is applied before fillMaxWidth and the top padding, so a bottom
    // padding passed in, as at the Immediate row, ends up outside this row's own spacing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the radio button does not use, which
        // keeps the radio at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                fontSize = 17.sp,
                style = AppTypography.regular()
            )
            Text(
                text = subtitle,
                color = colorResource(ColorIds.SECONDARY_TEXT),
                fontSize = 14.sp,
                style = AppTypography.regular()
            )
        }
        RadioButton(
            selected = selected,
            // Clicking the already selected option does nothing
            onClick = { if (!selected) onClick() },
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(ColorIds.SWITCH_CHECKED),
                unselectedColor = colorResource(ColorIds.RADIO_UNSELECTED),
                disabledColor = colorResource(ColorIds.SWITCH_DISABLED)
            )
        )
    }
}
