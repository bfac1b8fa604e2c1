/*
 * Builds a Jetpack Compose profile screen for a Person. The top is a header on a gradient holding
 * the avatar, an optional connect button and spinner, the name, subtitle and title, and at most
 * one contact bar. Below it come an optional sign-up banner and caller-supplied content. Profile
 * keeps no state of its own: every flag and callback comes from the caller, and each tap goes
 * straight to the matching lambda. The preview functions call Profile with sample people and
 * different flag combinations so each branch can be viewed. PublicDbcActionBar is a separate
 * header row with a close action and an optional remote logo, and SignUpBanner is also placed by
 * Profile below the header.
 */
package app.lambdas

import actionbar.ClickableText
import actionbar.Avatar
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ConnectionStatus
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Preview(name = "Light, connected orange button, white text", showBackground = true)
@Composable
fun ConnectedProfile() {
    // After the named person argument, the unnamed arguments fill subtitle, brush and title by
    // position; the null brush makes Profile fall back to person.avatarBrush for the header
    // background.
    val hcp = Person.createHcp()
    PreviewTheme {
        // With isSignedOut true and state CONNECTED, the second contact-bar branch is taken, and
        // canChat true passes the any-action check. ContactBarSignedIn is therefore drawn, with
        // compact false because isAcceptPending is false.
        Profile(
            isAcceptPending = false,
            isSignedOut = true,
            person = hcp,
            hcp.specialty,
            null,
            hcp.title,
            ConnectionStatus.CONNECTED,
            canChat = true,
            canCall = false,
            canEmail = false,
            canSchedule = false,
            canPing = false,
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = false,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Light, connected button, HCP Contact Bar", showBackground = true)
@Composable
fun ConnectedCanChatProfile() {
    val hcp = Person.createHcp()
    PreviewTheme {
        // Every argument matches ConnectedProfile, so this preview renders the same screen under a
        // different name.
        Profile(
            isAcceptPending = false,
            isSignedOut = true,
            person = hcp,
            hcp.specialty,
            null,
            hcp.title,
            ConnectionStatus.CONNECTED,
            canChat = true,
            canCall = false,
            canEmail = false,
            canSchedule = false,
            canPing = false,
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = false,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Dark, connected button, Rep Contact Bar", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ConnectedRepProfile() {
    val rep = Person.createRep()
    PreviewTheme {
        // The unnamed true sits in the canChat slot. Together with canEmail true, it lets the
        // signed-in contact bar through its any-action check.
        Profile(
            isAcceptPending = false,
            isSignedOut = true,
            person = rep,
            "Office Staff",
            rep.avatarBrush,
            "Verteo Group Name",
            ConnectionStatus.CONNECTED,
            true, // toggle to display "chat now" action
            canCall = false,
            canEmail = true,
            canSchedule = false, // toggle to display "schedule meeting" action
            canPing = false, // toggle to display "ping me" action
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = true,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Dark, connected button, Rep Contact Bar", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ConnectedRepProfileEngageConnect() {
    val rep = Person.createRep()
    PreviewTheme {
        // The leading unnamed true fills isAcceptPending, so ContactBarSignedIn is drawn in
        // compact mode. onConnect declares its String? parameter type explicitly, which matches
        // the callback signature.
        Profile(
            true, //isAcceptPending
            isSignedOut = true,
            person = rep,
            "Office Staff",
            rep.avatarBrush,
            "Verteo Group Name",
            ConnectionStatus.CONNECTED,
            canChat = true, //toggle to display "chat now" action
            canCall = false,
            canEmail = true,
            canSchedule = false, //toggle to display "schedule meeting" action
            canPing = false, //toggle to display "ping me" action
            isLoading = false,
            onConnect = { connectionText: String? -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = true,
            onSignUp = {}
        ) { }
    }
}

@Preview(
    name = "Dark, connect button, Rep Contact Bar",
    showBackground = true,
)
@Composable
fun NotConnectedRepProfile() {
    val rep = Person.createRep()
    PreviewTheme {
        // NOT_CONNECTED still shows ConnectButton, because only UNKNOWN hides it. With the state
        // not CONNECTED, the contact bar is drawn only if the person is a Person.Rep.
        Profile(
            isAcceptPending = true,
            isSignedOut = true,
            person = rep,
            "Office Staff",
            rep.avatarBrush,
            "Verteo Group Name",
            ConnectionStatus.NOT_CONNECTED,
            canChat = true, // toggle to display "chat now" action
            canCall = false,
            canEmail = false,
            canSchedule = false, // toggle to display "schedule meeting" action
            canPing = true, // toggle to display "ping me" action
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = true,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Dark, accept pending invite, green button, white text", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun AcceptInviteProfile() {
    val hcp = Person.createHcp()
    PreviewTheme {
        // isSignedOut false routes the header to ContactBarSignedOut and also adds SignUpBanner
        // below it. hcp.title is passed for both subtitle and title, so the same text appears
        // twice.
        Profile(
            isAcceptPending = true,
            isSignedOut = false,
            person = hcp,
            hcp.title,
            null,
            hcp.title,
            ConnectionStatus.CONNECTED,
            canChat = true,
            canCall = false,
            canEmail = false,
            canSchedule = false,
            canPing = false,
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = false,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Dark, Rep Contact Bar, sign up banner", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun RepProfileNotSignedIn() {
    val rep = Person.createRep(channelType = Channel.NotifyMode.CHAT)
        PreviewTheme {
        // The explicit gradient runs from the group's primary colour at 0 to its secondary colour
        // at 1 and replaces rep.avatarBrush. ConnectionStatus.UNKNOWN hides ConnectButton
        // entirely.
        Profile(
            isAcceptPending = true,
            isSignedOut = false, //show sign up banner
            person = rep,
            rep.title,
            Brush.horizontalGradient(
                0.0f to Color(rep.group.getPrimaryColorInt()),
                1f to Color(rep.group.getSecondaryColorInt())
            ),
            rep.group.name,
            ConnectionStatus.UNKNOWN,
            canChat = rep.canChat(), //toggle to display "chat now" action
            rep.canPing(),
            canEmail = false,
            canPing = true,
            canShare = true,
            canSchedule = true,
            isLoading = false,
            onConnect = { connectionText -> },
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            onSignUp = {},
        ) { }
    }
}

@Preview(name = "Light basic white button, orange border & text", showBackground = true)
@Composable
fun DisconnectedProfile() {
    PreviewTheme {
        // onConnect = {} is a one-parameter lambda that ignores its argument. With NOT_CONNECTED
        // and isSignedOut true, a contact bar appears only when the created person is a
        // Person.Rep.
        Profile(
            isAcceptPending = false,
            isSignedOut = true,
            person = Person.createHcp(email = null, firstName = "Alex", lastName = "Sample"),
            "subtitle, professional",
            null,
            "Engage Associates",
            ConnectionStatus.NOT_CONNECTED,
            canChat = true,
            canCall = false,
            canEmail = false,
            canSchedule = false,
            canPing = false,
            isLoading = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave= false,
            canEdit = false,
            onShare = {},
            canShare = false,
            onSignUp = {}
        ) { }
    }
}

@Preview(name = "Dark basic, invite sent white button, orange border & text", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun InviteSentProfile() {
    PreviewTheme {
        // INVITE_SENT is not UNKNOWN, so ConnectButton is drawn for this state.
        Profile(
            isAcceptPending = true,
            isSignedOut = true,
            person = Person.createHcp(email = null, firstName = "Jordan", lastName = "Sample"),
            "Technician, biology",
            null,
            "Engage Associates",
            ConnectionStatus.INVITE_SENT,
            canChat = true,
            canCall = false,
            canEmail = false,
            canSchedule = false,
            canPing = true,
            isLoading = false,
            onConnect = {},
            onDisconnect = {},
            onAcceptConnection = {},
            onChat = {},
            onPing = {},
            onScheduleMeeting = {},
            onEmail = {},
            onCall = {},
            onSave = {},
            canSave = true,
            canEdit = false,
            onShare = {},
            canShare = false,
            onSignUp = {}
        ) { }
    }
}

/**
 * The caller supplies all data and callbacks. Which parts appear depends only on the flags.
 * ConnectButton shows unless the state is UNKNOWN. ContactBarSignedOut shows whenever isSignedOut
 * is false. Otherwise ContactBarSignedIn shows for a Person.Rep or a CONNECTED state, but only if
 * at least one of chat, call, email, share or ping is allowed. Example: an HCP that is
 * NOT_CONNECTED with isSignedOut true gets no contact bar at all.
 */
@Composable
fun Profile(
    isAcceptPending: Boolean,
    isSignedOut: Boolean,
    person: Person,
    subtitle: String?,
    brush: Brush?,
    title: String?,
    currentConnectionState: ConnectionStatus,
    canChat: Boolean,
    canCall: Boolean,
    canEmail: Boolean,
    canPing: Boolean,
    canShare: Boolean,
    canSchedule: Boolean,
    isLoading: Boolean,
    canSave: Boolean,
    canEdit: Boolean,
    onConnect: (connectText: String?) -> Unit,
    onDisconnect: () -> Unit,
    onAcceptConnection: () -> Unit,
    onChat: () -> Unit,
    onPing: () -> Unit,
    onScheduleMeeting: () -> Unit,
    onEmail: () -> Unit,
    onCall: () -> Unit,
    onSave: () -> Unit,
    onShare: () -> Unit,
    onSignUp: ()-> Unit,
    content: @Composable () -> Unit,
) {
    // The whole screen, header, banner and content, scrolls as one column. Content placed here is
    // measured with unbounded height, so it should not contain its own vertically scrolling list
    // without a fixed height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.profile_background))
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // A caller-supplied brush wins; only when it is null does the person's own avatarBrush
        // paint the header.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(brush ?: person.avatarBrush)
        ) {
            // centers the avatar, the texts and the contact bar
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 37.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Avatar & connect button
                Box(contentAlignment = Alignment.BottomCenter) {
                    // The 8dp bottom padding lifts the avatar so the bottom-aligned connect button
                    // straddles its lower edge instead of sitting fully below it.
                    Avatar(
                        modifier = Modifier.padding(bottom = 8.dp),
                        person = person,
                        size = 180.dp
                    )
                    // UNKNOWN is the only state that suppresses the button; every other
                    // ConnectionStatus value shows it.
                    if (currentConnectionState != ConnectionStatus.UNKNOWN) {
                        // canEdit is forwarded as confirmBeforeConnect, and the three connection
                        // callbacks are passed through unchanged.
                        ConnectButton(
                            currentConnectionState = currentConnectionState,
                            confirmBeforeConnect = canEdit,
                            person = person,
                            onConnect = onConnect,
                            onDisconnect = onDisconnect,
                            onAcceptConnection = onAcceptConnection)
                    }
                    // The spinner is independent of the connection state and can appear with or
                    // without the button beneath it.
                    if (isLoading) {
                        CircularProgressIndicator(
                            color = colorResource(id = R.color.view_color_home_toolbar_foreground),
                            strokeWidth = 2.dp
                        )
                    }
                }
                // The horizontal padding keeps a long, centred display name from running to the
                // screen edges.
                Text(
                    text = person.displayName,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colorResource(id = R.color.view_color_primary_white),
                    fontSize = 22.sp,
                    textAlign = TextAlign.Center,
                    style = AppTypography.medium()
                )
                // A null subtitle skips the line entirely; the title below follows the same rule.
                subtitle?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.view_color_primary_white),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = AppTypography.medium()
                    )
                }
                title?.let {
                    Text(
                        text = it,
                        color = colorResource(id = R.color.view_color_primary_white),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        style = AppTypography.regular()
                    )
                }
                // isSignedOut false selects ContactBarSignedOut with no any-action check, so it is
                // drawn even when every show flag is false. Only the else branch applies the
                // Person.Rep-or-CONNECTED and any-action conditions.
                if (!isSignedOut) {
                    ContactBarSignedOut(
                        showChat = canChat, showPing = canPing, showCall = canCall, showMail = canEmail, showSchedule = canSchedule,
                        onChat = onChat, onPing = onPing, onCall = onCall, onMail = onEmail, onSchedule = onScheduleMeeting
                    )
                } else if (person is Person.Rep || currentConnectionState == ConnectionStatus.CONNECTED) {
                    // canSchedule is not part of this check, so a schedule-only profile gets no
                    // bar here. canShare is counted even though it is not passed to the bar.
                    // Example: canChat false, canPing false, canSchedule true gives no bar.
                    if (canChat || canCall || canEmail || canShare || canPing) {
                        // showFollowUp is always false here, and compact mirrors isAcceptPending.
                        ContactBarSignedIn(
                            showFollowUp = false,
                            showChat = canChat, showPing = canPing, showCall = canCall, showMail = canEmail, showSchedule = canSchedule,
                            compact = isAcceptPending,
                            onChat = onChat, onPing = onPing, onCall = onCall, onMail = onEmail, onSchedule = onScheduleMeeting
                        )
                    }
                }
            }
        }
        // The banner uses the same !isSignedOut condition as ContactBarSignedOut, so both appear
        // together. It sits outside the gradient Box, so it spans the width below the header
        // rather than on the gradient.
        if (!isSignedOut) SignUpBanner(onSignUp)
        // Caller content comes last, beneath the header and any banner, inside the same scrolling
        // column.
        content()
    }
}

@Preview(
    name = "action bar header for public dbc",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PublicDbcActionBarPreview() {
    val rep = Person.createRep()
    PreviewTheme {
        // The trailing empty lambda is onClose. The modifier paints a horizontal gradient from the
        // group's primary to secondary colour, and the string is a sample logo URL.
        PublicDbcActionBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(
                        0.0f to Color(rep.group.getPrimaryColorInt()),
                        1f to Color(
                            rep.group.getSecondaryColorInt()
                        )
                    )
                ), "https://images.example/avatar.png"
        ) { }
    }
}


/**
 * Lays out a single row with the close action at the start and an optional logo at the end. The
 * caller's modifier is applied before the 8dp padding, so any background it sets also covers the
 * padded margin rather than only the inner content.
 */
@Composable
fun PublicDbcActionBar(modifier: Modifier, logoURL: String?, onClose:() -> Unit) {
    // SpaceBetween pushes the close text to the start and the logo to the end. With a null logo,
    // only the close text remains, at the start.
    Row(
        modifier = modifier.padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close label is an AnnotatedString styled white at 17sp. The same colour is also
        // passed as the color argument. The click simply invokes onClose.
        ClickableText(
            text = AnnotatedString(
                stringResource(id = R.string.action_close),
                SpanStyle(
                    color = colorResource(id = R.color.view_color_primary_white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            ),
            color = colorResource(id = R.color.view_color_primary_white),
            onClick = { onClose() }
        ) { }
        // A null logoURL omits the logo Box entirely, leaving only the close action in the row.
        logoURL?.let {
            Box {
                // The Coil request uses the current Compose context and the URL as its data, and
                // the painter is remembered across recompositions. The null contentDescription
                // marks the logo as decorative for accessibility. Because height is set before
                // padding, the 40dp includes the 8dp top padding, leaving 32dp for the image.
                Image(
                    painter = rememberAsyncImagePainter(model = ImageRequest.Builder(
                        LocalContext.current)
                        .data(it)
                        .build()),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .padding(top = 8.dp, end = 8.dp)
                )
            }
        }
    }
}

@Preview(
    name = "Dark, connected button, Rep Contact Bar",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun SignUpBannerPreview() {
    PreviewTheme {
        // The empty trailing lambda is the onSignup callback, so tapping the button in the preview
        // does nothing.
        SignUpBanner {

        }
    }
}

/**
 * Draws a full-width coloured strip with a heading and a rounded sign-up button. The button passes
 * onSignup straight through as its click handler. Colours for the strip and the button come from
 * ResourceProvider.getColor wrapped in Color, while the texts use colorResource.
 */
@Composable
fun SignUpBanner (onSignup: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth(), contentAlignment = Alignment.Center,
    ) {
        // The background is applied before the vertical padding, so the colour fills the 12dp
        // margins above and below. spacedBy puts 8dp between the heading and the button.
        Column(
            modifier = Modifier
                .background(Color(ResourceProvider.getColor(R.color.color_ccc102)))
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                stringResource(id = R.string.framework_sign_up_now),
                color = colorResource(id = R.color.view_color_primary_white),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.medium(),
            )
            // All three elevation states are 0dp, so the button stays flat when pressed or
            // disabled. The 25dp corner radius with 5dp vertical padding gives a pill shape at
            // this text size.
            Button(
                onClick = onSignup,
                modifier = Modifier,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(ResourceProvider.getColor(R.color.view_color_home_toolbar_foreground)),
                    contentColor = Color(ResourceProvider.getColor(R.color.view_color_primary_white))
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    disabledElevation = 0.dp
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 5.dp),
            ) {
                // Setting color directly on the Text overrides the button's contentColor for this
                // label.
                Text(
                    text = stringResource(id = R.string.framework_sign_up_cap),
                    color = colorResource(id = R.color.view_color_primary_white),
                    textAlign = TextAlign.Center,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
