/*
 * Builds the Compose screens for sending a connection invite by email, and the success modal shown
 * afterwards. SendInvite lays out a header image, a role-specific title, the email form and a
 * bottom section, choosing the Rep or HCP variant by whether the user is Person.Rep. The email
 * text is owned by the caller: it comes in through the email parameter and edits go back out
 * through onEmailChanged. FormAndSendButton keeps its own TextFieldValue and syncs it with that
 * email only when one of the two is empty. InviteSuccessModalPopup uses the profile content when
 * contact is null, and otherwise picks its body from contact.modalKind().
 */
package app.connect.hilt

import actionbar.Button
import actionbar.HtmlText
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.model.ContactEntry
import app.api.model.ContactField
import app.api.model.InviteStatus
import app.api.model.ModalKind
import app.api.model.UserKind
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

/**
 * Draws a 2dp separator and a 16dp gap, then the sent-invites row only when isInvited is exactly
 * true, so both null and false hide it; onSendInviteClick becomes that row's click handler.
 */
@Composable
private fun BottomSectionHCP(
    isInvited: Boolean?,
    count: Int,
    isEnabled: Boolean?,
    onSendInviteClick: () -> Unit = {},
) {
    Divider(
        color = colorResource(AppResources.ColorIds.separator),
        thickness = 2.dp,
    )
    Divider(color = colorResource(AppResources.ColorIds.screenBackground), thickness = 16.dp)
    if (isInvited == true) {
        SentInvitesButton(count = count, isEnabled = isEnabled, onClick = onSendInviteClick)
    }
}

/**
 * Draws a surface band and a thin divider, then the sent-invites row. When isInvited is exactly
 * true it also adds a titled block with an outlined send-invite button. onSendInviteClick goes to
 * the count row and onButtonClick to the button; SendInvite supplies onSentInvitesClick and
 * onButtonClick respectively.
 */
@Composable
private fun BottomSectionRep(
    isInvited: Boolean?,
    count: Int,
    isEnabled: Boolean?,
    onSendInviteClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
) {
    Divider(
        color = colorResource(AppResources.ColorIds.surface),
        thickness = 24.dp,
    )
    Divider(thickness = 1.dp)
    if (isInvited == true) {
        // The named isEnabled argument sits in its own position, so the trailing positional
        // argument still binds to onClick.
        SentInvitesButton(
            count,
            isEnabled = isEnabled,
            onSendInviteClick,
        )
    }
    Divider(color = colorResource(AppResources.ColorIds.separator), thickness = 2.dp)
    // Uses the same isInvited check as the row above, so the title-and-button block appears only
    // alongside the count row and both are hidden while isInvited is null.
    if (isInvited == true) {
        Divider(color = colorResource(AppResources.ColorIds.screenBackground), thickness = 16.dp)
        Divider(color = colorResource(AppResources.ColorIds.separator), thickness = 1.dp)
        // The block has a fixed 109dp height, and SpaceEvenly spreads whatever space the title and
        // button leave around them.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(109.dp)
                    .background(colorResource(AppResources.ColorIds.surface)),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(AppResources.StringKeys.repBottomSectionTitle),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                style = MessagesTextStyles.semiBold(),
            )
            // This is actionbar.Button rather than the Material button; filled and colorRes are
            // parameters of that component.
            Button(
                modifier = Modifier.height(40.dp),
                onClick = { onButtonClick() },
                text = stringResource(AppResources.StringKeys.sendInvite),
                filled = false,
                colorRes = AppResources.ColorIds.separator,
            )
        }
        Divider(
            color = colorResource(AppResources.ColorIds.separator),
            thickness = 2.dp,
        )
    }
}

/**
 * Because contact is null, this takes the profile-content path, and isInviteSent = false selects
 * the connection-created title with the name shown unchanged.
 */
@Preview
@Composable
private fun ConnectionCreatedModalPreview() {
    PreviewTheme {
        InviteSuccessModalPopup("Alex Sample", false, null, {})
    }
}

/**
 * Chooses the title from isInviteSent and shows contactField below it as plain text whenever it is
 * non-null. An empty string still produces an empty Text here, whereas
 * ProfileConnectionModalContent skips empty values.
 */
@Composable
private fun ConnectionInviteModalContent(isInviteSent: Boolean, contactField: String?) {
    val title =
        if (isInviteSent) {
            stringResource(AppResources.StringKeys.inviteSentTitle)
        } else {
            stringResource(AppResources.StringKeys.connectionCreatedTitle)
        }
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = title,
        color = colorResource(AppResources.ColorIds.textPrimary),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        style = AppTypography.semiBold(),
    )
    contactField?.let {
        Text(
            modifier =
                Modifier.padding(
                    start = 34.dp,
                    top = 16.dp,
                    end = 34.dp,
                ),
            text = contactField,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            style = AppTypography.regular(),
        )
    }
}

/**
 * Shows a fixed title, then one DemoUserRow per contact, spaced 28dp apart. The same email is
 * handed to every row as its secondary line, and an empty list leaves only the title above an
 * empty padded column.
 */
@Composable
private fun DemoUserInviteModalContent(email: String?, contacts: List<ContactEntry>) {
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text = stringResource(AppResources.StringKeys.demoUserInviteTitle),
        color = colorResource(AppResources.ColorIds.textPrimary),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        style = AppTypography.semiBold(),
    )
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
    ) {
        contacts.forEach { contact ->
            DemoUserRow(contact, email)
        }
    }
}

/**
 * With contact null this renders ProfileConnectionModalContent with the email as its message, not
 * the demo-user rows.
 */
@Preview
@Composable
private fun DemoUserInviteSentModalPreview() {
    PreviewTheme {
        InviteSuccessModalPopup("alex.sample@example.com", false, null)
    }
}

/**
 * Takes the same path as above, with a long address to show how the body wraps inside its 34dp
 * side padding.
 */
@Preview
@Composable
private fun DemoUserInviteSentModalPreviewLongEmail() {
    PreviewTheme {
        InviteSuccessModalPopup("alex.sample.with.a.very.long.address@example.com", false, null)
    }
}

/**
 * The left column is weighted 1f so it takes all width not used by the status group, which keeps
 * the status pinned to the right edge.
 */
@Composable
private fun DemoUserRow(entry: ContactEntry, personName: String?) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This when is used as an expression and has no else branch, so it must cover every
        // UserKind; adding a kind means adding a branch here before the code compiles.
        val personType = when (entry.field.type) {
            UserKind.REP -> AppResources.StringKeys.userKindRep
            UserKind.HCP -> AppResources.StringKeys.userKindHcp
        }

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = ResourceProvider.getString(personType),
                fontSize = 17.sp,
                color = colorResource(AppResources.ColorIds.textPrimary),
                style = AppTypography.regular(),
            )
            // The secondary line appears only for a non-null name; an empty string still produces
            // an empty Text.
            personName?.let {
                Text(
                    text = it,
                    fontSize = 14.sp,
                    color = colorResource(AppResources.ColorIds.textSecondary),
                    style = AppTypography.regular(),
                )
            }
        }

        // Must also cover every InviteStatus. The icon below is the same drawable for both
        // statuses, so only this text tells them apart.
        val statusText = when (entry.status) {
            InviteStatus.CONNECTED -> AppResources.StringKeys.statusConnected
            InviteStatus.INVITED   -> AppResources.StringKeys.statusInvited
        }

        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(AppResources.AppDrawables.statusIcon),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(start = 4.dp),
                text = ResourceProvider.getString(statusText),
                fontSize = 17.sp,
                color = colorResource(AppResources.ColorIds.textPrimary),
                style = AppTypography.regular(),
            )
        }
    }
}

/**
 * Pairs a single-line email field with a full-width send button. The field's value lives in local
 * state so that selection and cursor survive recomposition, while only the plain text is reported
 * upward. The button calls sendInviteClick directly, and nothing here checks the email first.
 */
@Composable
private fun FormAndSendButton(
    email: String,
    person: Person,
    sendInviteClick: () -> Unit = {},
    onEmailChanged: (String) -> Unit = {},
) {
    val requester = remember { FocusRequester() }
    // null means the field has not been set yet; currentText falls back to an empty TextFieldValue
    // in that case.
    val inputText = remember { mutableStateOf<TextFieldValue?>(null) }
    val currentText = inputText.value ?: TextFieldValue()

    // Fills the field from an email set from outside, or clears it when that email is removed.
    LaunchedEffect(email) {
        when {
            isEmailEnteredWithoutText(email, currentText) -> {
                inputText.value = TextFieldValue(
                    text = email,
                    selection = if (email.isEmpty()) {
                        TextRange.Zero
                    } else {
                        // Places a collapsed selection after the last character, so typing
                        // continues at the end, e.g. length 11 gives TextRange(11, 11).
                        TextRange(email.length, email.length)
                    },
                )
            }
            isTextEnteredWithoutEmail(email, currentText) -> {
                inputText.value = TextFieldValue(text = "")
            }
            else -> Unit
        }
    }

    // The first padding sits before the border and acts as outer spacing, chosen by role; the
    // padding after the border insets the text inside the rounded outline.
    BasicTextField(
        modifier =
            Modifier
                .padding(
                    top =
                        if (person is Person.Rep)
                            24.dp
                        else
                            8.dp,
                ).fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = colorResource(AppResources.ColorIds.inputBorder),
                    shape = RoundedCornerShape(10.dp),
                ).padding(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 10.dp)
                .focusRequester(requester),
        value = currentText,
        onValueChange = { newValue ->
            inputText.value = newValue
            onEmailChanged(newValue.text)
        },
        singleLine = true,
        textStyle =
            TextStyle.Default.copy(
                color = colorResource(AppResources.ColorIds.textPrimary),
                fontSize = 17.sp,
                fontFamily = FontFamily(Font(AppResources.FontIds.bodyFont)),
            ),
        cursorBrush = SolidColor(colorResource(AppResources.ColorIds.cursor)),
        decorationBox = { innerTextField ->
            Box {
                // The hint is keyed on the caller's email, not on the local text, so it disappears
                // only once the caller feeds the typed value back in through email.
                if (email.isEmpty()) {
                    Text(
                        modifier = Modifier,
                        text =
                            stringResource(
                                if (person is Person.Rep) {
                                    AppResources.StringKeys.emailHintRep
                                } else {
                                    AppResources.StringKeys.emailHintHcp
                                },
                            ),
                        color = colorResource(AppResources.ColorIds.inputBorder),
                        fontSize = 17.sp,
                        style = MessagesTextStyles.regular(),
                    )
                }
                // The inner field is drawn after the hint, so it stacks above it inside the Box.
                innerTextField()
            }
        },
    )

    Button(
        modifier =
            Modifier
                .padding(
                    top = 8.dp,
                ).defaultMinSize(
                    minHeight = 48.dp,
                ).fillMaxWidth(),
        text = stringResource(AppResources.StringKeys.sendInvite),
        onClick = { sendInviteClick() },
    )
}

/**
 * True only when the field has text but the incoming email is empty; when both are empty or both
 * are filled, this returns false.
 */
private fun isTextEnteredWithoutEmail(email: String, inputText: TextFieldValue) =
    inputText.text.isNotEmpty() && email.isEmpty()

/**
 * The mirror case: the incoming email has text but the field is empty. At most one of the two
 * predicates is true for any pair of inputs.
 */
private fun isEmailEnteredWithoutText(email: String, inputText: TextFieldValue) =
    inputText.text.isEmpty() && email.isNotEmpty()

@Preview
@Composable
private fun InviteSentModalPreview() {
    PreviewTheme {
        InviteSuccessModalPopup("Alex Sample", true, null)
    }
}

@Preview
@Composable
private fun InviteSentModalPreviewLongEmail() {
    PreviewTheme {
        InviteSuccessModalPopup("alex.sample.with.a.very.long.address@example.com", true, null)
    }
}

/**
 * Uses the trailing-lambda form for onActionClick; with contact null it renders the
 * connection-created title with "message" as its body.
 */
@Preview
@Composable
private fun InviteSuccess() {
    PreviewTheme {
        InviteSuccessModalPopup("message", false, null) {}
    }
}

/**
 * The modal has rounded top corners and square bottom corners, with a fixed image above and a
 * fixed action button below a variable body. When contact is null, isInviteSent picks the profile
 * title. Otherwise contact.modalKind() decides and isInviteSent is ignored: CONNECTION_CREATED and
 * INVITE_SENT map to the two titles, and DEMO_USER_MULTI lists contact.contacts.
 */
@Composable
fun InviteSuccessModalPopup(
    message: String?,
    isInviteSent: Boolean = false,
    contact: ContactField?,
    onActionClick: () -> Unit = {},
) {
    val color = colorResource(AppResources.ColorIds.surface)
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp))
                .fillMaxWidth()
                .background(color = color),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier =
                Modifier.padding(top = 29.dp),
            painter = painterResource(AppResources.AppDrawables.inviteSuccessImage),
            contentDescription = null,
        )
        if (contact == null) {
            ProfileConnectionModalContent(
                isInviteSent = isInviteSent,
                contactField = message,
            )
        } else {
            when (contact.modalKind()) {
                ModalKind.CONNECTION_CREATED -> {
                    ConnectionInviteModalContent(isInviteSent = false, contactField = message)
                }
                ModalKind.INVITE_SENT -> {
                    ConnectionInviteModalContent(isInviteSent = true, contactField = message)
                }
                ModalKind.DEMO_USER_MULTI -> {
                    DemoUserInviteModalContent(email = message, contacts = contact.contacts)
                }
                else -> Unit
            }
        }

        // The action button has a fixed 160dp by 40dp size, and its 47dp bottom padding sets the
        // space left under the modal.
        Button(
            modifier =
                Modifier
                    .padding(
                        top = 20.dp,
                        bottom = 47.dp,
                    ).width(160.dp)
                    .height(40.dp),
            text = stringResource(AppResources.StringKeys.successAction),
            fontSize = 17.sp,
            onClick = { onActionClick() },
        )
    }
}

/**
 * Uses named arguments so isInviteSent keeps its false default; this shows the connection-created
 * profile title with "sample-group" as the body.
 */
@Preview
@Composable
private fun InviteSuccess_fromHcpProfile() {
    PreviewTheme {
        InviteSuccessModalPopup(message = "sample-group", contact = null)
    }
}

/**
 * Uses a larger 27sp title than the contact variant. The body is skipped for both null and empty
 * values. When the invite was sent, the value is inserted into the invitationSentTo string as its
 * format argument; otherwise it is shown unchanged. In both cases the text is rendered through
 * HtmlText with clickable set to false.
 */
@Composable
private fun ProfileConnectionModalContent(isInviteSent: Boolean, contactField: String?) {
    Text(
        modifier = Modifier.padding(top = 16.dp),
        text =
            if (isInviteSent) {
                stringResource(AppResources.StringKeys.profileInviteSentTitle)
            } else {
                stringResource(AppResources.StringKeys.connectionCreatedTitle)
            },
        color = colorResource(AppResources.ColorIds.textPrimary),
        fontSize = 27.sp,
        style = MessagesTextStyles.medium(),
    )
    if (!contactField.isNullOrEmpty()) {
        val displayText =
            if (isInviteSent) {
                ResourceProvider.getString(AppResources.StringKeys.invitationSentTo, contactField)
            } else {
                contactField
            }

        HtmlText(
            modifier =
                Modifier.padding(
                    start = 34.dp,
                    top = 16.dp,
                    end = 34.dp,
                ),
            text = displayText,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            clickable = false,
            style = AppTypography.regular(),
        )
    }
}

/**
 * Root of the invite form. The outer column scrolls vertically over the screen background, and the
 * inner surface column holds the form with 24dp side padding. isInvited, isEnabled and count are
 * only forwarded to the bottom section. email may be null and is normalised before it reaches the
 * form.
 */
@Composable
fun SendInvite(
    user: Person,
    isInvited: Boolean?,
    isEnabled: Boolean?,
    count: Int,
    email: String? = "",
    onSentInvitesClick: () -> Unit = {},
    onSendClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onEmailChanged: (String) -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .background(color = colorResource(AppResources.ColorIds.screenBackground))
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
    ) {
        Column(
            modifier =
                Modifier
                    .background(
                        color = colorResource(AppResources.ColorIds.surface),
                    ).padding(
                        start = 24.dp,
                        end = 24.dp,
                    ),
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                modifier =
                    Modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
                painter = painterResource(AppResources.AppDrawables.inviteHeader),
                contentDescription = null,
            )

            // Person.Rep gets a centred title limited to 250dp width; any other Person gets a
            // left-aligned title with more top padding.
            if (user is Person.Rep) {
                Text(
                    modifier = Modifier.padding(top = 24.dp).width(250.dp).align(Alignment.CenterHorizontally),
                    text = stringResource(AppResources.StringKeys.repFormTitle),
                    color = colorResource(AppResources.ColorIds.textPrimary),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = MessagesTextStyles.semiBold(),
                )
            } else {
                Text(
                    modifier = Modifier.padding(top = 32.dp),
                    text = stringResource(AppResources.StringKeys.hcpFormTitle),
                    color = colorResource(AppResources.ColorIds.textPrimary),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MessagesTextStyles.semiBold(),
                )
            }

            // orEmpty turns a null email into "", which the form treats the same as a cleared
            // email.
            FormAndSendButton(email.orEmpty(), user, onSendClick, onEmailChanged)

            // The note is shown only for Person.HCP, whereas the bottom section below uses its HCP
            // variant for any user that is not Person.Rep.
            if (user is Person.HCP) {
                Text(
                    modifier =
                        Modifier.padding(
                            top = 24.dp,
                            bottom = 16.dp,
                        ),
                    text = stringResource(AppResources.StringKeys.hcpFormNote),
                    color = colorResource(AppResources.ColorIds.textSecondary),
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                    style = MessagesTextStyles.regular(),
                )
            }
        }

        if (user is Person.Rep) {
            BottomSectionRep(isInvited, count, isEnabled, onSentInvitesClick, onButtonClick)
        } else {
            BottomSectionHCP(isInvited, count, isEnabled, onSentInvitesClick)
        }
    }
}

@Preview
@Composable
private fun SendInviteHCP() {
    PreviewTheme {
        // isInvited is null here, so neither bottom section shows the sent-invites row.
        SendInvite(Person.createHcp(), null, true, 0)
    }
}

@Preview
@Composable
private fun SendInvitePendingInvitesNotLoaded() {
    PreviewTheme {
        SendInvite(Person.createRep(), null, false, 0)
    }
}

@Preview
@Composable
private fun SendInvitePendingZeroInvitesHCP() {
    PreviewTheme {
        SendInvite(Person.createHcp(), null, false, 0)
    }
}

@Preview
@Composable
private fun SendInvitePendingZeroInvitesRep() {
    PreviewTheme {
        SendInvite(Person.createRep(), null, false, 0)
    }
}

@Preview
@Composable
private fun SendInviteRep() {
    PreviewTheme {
        SendInvite(Person.createRep(), null, false, 0)
    }
}

/**
 * Only an isEnabled value of exactly true makes the row clickable, shows the arrow and draws the
 * text at full opacity. Both null and false give 40% opacity text with no click handling. count is
 * passed as the format argument of the sentInvitesCount string.
 */
@Composable
private fun SentInvitesButton(count: Int, isEnabled: Boolean?, onClick: () -> Unit) {
    // The modifier chain is built conditionally, so a disabled row carries no click modifier at
    // all rather than one that ignores clicks.
    val rowModifier =
        Modifier
            .fillMaxWidth()
            .let { base ->
                if (isEnabled == true) base.clickable { onClick() } else base
            }.background(color = colorResource(AppResources.ColorIds.surface))

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .fillMaxWidth(),
            horizontalArrangement = if (isEnabled == true) Arrangement.SpaceBetween else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.alpha(if (isEnabled == true) 1f else .4f),
                text = stringResource(AppResources.StringKeys.sentInvitesCount, count),
                color = colorResource(AppResources.ColorIds.textPrimary),
                fontSize = 17.sp,
                style = MessagesTextStyles.regular(),
            )
            if (isEnabled == true) {
                Image(
                    painter = painterResource(AppResources.AppDrawables.navigateArrow),
                    contentDescription = null,
                )
            }
        }
    }
}
