/*
 * Draws a sideways-scrolling row of tappable icon-and-label contact actions, in a signed-in and a
 * signed-out variant, plus dark-mode previews. Each variant checks its boolean flags in a fixed
 * order and adds one ContactBarItem for every flag that is set, passing that item the matching
 * callback. The two variants differ in item order, in top padding and in how follow-up is chosen:
 * the signed-in bar takes it from its own flag, while the signed-out bar derives it from the mail
 * and schedule flags.
 */
package app.lambdas

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.clickableNoIndicator
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * The displayed order is chat, ping, call, schedule, mail, follow-up, notes. showFollowUp,
 * compact, onChat and onPing have no defaults, so every caller must pass them, even when showChat
 * or showPing is false.
 */
@Composable
fun ContactBarSignedIn(
    showFollowUp: Boolean,
    showChat: Boolean = false,
    showPing: Boolean = false,
    showCall: Boolean = false,
    showMail: Boolean = false,
    showSchedule: Boolean = false,
    showNotes: Boolean = false,
    compact: Boolean,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onCall: () -> Unit = {},
    onMail: () -> Unit = {},
    onSchedule: () -> Unit = {},
    onFollowUp: () -> Unit = {},
    onNotes: () -> Unit = {}
) {
    // A compact bar gets the larger top gap. For example, compact = true gives 21dp, which matches
    // the signed-out bar's fixed padding, and compact = false gives half that.
    val topPadding = if (compact) 21.dp else 10.5.dp
    // Each item is 90dp wide with 4dp gaps, so all seven items need 7 × 90 + 6 × 4 = 654dp. When
    // they fit, spacedBy centers the group. When the row is narrower, horizontalScroll lets the
    // overflow be scrolled into view.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(top = topPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        // A false flag leaves the item out entirely rather than hiding it, so the items that
        // remain close up with no empty slot.
        if (showChat) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_chat,
                textRes = AppResources.StringKeys.contact_chat,
                onClick = onChat
            )
        }
        if (showPing) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_ping,
                textRes = AppResources.StringKeys.contact_ping,
                onClick = onPing
            )
        }
        if (showCall) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_call,
                textRes = AppResources.StringKeys.contact_call,
                onClick = onCall
            )
        }
        if (showSchedule) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_schedule,
                textRes = AppResources.StringKeys.contact_schedule,
                onClick = onSchedule
            )
        }
        if (showMail) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_mail,
                textRes = AppResources.StringKeys.contact_mail,
                onClick = onMail
            )
        }
        // Here follow-up depends only on its own flag, unlike the signed-out bar, which has no
        // such flag.
        if (showFollowUp) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_follow_up,
                textRes = AppResources.StringKeys.contact_follow_up,
                onClick = onFollowUp
            )
        }
        if (showNotes) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_notes,
                textRes = AppResources.StringKeys.contact_notes,
                onClick = onNotes
            )
        }
    }
}

/**
 * The signed-out order is schedule, mail, chat, ping, call, follow-up, notes, with a fixed 21dp
 * top padding. There is no showFollowUp parameter, so onFollowUp only fires when the derived
 * follow-up item below is shown.
 */
@Composable
fun ContactBarSignedOut(
    showChat: Boolean = false,
    showPing: Boolean = false,
    showCall: Boolean = false,
    showMail: Boolean = false,
    showSchedule: Boolean = false,
    showNotes: Boolean = false,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onCall: () -> Unit = {},
    onMail: () -> Unit = {},
    onSchedule: () -> Unit = {},
    onFollowUp: () -> Unit = {},
    onNotes: () -> Unit = {}
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(top = 21.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {
        if (showSchedule) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_schedule,
                textRes = AppResources.StringKeys.contact_schedule,
                onClick = onSchedule
            )
        }
        if (showMail) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_mail,
                textRes = AppResources.StringKeys.contact_mail,
                onClick = onMail
            )
        }
        if (showChat) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_chat,
                textRes = AppResources.StringKeys.contact_chat,
                onClick = onChat
            )
        }
        if (showPing) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_ping,
                textRes = AppResources.StringKeys.contact_ping,
                onClick = onPing
            )
        }
        if (showCall) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_call,
                textRes = AppResources.StringKeys.contact_call,
                onClick = onCall
            )
        }
        // Signed out, follow-up is offered whenever mail or scheduling is.
        if (showMail || showSchedule) {
            // For example, showMail = false with showSchedule = true still adds follow-up, placed
            // after call and before notes.
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_follow_up,
                textRes = AppResources.StringKeys.contact_follow_up,
                onClick = onFollowUp
            )
        }
        if (showNotes) {
            ContactBarItem(
                iconRes = AppResources.AppDrawables.ic_contact_notes,
                textRes = AppResources.StringKeys.contact_notes,
                onClick = onNotes
            )
        }
    }
}

/**
 * A single contact action: an icon above a centered label in a fixed 90dp column. A click anywhere
 * in the column invokes onClick, and the two resource ids are resolved at composition time.
 */
@Composable
fun ContactBarItem(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit
) {
    Column(
        modifier =
            Modifier
                .clickableNoIndicator { onClick() }
                .width(90.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services do not describe the icon. The
        // label text below is the only readable name for the action.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        // Long labels wrap inside the 90dp column instead of widening it, and TextAlign.Center
        // keeps each wrapped line centered under the icon.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(AppResources.ColorIds.contact_bar_text),
            fontSize = 14.sp,
            style = AppTypography.medium(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Sets all seven flags, so this preview shows the widest signed-in bar. The call, mail, schedule,
 * follow-up and notes handlers use their empty default lambdas.
 */
@Preview(name = "Dark, hcp", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun ContactBarHCP() {
    PreviewTheme {
        ContactBarSignedIn(
            showChat = true,
            showPing = true,
            showCall = true,
            showMail = true,
            showNotes = true,
            showSchedule = true,
            showFollowUp = true,
            compact = false,
            onChat = {},
            onPing = {}
        )
    }
}

/**
 * Leaves showCall and showMail at false, so this preview shows five items: chat, ping, schedule,
 * follow-up and notes.
 */
@Preview(name = "Dark, rep", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun ContactBarRep() {
    PreviewTheme {
        ContactBarSignedIn(
            showChat = true,
            showPing = true,
            showNotes = true,
            showSchedule = true,
            showFollowUp = true,
            compact = false,
            onChat = {},
            onPing = {}
        )
    }
}

/**
 * showMail and showSchedule are set here, so follow-up appears even though it is not requested.
 * That gives six items in signed-out order: schedule, mail, chat, ping, follow-up and notes, 560dp
 * in all.
 */
@Preview(name = "Dark, rep", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
fun ContactBarRepSignedOut() {
    PreviewTheme {
        ContactBarSignedOut(
            showChat = true,
            showPing = true,
            showNotes = true,
            showSchedule = true,
            showMail = true,
            onChat = {},
            onPing = {}
        )
    }
}
