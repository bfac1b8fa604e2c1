/*
 * Draws a rounded connection button whose icon, label, colours and tap action depend on the
 * current ConnectionStatus, and sends taps to the connect, disconnect or accept callbacks. A
 * single when picks every visual and the click action; a status it does not match leaves them
 * null, and the composable then draws nothing. When confirmation is requested for NOT_CONNECTED, a
 * tap only raises a remembered flag. The code after the button reads that flag, either through
 * profileInviteToConnect for an HCP without a channelId or through a one-shot effect for an HCP
 * with one. Private previews render one state each.
 */
package app.lambdas

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ConnectionStatus
import app.text.clickableNoIndicator
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

@Composable
fun ConnectButton(
    currentConnectionState: ConnectionStatus,
    confirmBeforeConnect: Boolean,
    person: Person,
    onConnect: (note: String?) -> Unit,
    onDisconnect: () -> Unit,
    onAcceptConnection: () -> Unit
) {
    // Remembered so the flag survives recomposition; it is set only by the confirming
    // NOT_CONNECTED tap and read by the invite dialog or the effect below.
    val showInviteDialog = remember { mutableStateOf(false) }

    // Default surface colour, which only INVITE_RECEIVED and CONNECTED replace.
    var backgroundColor = colorResource(id = AppResources.ColorIds.connectButtonSurface)
    // Declared without a value; each when branch assigns the action, icon and text, so all three
    // are definitely set afterwards.
    var onClickAction: (() -> Unit)?

    var icon: Painter?
    var text: String?

    when (currentConnectionState) {
        // An incoming invite reuses the connect label and is filled with the accept background.
        ConnectionStatus.INVITE_RECEIVED -> {
            icon = painterResource(id = AppResources.AppDrawables.acceptConnectionIcon)
            text = stringResource(id = AppResources.StringKeys.connectLabel)
            onClickAction = onAcceptConnection
            backgroundColor = colorResource(id = AppResources.ColorIds.acceptButtonBackground)
        }
        ConnectionStatus.INVITE_SENT -> {
            // A no-op action keeps INVITE_SENT visible and passes the null check, but a tap does
            // nothing.
            onClickAction = { }
            icon = painterResource(id = AppResources.AppDrawables.inviteIcon)
            text = stringResource(id = AppResources.StringKeys.inviteSentLabel)
        }
        ConnectionStatus.CONNECTED -> {
            icon = painterResource(id = AppResources.AppDrawables.connectedIcon)
            text = stringResource(id = AppResources.StringKeys.connectedLabel)
            onClickAction = onDisconnect
            backgroundColor = colorResource(id = AppResources.ColorIds.connectButtonAccent)
        }
        ConnectionStatus.NOT_CONNECTED -> {
            // With confirmBeforeConnect true, a tap only raises the dialog flag; otherwise it
            // calls onConnect at once with no note.
            onClickAction = if (confirmBeforeConnect) {
                { showInviteDialog.value = true }
            } else {
                { onConnect(null) }
            }
            icon = painterResource(id = AppResources.AppDrawables.inviteIcon)
            text = stringResource(id = AppResources.StringKeys.connectLabel)
        }
        else -> {
            // Reached for any other status, such as UNKNOWN, and leads to the early return below.
            onClickAction = null
            icon = null
            text = null
        }
    }

    // Nothing is emitted for unmatched states; after this check, smart casts make all three values
    // non-null.
    if (onClickAction == null || text == null || icon == null) {
        return
    }
    // INVITE_SENT and NOT_CONNECTED get an accent outline on the surface colour, while
    // INVITE_RECEIVED and CONNECTED are filled with no border.
    val borderModifier =
        if (currentConnectionState != ConnectionStatus.INVITE_RECEIVED && currentConnectionState != ConnectionStatus.CONNECTED) {
            Modifier.border(1.dp, colorResource(id = AppResources.ColorIds.connectButtonAccent), shape = RoundedCornerShape(16.dp))
        } else {
            Modifier
        }
    // The text colour is the reverse of the background: accent text on the outlined style,
    // surface-coloured text on the filled style.
    val textColor =
        if (currentConnectionState != ConnectionStatus.INVITE_RECEIVED && currentConnectionState != ConnectionStatus.CONNECTED) {
            colorResource(id = AppResources.ColorIds.connectButtonAccent)
        } else {
            colorResource(id = AppResources.ColorIds.connectButtonSurface)
        }

    // The border is applied before the background, and both use the same 16.dp rounded shape, so
    // fill and outline share one outline.
    Box(
        modifier = borderModifier
            .clickableNoIndicator(onClick = onClickAction)
            .background(color = backgroundColor, shape = RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so the Text label alone names the action.
            Image(
                modifier = Modifier.padding(end = 5.dp),
                painter = icon,
                contentDescription = null
            )

            Text(
                text = text,
                style = AppTypography.semiBold(),
                fontSize = 14.sp,
                color = textColor
            )
        }
    }

    // An HCP without a channel is invited through the dialog; otherwise a confirmed invite connects directly
    if (person is Person.HCP && person.channelId == null) {
        // Receives the MutableState itself rather than its value, so it can read the flag and
        // change it, and it passes any note to onConnect.
        profileInviteToConnect(
            dialogOpen = showInviteDialog,
            hcp = person,
            onSendInvite = onConnect
        )
    } else if (person is Person.HCP && showInviteDialog.value) {
        // Keyed on Unit, the effect runs once per entry into this branch. Clearing the flag
        // removes the branch on the next recomposition, so a later confirming tap enters it again
        // and connects again.
        LaunchedEffect(Unit) {
            showInviteDialog.value = false
            onConnect(null)
        }
    }
}

@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
private fun ConnectButton() {
    // Each preview passes Person.create(), no-op callbacks and confirmBeforeConnect false, so only
    // the state-driven visuals differ.
    ConnectButton(
        currentConnectionState = ConnectionStatus.NOT_CONNECTED,
        confirmBeforeConnect = false,
        person = Person.create(),
        onConnect = { },
        onDisconnect = { },
        onAcceptConnection = { }
    )
}

@Preview(name = "Light, no note, addNote button", showBackground = true)
@Composable
private fun AcceptButton() {
    ConnectButton(
        currentConnectionState = ConnectionStatus.INVITE_RECEIVED,
        confirmBeforeConnect = false,
        person = Person.create(),
        onConnect = { },
        onDisconnect = { },
        onAcceptConnection = { }
    )
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun InviteButton() {
    ConnectButton(
        currentConnectionState = ConnectionStatus.INVITE_SENT,
        confirmBeforeConnect = false,
        person = Person.create(),
        onConnect = { },
        onDisconnect = { },
        onAcceptConnection = { }
    )
}

@Preview(name = "Dark with note, editNote button, max line not hit", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ConnectedButton() {
    ConnectButton(
        currentConnectionState = ConnectionStatus.CONNECTED,
        confirmBeforeConnect = false,
        person = Person.create(),
        onConnect = { },
        onDisconnect = { },
        onAcceptConnection = { }
    )
}

@Preview(name = "Sanity, Nothing should show up when state is unknown", showBackground = true)
@Composable
private fun ThisShouldBeBlankForSanity() {
    // UNKNOWN falls into the else branch and returns early, so this preview should stay empty.
    ConnectButton(
        currentConnectionState = ConnectionStatus.UNKNOWN,
        confirmBeforeConnect = false,
        person = Person.create(),
        onConnect = { },
        onDisconnect = { },
        onAcceptConnection = { }
    )
}
