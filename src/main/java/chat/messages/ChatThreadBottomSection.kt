/*
 * Builds the bottom area of a chat thread, choosing one view from the flags in
 * ChatViewModel.ContentInfo and MessagesInfo. The choices are a ping notice, a content row with a
 * message input, a deleted or inactive user notice, a connect prompt, or an invite-sent notice.
 * ChatThreadBottomSection makes that choice in a fixed order, and at most one branch renders. The
 * connect prompt and the ping notice share BottomSectionButton, which maps a ContactAction to a
 * label, an icon and a click handler. ChatInput keeps its own saveable text state and sends text
 * and typing changes out only through callbacks, so the caller never holds the draft. The private
 * previews call the public entry point through one helper with fixed input flags.
 */
package chat.messages

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.data.model.Channel

import app.text.ResourceProvider
import app.text.conditional
import resources.R
import app.chat3.ChatViewModel
import app.catalog.ExperienceType
import app.api.ConnectEntryPoint

/**
 * Entry point for the bottom section. The caller supplies all state and callbacks, and the only
 * state kept below this point is ChatInput's draft text. When no branch of the when matches,
 * nothing is emitted and the section takes no space.
 */
@Composable
internal fun ChatThreadBottomSection(
    contentInfo: ChatViewModel.ContentInfo,
    messagesInfo: ChatViewModel.MessagesInfo,
    showChatThreadInput: Boolean,
    chatThreadInput: String?,
    bottomSectionButtonType: ContactAction,
    product: ExperienceType,
    chatInputInitialText: String? = "",
    onSendPlainMessage: (message: String) -> Unit,
    onTypingChanged: (Boolean) -> Unit,
    onReconnect: (entryPoint: ConnectEntryPoint) -> Unit,
    onApprovedContentButtonClick: () -> Unit,
    onShareContactButtonClick: () -> Unit,
    onSampleRequestButtonClick: () -> Unit,
    isPingOnly: Boolean,
    sendIntro: (() -> Unit)? = {},
) {
    // A null chatInputInitialText becomes an empty string. ChatInput only uses this value when its
    // saveable state is first created, so later changes to it do not replace a draft already in
    // the field.
    val initialText = chatInputInitialText.orEmpty()

    // These locals copy ContentInfo flags under the names the when below uses. isContactable comes
    // from isPingMode and isSending comes from canSendChat.
    val isContactable = contentInfo.isPingMode
    val isSending = contentInfo.canSendChat
    // This is true only when otherPerson exists and its isDeleted is true. A null otherPerson
    // gives false, so the deleted notice never shows for a missing person.
    val repIsDeleted = contentInfo.otherPerson?.isDeleted == true
    val rep = contentInfo.otherPerson
    // The connect prompt waits for hasLoadedInitialMessages, so it cannot appear before the first
    // load of messages has finished.
    val bottomButtonIsVisible = messagesInfo.hasLoadedInitialMessages
    val isConnectable = contentInfo.showsConnectPrompt

    // The first true condition wins, so the order sets priority. For example, if canSendChat is
    // true the input shows even for a deleted or inactive rep, because those checks come later. If
    // isPingMode is true, nothing after the first branch is reached.
    when {
        // Ping mode always takes precedence. isPingOnly only decides whether the View Account
        // button appears under the notice.
        isContactable ->
            PingOnlyDisclaimer(sendIntro, isPingOnly)
        // The sending layout stacks an optional content-action row above the text input on the
        // primary background.
        isSending ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.BackgroundPrimary))) {
                // The action row is shown while at least one of approved content, content sending
                // or sample requests is available. It grows up from its bottom edge when it
                // appears and shrinks when none of the three remain.
                AnimatedVisibility(
                    visible = contentInfo.hasApprovedContent || contentInfo.canSendContent || contentInfo.canRequestSamples,
                    modifier = Modifier.fillMaxWidth(),
                    enter = expandVertically(expandFrom = Alignment.Bottom),
                    exit = shrinkVertically()
                ) {
                    LazyRow(modifier = Modifier.background(colorResource(R.color.BackgroundSecondary))) {
                        // The builder gets the three callbacks as first, second and third click,
                        // in the order approved content, share contact and sample request. It is
                        // handed this LazyListScope to add its items.
                        ChatThreadRowBuilder(
                            experienceType = product,
                            contentInfo = contentInfo,
                            onFirstClick = onApprovedContentButtonClick,
                            onSecondClick = onShareContactButtonClick,
                            onThirdClick = onSampleRequestButtonClick,
                        ).populate(this) }
                }
                // Sending a message goes straight to onSendPlainMessage. onTypingChanged receives
                // whether the field is non-empty after each text change.
                ChatInput(
                    initialText = initialText,
                    onSendClicked = onSendPlainMessage,
                    onTextChanged = onTypingChanged,
                )
            }
        // This only shows when the chat cannot be sent, so a deleted user with canSendChat true
        // still gets the input.
        repIsDeleted -> {
            DeletedUserDisclaimer()
        }
        // The `is Person.Rep` check smart-casts rep, so isInactive and displayTitle can be read.
        // Persons that are not reps never reach the inactive notice.
        rep is Person.Rep && rep.isInactive -> {
            InactiveUserText(rep.displayTitle)
        }
        // The connect prompt needs a connect prompt flag, loaded messages and no invite-input
        // state. The isContactable check here and in the next branch is already false, because any
        // ping-mode case was caught by the first branch.
        isConnectable && bottomButtonIsVisible && !showChatThreadInput && !isContactable -> {
            DisconnectedContainer(rep, bottomSectionButtonType, onReconnect)
        }
        // The invite notice needs both showChatThreadInput and a non-null chatThreadInput. If the
        // text is null, no branch renders.
        showChatThreadInput && chatThreadInput != null && !isContactable -> InviteSentContainer(chatThreadInput)
    }
}

/**
 * Centred ping notice, with an optional View Account button below it. When isPingOnly is false,
 * the text is pinned to the parent bottom instead of to the button.
 */
@Composable
private fun PingOnlyDisclaimer(sendFunction: (() -> Unit)?, isPingOnly: Boolean) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .background(colorResource(R.color.BackgroundPrimary))
        .padding(vertical = 16.dp)) {
        // Both refs are always created. viewAccountButton is only constrained and used when
        // isPingOnly is true, and the text links to it only in that same case.
        val (disclaimerText, viewAccountButton) = createRefs()

        Text(
            text = ResourceProvider.getStringResource(R.string.PING_NO_CONTENT_PLACE_HOLDER),
            modifier = Modifier.constrainAs(disclaimerText) {
                start.linkTo(parent.start, 16.dp)
                end.linkTo(parent.end, 16.dp)
                top.linkTo(parent.top)
                // This bottom link must match the if below it. Linking to viewAccountButton while
                // the button is absent would anchor the text to a ref with no composable.
                if (isPingOnly) bottom.linkTo(viewAccountButton.top) else bottom.linkTo(parent.bottom)
            },
            color = colorResource(R.color.TextDisclaimer),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2,
        )

        if (isPingOnly) {
            Column(modifier = Modifier.constrainAs(viewAccountButton) {
                top.linkTo(disclaimerText.bottom, 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }) {
                // The adapter ignores the ConnectEntryPoint that BottomSectionButton passes and
                // calls sendFunction if it is non-null. The null person does not affect
                // VIEW_ACCOUNT, whose label needs no person.
                BottomSectionButton(ContactAction.VIEW_ACCOUNT, { sendFunction?.invoke() }, null)
            }
        }
    }
}

@Composable
private fun DeletedUserDisclaimer() {
    // Full-width notice on the primary background. The extra top padding of 32dp separates it from
    // the message list above.
    Text(
        ResourceProvider.getStringResource(R.string.DISABLED_DEACTIVATED_USER_PLACE_HOLDER),
        modifier = Modifier
            .background(colorResource(R.color.BackgroundPrimary))
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 16.dp),
        color = colorResource(R.color.TextSecondary),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = MessagesTextStyles.regular()
    )
}

@Composable
private fun InactiveUserText(name: String) {
    // The rep's displayTitle is formatted into the inactive-user string. No background is set,
    // unlike the deleted notice.
    Text(
        ResourceProvider.getFormattedStringResource(
            R.string.CHAT_DISCLAIMER_INACTIVE_USER,
            name
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 44.dp),
        color = colorResource(R.color.TextPrimary),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        style = MessagesTextStyles.regular()
    )
}

/**
 * Notice shown once an invite has been sent to the given rep.
 */
@Composable
private fun InviteSentContainer(rep: String) {
    // The three lines stack centred, with the same 14sp size and 17sp line height: a fixed
    // heading, the value passed in, and a fixed body. Only the body gets extra horizontal inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, bottom = 24.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            ResourceProvider.getStringResource(R.string.CHAT_MESSAGES_INVITE_SENT_TO),
            fontSize = 14.sp,
            style = MessagesTextStyles.regular(),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )

        // This is the only line built from the parameter. Any string, even an empty one, is shown
        // as is.
        Text(
            text = rep,
            fontSize = 14.sp,
            style = MessagesTextStyles.regular(),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )

        Text(
            ResourceProvider.getStringResource(R.string.CHAT_MESSAGES_INVITE_AREA_BODY),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400,
            style = MessagesTextStyles.regular(),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )

    }
}

/**
 * Rounded outline button shared by the connect prompt and the ping notice. The label, padding,
 * icon and clickability all derive from buttonType. For the two types that need a person, a null
 * person yields an empty label but keeps the border.
 */
@Composable
fun BottomSectionButton(buttonType: ContactAction, onClick: (entryPoint: ConnectEntryPoint) -> Unit, person: Person?) {
    // Example: CONNECT with a person gives the connect-to-rep text, while CONNECT with a null
    // person gives "". VIEW_ACCOUNT ignores person. SENDING_INVITE and NONE always give "".
    val buttonString = when (buttonType) {
        ContactAction.INVITE_SENT -> if (person != null) { ResourceProvider.getStringResource(R.string.RESEND_INVITE) } else { "" }
        ContactAction.CONNECT ->
            if (person != null) {
                ResourceProvider.getStringResource(R.string.CHAT_MESSAGES_CONNECT_TO_REP)
            }
            else {
                ""
            }
        ContactAction.VIEW_ACCOUNT -> ResourceProvider.getStringResource(R.string.CHAT_MESSAGES_VIEW_ACCOUNT)
        ContactAction.SENDING_INVITE, ContactAction.NONE -> ""
    }
    // The buttons with the plus icon get 12dp at the start and 16dp at the end. VIEW_ACCOUNT,
    // which has no icon, gets 16dp on both sides. The other types add no padding.
    val horizontalPadding =
        when (buttonType) {
            ContactAction.INVITE_SENT,
            ContactAction.CONNECT -> Modifier.padding(start = 12.dp, end = 16.dp)
            ContactAction.VIEW_ACCOUNT -> Modifier.padding(horizontal = 16.dp)
            ContactAction.SENDING_INVITE,
            ContactAction.NONE -> Modifier
        }
    // Modifier order matters here. The border is drawn first at the outer edge, then the click
    // area covers the whole pill, and then the vertical and horizontal padding inset the content
    // inside the border.
    val boxModifier =
        Modifier
            .border(1.dp, colorResource(R.color.BorderSecondary), RoundedCornerShape(100.dp))
            .conditional(buttonType == ContactAction.CONNECT || buttonType == ContactAction.VIEW_ACCOUNT || buttonType == ContactAction.INVITE_SENT) {
                clickable { onClick(ConnectEntryPoint.CHAT_THREAD_CONNECT) }
            }
            .padding(vertical = 6.dp)
            .composed { horizontalPadding }

    Row(
        modifier = boxModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Only CONNECT and INVITE_SENT get the plus icon. It sits 6dp before the label because of
        // the spacedBy arrangement.
        if(buttonType == ContactAction.CONNECT || buttonType == ContactAction.INVITE_SENT)
            Image(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)

        // The label uses the same colour resource as the border, so text and outline match.
        Text(text = buttonString,
            color = colorResource(R.color.BorderSecondary),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center)
    }
}

/**
 * The "Not connected to Rep" part, optionally followed by a button or a spinner.
 */
@Composable
private fun DisconnectedContainer(person: Person?, bottomSectionButtonType: ContactAction, onClick: (entryPoint: ConnectEntryPoint) -> Unit) {
    // A message saying the rep is not connected, with the action control 10dp below it, all
    // centred on the primary background.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.BackgroundPrimary))
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A null person fills the format string with an empty name instead of skipping the
        // message.
        Text(
            ResourceProvider.getFormattedStringResource(
                R.string.CHAT_MESSAGES_NOT_CONNECTED_TO_REP,
                person?.displayTitle ?: ""
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colorResource(R.color.TextPrimary),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = MessagesTextStyles.regular()
        )
        // INVITE_SENT and CONNECT show the button, and SENDING_INVITE shows a 30dp spinner in its
        // place. VIEW_ACCOUNT and NONE add nothing under the message.
        when (bottomSectionButtonType) {
            ContactAction.INVITE_SENT,
            ContactAction.CONNECT -> BottomSectionButton(bottomSectionButtonType, onClick, person)
            ContactAction.SENDING_INVITE -> CircularProgressIndicator(
                modifier = Modifier.size(30.dp), color = colorResource(R.color.ButtonBackground),
            )
            ContactAction.VIEW_ACCOUNT,
            ContactAction.NONE -> Unit
        }
    }
}


/**
 * Rounded text field with a send icon. It owns the draft text and reports outward only through
 * onSendClicked and onTextChanged.
 */
@Composable
private fun ChatInput(
    initialText: String,
    onSendClicked: (message: String) -> Unit,
    onTextChanged: (Boolean) -> Unit,
) {

    // TextFieldValue.Saver keeps the text and selection across recreation. The initialText lambda
    // only runs when no saved value exists yet.
    val inputValue = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(initialText)) }
    // derivedStateOf means readers recompose only when the field switches between empty and
    // non-empty, not on every keystroke.
    val inputIsNotEmpty by remember { derivedStateOf { inputValue.value.text.isNotEmpty() } }
    // lineCount is set from onTextLayout on each layout. multiline becomes true once the text
    // wraps to two or more lines.
    val lineCount = remember { mutableStateOf(0) }
    val multiline = remember { derivedStateOf { lineCount.value > 1 } }

    // For multi-line input the row aligns children to the bottom, so the send icon stays beside
    // the last line. A single line is centred.
    val verticalAlignment =
        if (multiline.value)
            Alignment.Bottom
        else
            Alignment.CenterVertically

    // The first padding acts as an outer margin. The clip, background and border then follow the
    // 18dp rounded shape, and the last padding insets the text and icon inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 10.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(colorResource(R.color.BackgroundPrimary))
            .border(1.dp, colorResource(R.color.BorderPrimary), RoundedCornerShape(18.dp))
            .padding(start = 16.dp, top = 7.dp, end = 12.dp, bottom = 6.dp),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The weight of 1 lets the field take all width left after the 20dp icon and the 8dp gap.
        BasicTextField(
            value = inputValue.value,
            modifier = Modifier.weight(1f),
            onValueChange = {

                if (inputValue.value.text != it.text) {
                    onTextChanged(it.text.isNotEmpty())
                }
                inputValue.value = it
            },
            textStyle = MessagesTextStyles.regular().copy(fontSize = 17.sp),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
            ),
            cursorBrush = SolidColor(colorResource(R.color.ButtonBackground)),
            onTextLayout = { lineCount.value = it.lineCount },
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is drawn only while the text is empty, and it shares the
                    // field's 17sp size.
                    if (!inputIsNotEmpty) Text(
                        text = ResourceProvider.getStringResource(R.string.CHAT_MESSAGES_REPLY_AREA_PLACEHOLDER),
                        color = colorResource(R.color.TextSubText),
                        fontSize = 17.sp,
                        style = MessagesTextStyles.regular()
                    )
                    // The inner field is emitted after the placeholder inside the Box, so the
                    // cursor draws on top of the hint.
                    innerTextField()
                }
            }
        )

        // The active icon shows only for non-empty text, and only then is it passed to conditional
        // with the clickable.
        Image(
            painter = painterResource(
                if (inputIsNotEmpty)
                    R.drawable.send_arrow_icon_active
                else
                    R.drawable.send_arrow_icon_inactive
            ),
            contentDescription = ResourceProvider.getStringResource(R.string.ACCESSIBILITY_SEND_MESSAGE),
            modifier = Modifier
                .size(20.dp)
                .conditional(inputIsNotEmpty) {
                    clickable {
                        // The current text goes out first and the draft is cleared after. The
                        // reset assigns the state directly, so onValueChange and onTextChanged are
                        // not called by it.
                        onSendClicked(inputValue.value.text)
                        inputValue.value = TextFieldValue()
                    }
                }
        )
    }


}

/**
 * Each preview builds a ContentInfo and MessagesInfo with factory helpers and renders the section
 * through the shared helper below.
 */
@Preview(name = "disconnected", showBackground = true)
@Composable
private fun Disconnected() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            otherPerson = Person.createRep(isContact = false),
            me = Person.create(),
            hasLoadedInitialMessages = true,
            approvedContent = null,
            sampleRequests = null,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.CONNECT,
        experienceType = ExperienceType.Engage,
    )
}

@Preview(name = "reconnecting", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Reconnecting() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            otherPerson = Person.createRep(isContact = false),
            me = Person.create(),
            hasLoadedInitialMessages = true,
            approvedContent = null,
            sampleRequests = null,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.SENDING_INVITE,
        experienceType = ExperienceType.Engage,
    )
}


@Preview(name = "Deleted",showBackground = true,  uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Deleted() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            otherPerson = Person.create(isDeleted = true),
            me = Person.createRep(),
            hasLoadedInitialMessages = true,
            approvedContent = null,
            sampleRequests = null,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.NONE,
        experienceType = ExperienceType.CRM,
    )
}

@Preview(name = "ping only",showBackground = true,  uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PingOnly() {
    // This preview passes arguments by position, with true as isPingOnly, so the View Account
    // button layout is shown.
    ChatThreadBottomSectionPreview(
        true,
        ChatViewModel.ContentInfo.create(
            otherPerson = Person.create(isContact = true),
            me = Person.createRep(channelType = Channel.NotifyMode.PING),
            hasLoadedInitialMessages = false,
            approvedContent = null,
            sampleRequests = null,
        ),
        ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        ContactAction.NONE,
        ExperienceType.CRM,
    )
}

@Preview(name = "HasContent",showBackground = true,  uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun HasContent() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            approvedContent = mapOf(Brand.create() to listOf()),
            sampleRequests = mapOf(Brand.create() to listOf()),
            otherPerson = Person.createRep(isContact = true),
            me = Person.createRep(),
            hasLoadedInitialMessages = true,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.NONE,
        experienceType = ExperienceType.CRM,
    )
}

@Preview(showBackground = true, name = "HCP to HCP Bottom Section")
@Composable
private fun HCP_To_HCP_Bottom() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            approvedContent = null,
            sampleRequests = null,
            otherPerson = Person.create(isContact = true),
            me = Person.create(),
            hasLoadedInitialMessages = true,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.NONE,
        experienceType = ExperienceType.Engage,
    )
}

@Preview(showBackground = true, name = "No content")
@Composable
private fun NoContent() {
    // chatThreadInput here reaches the helper's seventh argument, which is chatInputInitialText.
    // That pre-fills the message input rather than the invite notice.
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            approvedContent = null,
            sampleRequests = null,
            otherPerson = Person.createRep(isContact = true),
            me = Person.create(),
            hasLoadedInitialMessages = true,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null,
        ),
        bottomSectionButtonType = ContactAction.NONE,
        experienceType = ExperienceType.Engage,
        chatThreadInput = "This is the message I have entered",
    )
}

@Preview(showBackground = true, name = "inactive rep")
@Composable
private fun InactiveRep() {
    ChatThreadBottomSectionPreview(
        contentInfo = ChatViewModel.ContentInfo.create(
            approvedContent = null,
            sampleRequests = null,
            otherPerson = Person.createRep(name = "Jordan Sample", isInactive = true),
            me = Person.create(),
            hasLoadedInitialMessages = true,
        ),
        chatMessagesInfo = ChatViewModel.MessagesInfo(
            hasLoadedInitialMessages = true,
            messages = null
        ),
        bottomSectionButtonType = ContactAction.NONE,
        experienceType = ExperienceType.Engage,
    )
}


/**
 * The helper fixes showChatThreadInput to false, so no preview can reach the invite-sent branch.
 */
@Composable
private fun ChatThreadBottomSectionPreview(
    isPingOnly: Boolean = false,
    contentInfo: ChatViewModel.ContentInfo,
    chatMessagesInfo: ChatViewModel.MessagesInfo,
    bottomSectionButtonType: ContactAction,
    experienceType: ExperienceType,
    chatThreadInput: String? = "",
) {
    // The arguments are positional and must follow the parameter order of ChatThreadBottomSection.
    // The seventh one, chatThreadInput, becomes the input's initial text, and sendIntro keeps its
    // default.
    ChatThreadBottomSection(
        contentInfo,
        chatMessagesInfo,
        false,
        null,
        bottomSectionButtonType,
        experienceType,
        chatThreadInput,
        { /* onSendPlainMessage */ },
        { /* onTypingChanged */ },
        { /* onReconnect */ },
        { /* onApprovedContentButtonClick */},
        { /* onShareContactButtonClick */},
        { /* onSampleRequestButtonClick */},
        isPingOnly,
    )
}
