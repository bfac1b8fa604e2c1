/*
 * Builds the contents of a slide-up actions panel as a centred column: a small rounded handle bar,
 * then stacked tappable rows, each an icon with a label and a divider underneath. Which rows
 * appear depends on showContentItem, whether phone is non-null, and the value of status. Every
 * row's click calls onDismiss first and then its own action callback, so the caller closes the
 * panel before the action runs. The preview functions render the panel with fixed inputs to show
 * those combinations.
 */
package addressbook

import addressbook.InviteStatus.CONNECT
import addressbook.InviteStatus.DISCONNECT
import addressbook.InviteStatus.INVITE_SENT
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

/**
 * The whole full-width column is clickable, so tapping anywhere on the row, including the divider,
 * fires onClick.
 */
@Composable
fun MoreActionsCard(@DrawableRes imageId: Int, @StringRes labelId: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.Start) {
            // A null contentDescription makes accessibility services skip the icon, so only the
            // label text is announced.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The label is looked up by its resource id through ResourceProvider, not through
            // Compose's stringResource.
            Text(
                text = ResourceProvider.getString(labelId),
                modifier = Modifier.padding(start = 16.dp),
                fontSize = 17.sp,
                style = AppTypography.regular()
            )
        }
        Divider(
            color = colorResource(id = R.color.divider),
            thickness = 1.dp
        )
    }
}

@Composable
fun MoreActionsModalContent(
    showContentItem: Boolean, phone: String?, status: InviteStatus,
    onContentClick: () -> Unit,
    onContactClick: (String) -> Unit,
    onInviteClick: () -> Unit,
    onDisconnectClick: () -> Unit,
    onConnectClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The two padding calls add up, so the content gets 12dp of space on top and 44dp (12 + 32) on
    // the bottom.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order matters here: the bottom padding comes before the size and background, so the
        // colour fills only the inner 49x5dp bar and the 16dp gap below it stays clear.
        Box(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .height(5.dp) // Set the height of the box
                .width(49.dp) // Set the width of the box
                .background(
                    color = colorResource(R.color.modal_handle),
                    shape = RoundedCornerShape(6.dp)
                )
        )
        // The content row appears only when the caller asks for it.
        if(showContentItem){
            MoreActionsCard(R.drawable.ic_more_actions_content, R.string.more_actions_content) {
                onDismiss()
                onContentClick()
            }
        }
        // Because phone is a parameter it cannot change, the null check smart-casts it, and the
        // lambda can pass it on as a non-null String.
        if(phone != null) MoreActionsCard(R.drawable.ic_more_actions_contact, R.string.more_actions_contact) {
            onDismiss()
            onContactClick(phone)
        }
        // The invite row is not gated by any condition and is shown in every state.
        MoreActionsCard(R.drawable.ic_more_actions_invite, R.string.more_actions_invite) {
            onDismiss()
            onInviteClick()
        }
        // INVITE_SENT adds nothing, so in that state the invite row is the last row.
        when(status){
            INVITE_SENT -> {}
            // The disconnect row is built by hand, not with MoreActionsCard: it has centred text
            // with no icon, a smaller font and its own colour, but keeps the same divider.
            DISCONNECT -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Same ordering as the cards: the panel is dismissed before the
                            // disconnect callback runs.
                            onDismiss()
                            onDisconnectClick()
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.padding(16.dp),
                        text = ResourceProvider.getString(R.string.more_actions_disconnect),
                        fontSize = 14.sp,
                        color = colorResource(R.color.disconnect_text)
                    )
                }
                Divider(
                    color = colorResource(id = R.color.divider),
                    thickness = 1.dp
                )
            }

            // CONNECT reuses the standard card layout with its own icon and label.
            CONNECT -> MoreActionsCard(R.drawable.ic_more_actions_connect, R.string.more_actions_connect) {
                onDismiss()
                onConnectClick()
            }
        }
    }
}

@Composable
@Preview
fun MoreActionsPreviewHCPViewingConnectedHCP() {
    PreviewTheme {
        // The preview passes a phone number and showContentItem true, so the content and contact
        // rows appear above the invite and disconnect rows.
        MoreActionsModalContent(true, "5550100100", DISCONNECT, onContentClick = {}, onContactClick = {}, onInviteClick = {}, onDisconnectClick = {}, onConnectClick = {}, onDismiss = {})
    }
}

@Composable
@Preview
fun MoreActionsPreviewHCPViewingConnectedRep() {
    PreviewTheme {
        // With showContentItem false and a null phone, this preview shows only the invite row and
        // the disconnect row.
        MoreActionsModalContent(false, null, DISCONNECT, onContentClick = {}, onContactClick = {}, onInviteClick = {}, onDisconnectClick = {}, onConnectClick = {}, onDismiss = {})
    }
}

@Composable
@Preview
fun MoreActionsPreviewHCPViewingInviteSentHcp() {
    PreviewTheme {
        // In the INVITE_SENT state the panel ends after the invite row.
        MoreActionsModalContent(true, "5550100100", INVITE_SENT, onContentClick = {}, onContactClick = {}, onInviteClick = {}, onDisconnectClick = {}, onConnectClick = {}, onDismiss = {})
    }
}

@Composable
@Preview
fun MoreActionsPreviewHCPViewingUnconnectedHCP() {
    PreviewTheme {
        MoreActionsModalContent(true, "5550100100", CONNECT, onContentClick = {}, onContactClick = {}, onInviteClick = {}, onDisconnectClick = {}, onConnectClick = {}, onDismiss = {})
    }
}

@Composable
@Preview
fun MoreActionsPreviewHCPViewingUnconnectedRep() {
    PreviewTheme {
        // This preview shows the smallest CONNECT layout: only the invite row and the connect row.
        MoreActionsModalContent(false, null, CONNECT, onContentClick = {}, onContactClick = {}, onInviteClick = {}, onDisconnectClick = {}, onConnectClick = {}, onDismiss = {})
    }
}
