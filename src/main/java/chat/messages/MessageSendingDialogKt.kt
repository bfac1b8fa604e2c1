/*
 * Builds a full-screen Compose dialog where the user picks a recipient and writes a message, then
 * hands the result to whichever send callback the caller supplied. MessageSendingDialog keeps the
 * chosen person, email, contact and message text in remembered state. It passes them, with change
 * lambdas, down to MessageSendingContent, which shows the status banners, the search bar and
 * either search results or the message preview. sendViaEmailItems adds the typed-email row,
 * address book matches and an add-contacts row to the results list. Email validity comes from the
 * caller as a status string, and the preview functions run MessageSendingContent with fixed values
 * and no-op callbacks.
 */
package chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.text.ResourceProvider
import actionbar.ContactListItem
import actionbar.FullScreenDialog
import actionbar.shareContactItems
import kotlinx.coroutines.delay
import messaging.ChatMessage as MessageReceipt
import com.velmeria.myveeva.shared.R

/**
 * The send path depends on which nullable callbacks are passed. The trailing click tries them in a
 * fixed order, and if none applies it calls nothing. emailStatus is compared against the strings
 * "VALID", "SELF" and "HIDE" further down, so the caller must report status in that form.
 */
@Composable
fun MessageSendingDialog(
    dialogOpen: MutableState<Boolean>,
    dialogTitle: String,
    search: (String) -> Unit,
    recipients: List<Person>,
    addressBook: AddressBook,
    checkAddressBookContactEmail: (String, () -> Unit, () -> Unit) -> Unit,
    emailStatus: String?,
    emailRowClicked: () -> Unit,
    showInvalidEmailBanner: Boolean,
    emailRowClickReset: () -> Unit,
    addMyContactsClicked: () -> Unit,
    messageReceipt: MessageReceipt?,
    canClickSenderPerson: Boolean,
    sendMessage: ((String, MessageReceipt, Person?, String?) -> Unit)? = null,
    sendMessageToIds: ((String, String?, String?, String?) -> Unit)? = null,
    initialPerson: Person? = null,
    initialEmail: String? = null,
    initialContact: AddressBookContact? = null,
    initialQuery: String? = "",
    currentUserId: String,
    addressBookEnabled: Boolean,
    onPersonChosen: ((Person) -> Unit)? = null,
    sendEmailInvite: ((String, String?, String) -> Unit)? = null,
    sendMessageToPerson: ((String, Person?, String?) -> Unit)? = null,
    onUrlClicked: (MessageReceipt?, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, MessageReceipt) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, MessageReceipt?) -> Unit
) {
    // Each value starts from its initial argument and is remembered without keys. Later changes to
    // initialPerson, initialEmail or initialContact therefore do not reset a selection already
    // made.
    var selectedPerson by remember { mutableStateOf(initialPerson) }
    var message by remember { mutableStateOf("") }
    // Set to true by each of the three selection lambdas below, and passed down to the message
    // preview.
    var recipientSelected by remember { mutableStateOf(false) }
    var selectedEmail by remember { mutableStateOf(initialEmail) }
    var selectedContact by remember { mutableStateOf(initialContact) }

    // A new e-mail invite also needs a message; other flows only need a recipient.
    val sendEnabled = if (sendEmailInvite == null) {
        // Without an invite callback, any recipient is enough. For example, a selectedContact with
        // a null person and email gives true even while the message is empty.
        selectedPerson != null || !selectedEmail.isNullOrEmpty() || selectedContact != null
    } else {
        !((selectedEmail.isNullOrEmpty() && selectedContact == null) || message.isBlank())
    }

    FullScreenDialog(
        dialogOpen,
        WindowInsets.systemBars,
        dialogTitle,
        sendEnabled,
        onTrailingClick = {
            val send = sendMessage
            if (send != null && messageReceipt != null) {
                // Branches are tried in order, so sendMessage wins whenever both it and
                // messageReceipt are present. With a null receipt, control falls through to
                // sendMessageToIds and the rest. Here and below, a typed email takes precedence
                // over the chosen contact's email.
                send(message, messageReceipt, selectedPerson, selectedEmail ?: selectedContact?.email)
            } else if (sendMessageToIds != null) {
                sendMessageToIds(
                    message,
                    selectedPerson?.id,
                    selectedEmail ?: selectedContact?.email,
                    selectedPerson?.displayName
                )
            } else if (sendEmailInvite != null) {
                // The invite needs an address. If neither a typed email nor a contact email
                // exists, the click does nothing.
                val email = selectedEmail ?: selectedContact?.email
                if (email != null) {
                    sendEmailInvite(email, selectedContact?.displayName, message)
                }
            } else {
                // Last branch. If sendMessageToPerson is also null, the click has no effect.
                sendMessageToPerson?.invoke(message, selectedPerson, selectedEmail ?: selectedContact?.email)
            }
        },
        onBack = {
            selectedPerson = null
            selectedEmail = null
            selectedContact = null
            search("")
            message = ""
            emailRowClickReset()
        }
    ) {
        // The three Boolean flags tell the content which callbacks exist: sendMessage maps to
        // hasReceiptSender, sendEmailInvite to isNewEmailFlow, and sendMessageToPerson to
        // hasPersonSender. onBack, above, clears all three selections and the message, calls
        // search with an empty query and runs emailRowClickReset.
        MessageSendingContent(
            selectedPerson,
            { person ->
                selectedPerson = person
                recipientSelected = true
            },
            selectedEmail,
            { email ->
                selectedEmail = email
                recipientSelected = true
            },
            selectedContact,
            { contact ->
                selectedContact = contact
                recipientSelected = true
            },
            emailStatus,
            emailRowClicked,
            showInvalidEmailBanner,
            emailRowClickReset,
            addMyContactsClicked,
            search,
            recipients,
            addressBook,
            checkAddressBookContactEmail,
            message,
            { message = it },
            messageReceipt,
            recipientSelected,
            canClickSenderPerson,
            initialQuery.orEmpty(),
            currentUserId,
            sendMessage != null,
            sendEmailInvite != null,
            sendMessageToPerson != null,
            addressBookEnabled,
            { selectedPerson?.let { onPersonChosen?.invoke(it) } },
            onUrlClicked,
            onEmailOrPhoneClicked,
            onRegLinkClick
        )
    }
}

/**
 * Reads the selections but never writes them itself; changes go back through the on...Selected
 * lambdas. The search query, search focus and progress state are its own remembered values.
 */
@Composable
private fun MessageSendingContent(
    selectedPerson: Person?,
    onPersonSelected: (Person?) -> Unit,
    selectedEmail: String?,
    onEmailSelected: (String) -> Unit,
    selectedContact: AddressBookContact?,
    onContactSelected: (AddressBookContact?) -> Unit,
    emailStatus: String?,
    emailRowClicked: () -> Unit,
    showInvalidEmailBanner: Boolean,
    emailRowClickReset: () -> Unit,
    addMyContactsClicked: () -> Unit,
    search: (String) -> Unit,
    recipients: List<Person>,
    addressBook: AddressBook,
    checkAddressBookContactEmail: (String, () -> Unit, () -> Unit) -> Unit,
    message: String,
    onMessageChange: (String) -> Unit,
    messageReceipt: MessageReceipt?,
    recipientSelected: Boolean,
    canClickSenderPerson: Boolean,
    initialQuery: String,
    currentUserId: String,
    hasReceiptSender: Boolean,
    isNewEmailFlow: Boolean,
    hasPersonSender: Boolean,
    addressBookEnabled: Boolean,
    onSelectedPersonClick: () -> Unit,
    onUrlClicked: (MessageReceipt?, String, Boolean) -> Unit,
    onEmailOrPhoneClicked: (Boolean, String, MessageReceipt) -> Unit,
    onRegLinkClick: (Brand, RegLink, Brand.ActionType, Boolean, MessageReceipt?) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background))
    ) {
        // Seeded once from initialQuery. The list branches below read this local copy, not the
        // caller's search state.
        var query by remember { mutableStateOf(initialQuery) }
        var searchFocused by remember { mutableStateOf(false) }
        var emailRowSelected by remember { mutableStateOf(false) }

        // Nearly every branch below depends on this: the address book hint, the results list and
        // the message preview all switch on whether any recipient is chosen.
        val nothingSelected = selectedPerson == null && selectedEmail.isNullOrEmpty() && selectedContact == null

        // Either a typed email or the selected contact's email satisfies this; a contact with a
        // null email does not. The banner then appears only when the caller reports "VALID".
        if (!selectedEmail.isNullOrEmpty() || !selectedContact?.email.isNullOrEmpty()) {
            if (emailStatus == "VALID") {
                EmailChatBanner(isNewEmailFlow)
            }
        }

        // The close icon calls emailRowClickReset. Whether the banner actually disappears depends
        // on the caller then passing showInvalidEmailBanner as false.
        if (showInvalidEmailBanner) {
            InvalidEmailChatBanner(emailStatus) { emailRowClickReset() }
        }

        MessageSendingSearchbar(
            query,
            {
                // Each edit goes to the caller's search and is mirrored locally, because the hint
                // row and the list branches test the local query.
                search(it)
                query = it
            },
            query.isNotEmpty(),
            selectedPerson,
            selectedEmail,
            { onPersonSelected(it) },
            { onContactSelected(it) },
            selectedContact,
            { email -> onEmailSelected(email) },
            { onMessageChange("") },
            searchFocused,
            { searchFocused = it },
            addressBookEnabled,
            nothingSelected
        )

        TabRowDefaults.Divider(thickness = 1.dp, color = colorResource(R.color.divider))

        // Shown only while the query is empty, the address book is enabled, showAddContacts is
        // false and no recipient is chosen. When showAddContacts is true, the list offers the
        // add-my-contacts row instead.
        if (query.isEmpty() && !addressBook.showAddContacts && addressBookEnabled && nothingSelected) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.banner_background))
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_address_book),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(24.dp)
                )
                Text(
                    text = ResourceProvider.getString(R.string.address_book_hint),
                    color = colorResource(R.color.banner_text),
                    fontSize = 14.sp,
                    softWrap = true,
                    style = MessagesTextStyles.regular()
                )
            }
        }

        // checking is true while an address book email check runs. showProgress turns on only when
        // the delayed effect at the end still sees checking. Both callbacks of the check reset
        // both flags.
        var showProgress by remember { mutableStateOf(false) }
        var checking by remember { mutableStateOf(false) }

        // While the spinner shows, it replaces the whole list, including search results and the
        // preview.
        if (showProgress) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .size(30.dp)
                )
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Three exclusive states. With no recipient, search results show. In the invite
                // flow, a chosen person is reported upward. Any other selection shows the message
                // preview.
                if (nothingSelected) {
                    searchFocused = false
                    // The add-my-contacts row leads the list only for an empty query. For a
                    // non-empty query, sendViaEmailItems places it after the matches instead.
                    if (query.isEmpty() && addressBook.showAddContacts) {
                        item {
                            ContactListItem(
                                Modifier.clickable { addMyContactsClicked() },
                                {
                                    Image(
                                        painter = painterResource(R.drawable.ic_address_book),
                                        contentDescription = null
                                    )
                                },
                                ResourceProvider.getStringResource(R.string.add_my_contacts),
                                null,
                                null
                            )
                        }
                    }
                    // The caller's recipient rows appear whenever nothing is selected, whatever
                    // the query.
                    shareContactItems(recipients, selectedPerson, true) { onPersonSelected(it) }
                    if (query.isNotEmpty()) {
                        // Email and address book rows only appear once something has been typed,
                        // because the typed text itself becomes the email row.
                        sendViaEmailItems(
                            query,
                            emailStatus,
                            addressBook.showAddContacts,
                            addressBook.matches,
                            { email ->
                                emailRowSelected = true
                                emailRowClicked()
                                // emailRowClicked runs for every status, but the typed text
                                // becomes the recipient only if the status in this composition is
                                // "VALID". For example, "sam@" with status "INVALID" selects
                                // nothing.
                                if (emailStatus == "VALID") {
                                    onEmailSelected(email)
                                }
                            },
                            { contact ->
                                checking = true
                                // A null contact email is passed through orEmpty. The first
                                // callback selects the contact and the second only marks the email
                                // row. Both clear checking and showProgress, so the spinner closes
                                // on either outcome.
                                checkAddressBookContactEmail(
                                    contact.email.orEmpty(),
                                    {
                                        checking = false
                                        showProgress = false
                                        onContactSelected(contact)
                                    },
                                    {
                                        checking = false
                                        showProgress = false
                                        emailRowSelected = true
                                    }
                                )
                            },
                            addMyContactsClicked
                        )
                    }
                } else if (isNewEmailFlow && selectedPerson != null) {
                    // With sendEmailInvite present, a chosen person gets no preview. In the
                    // dialog, this callback forwards the person to onPersonChosen, and it runs
                    // while the list content is being built.
                    onSelectedPersonClick()
                } else {
                    item {
                        MessageSendingPreview(
                            message,
                            onMessageChange,
                            messageReceipt,
                            recipientSelected,
                            canClickSenderPerson,
                            currentUserId,
                            hasReceiptSender,
                            hasPersonSender,
                            onUrlClicked,
                            onEmailOrPhoneClicked,
                            onRegLinkClick
                        )
                    }
                }
            }
        }

        // The progress indicator only appears when the address book check takes longer than half a second.
        LaunchedEffect(checking) {
            // Keyed on checking, so each change cancels the pending effect and starts a new one.
            // If a check starts and ends within 500 ms, the restarted effect sees checking false
            // and the spinner never shows.
            delay(500L)
            if (checking) {
                showProgress = true
            }
        }
    }
}

/**
 * Uses the invite wording when the dialog sends email invites and the chat wording otherwise. The
 * icon is tinted to match the banner text.
 */
@Composable
private fun EmailChatBanner(isNewEmailFlow: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.banner_background))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(R.drawable.ic_email),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.banner_text))
        )
        Text(
            text = ResourceProvider.getStringResource(
                if (isNewEmailFlow) R.string.email_invite_banner else R.string.email_chat_banner
            ),
            modifier = Modifier.padding(start = 8.dp),
            fontSize = 14.sp,
            lineHeight = 17.sp,
            style = MessagesTextStyles.regular()
        )
    }
}

/**
 * The text box keeps 36 dp clear at its end. That space holds the close icon, which is aligned to
 * the same end: 12 dp wide plus 8 dp of padding.
 */
@Composable
private fun InvalidEmailChatBanner(emailStatus: String?, onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.error_banner_background))
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 36.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_email),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.5.dp, top = 2.5.dp)
                        .size(24.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.error))
                )
                // Only "SELF" gets the own-email text. Any other status, including null or
                // "INVALID", shows the generic invalid text.
                val text = if (emailStatus == "SELF") {
                    ResourceProvider.getStringResource(R.string.own_email_not_allowed)
                } else {
                    ResourceProvider.getStringResource(R.string.invalid_email)
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(R.color.error),
                    fontSize = 14.sp,
                    lineHeight = 17.sp,
                    style = MessagesTextStyles.regular()
                )
            }
        }
        // Modifier order matters here. requiredSize fixes the icon at 12 dp regardless of parent
        // constraints, and clickable comes after it, so the tap target is just the 12 dp icon and
        // excludes the padding.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
                .requiredSize(12.dp)
                .clickable(onClick = onClose),
            colorFilter = ColorFilter.tint(colorResource(R.color.error))
        )
    }
}

/**
 * Appends the email-related rows under the search results. When nothing would follow, it adds
 * nothing, not even the divider. For example, status "HIDE", showAddContactsItem false and no
 * matches emit zero items.
 */
private fun LazyListScope.sendViaEmailItems(
    query: String,
    emailStatus: String?,
    showAddContactsItem: Boolean,
    addressBookMatches: List<AddressBookContact>,
    onEmailClick: (String) -> Unit,
    onAddressBookContactClicked: (AddressBookContact) -> Unit,
    onAddMyContactsClick: () -> Unit
) {
    // "HIDE" removes only the typed-email row. Address book matches and the add-contacts row are
    // still listed.
    val hideEmail = emailStatus == "HIDE"
    if (!hideEmail || showAddContactsItem || addressBookMatches.isNotEmpty()) {
        item { Divider() }
        if (!hideEmail) {
            item {
                ContactListItem(
                    Modifier.clickable { onEmailClick(query) },
                    {
                        Image(
                            painter = painterResource(R.drawable.ic_email),
                            contentDescription = null
                        )
                    },
                    query,
                    null,
                    null
                )
            }
        }
        // LazyColumn does not allow duplicate item keys, so matches are deduplicated by searchKey
        // first. distinctBy keeps the first contact for each key. For example, two matches sharing
        // one searchKey yield a single row showing the first one's name and email.
        items(addressBookMatches.distinctBy { it.searchKey }, key = { it.searchKey }) { contact ->
            ContactListItem(
                Modifier.clickable { onAddressBookContactClicked(contact) },
                {
                    Image(
                        painter = painterResource(R.drawable.ic_contact),
                        contentDescription = null
                    )
                },
                contact.displayName,
                contact.email,
                contact.emailType,
                colorResource(R.color.contact_detail)
            )
        }
        // The add-contacts row goes last, after the matches, when the caller says it should be
        // offered.
        if (showAddContactsItem) {
            item {
                ContactListItem(
                    Modifier.clickable { onAddMyContactsClick() },
                    {
                        Image(
                            painter = painterResource(R.drawable.ic_address_book),
                            contentDescription = null
                        )
                    },
                    ResourceProvider.getStringResource(R.string.add_my_contacts),
                    null,
                    null
                )
            }
        }
    }
}

/**
 * Empty picker with every default: no query, no selection and no email status.
 */
@Preview(name = "Light", showBackground = true)
@Composable
private fun Basic() {
    PreviewTheme {
        MessageSendingPreview()
    }
}

@Preview(name = "Dark with contacts listed", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BasicWithContactList() {
    PreviewTheme {
        // Same as the empty picker but with a different address book, which decides between the
        // hint row and the add-my-contacts row.
        MessageSendingPreview(addressBook = AddressBook(emptyList(), true))
    }
}

@Preview(name = "Light with query", showBackground = true)
@Composable
private fun BasicWithSearchQuery() {
    PreviewTheme {
        // A non-empty query with no status adds the divider and the typed-email row, since only
        // "HIDE" removes it.
        MessageSendingPreview(initialQuery = "sam")
    }
}

@Preview(name = "Query includes address book results", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BasicWithAddressBookResults() {
    PreviewTheme {
        // With "VALID" but nothing selected, no banner shows, because the banner needs a selected
        // email.
        MessageSendingPreview(initialQuery = "sam", emailStatus = "VALID")
    }
}

@Preview(name = "Dark with query", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BasicWithExactExistingEmailQuery() {
    PreviewTheme {
        // "HIDE" suppresses the typed-email row. With no matches and the default address book,
        // this tests whether the divider is still emitted.
        MessageSendingPreview(initialQuery = "sam@clinic.example", emailStatus = "HIDE")
    }
}

@Preview(name = "Light with selection", showBackground = true)
@Composable
private fun BasicAfterNonContactSelected() {
    PreviewTheme {
        // A selected email with "VALID" shows the chat banner and switches the list to the message
        // preview.
        MessageSendingPreview(selectedEmail = "sam@clinic.example", emailStatus = "VALID", message = "Hello")
    }
}

@Preview(name = "Light with selection", showBackground = true)
@Composable
private fun NoMessageAfterNonContactSelected() {
    PreviewTheme {
        // Same selection in the invite flow, so the banner uses the invite wording.
        MessageSendingPreview(selectedEmail = "sam@clinic.example", emailStatus = "VALID", isNewEmailFlow = true)
    }
}

@Preview(name = "Dark attempting selection", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BasicAfterSelfIsEntered() {
    PreviewTheme {
        // "SELF" with the banner flag set shows the own-email error text.
        MessageSendingPreview(initialQuery = "me@clinic.example", emailStatus = "SELF", showInvalidEmailBanner = true)
    }
}

@Preview(name = "Light attempting selection", showBackground = true)
@Composable
private fun BasicAfterInvalidIsEntered() {
    PreviewTheme {
        // Any status other than "SELF" shows the generic invalid text in the error banner.
        MessageSendingPreview(initialQuery = "sam@", emailStatus = "INVALID", showInvalidEmailBanner = true)
    }
}

/**
 * Runs MessageSendingContent with no-op callbacks and fixed values, so each preview only sets the
 * few inputs that change the layout. Because recipientSelected and the sender flags are false, the
 * message preview renders in its unselected state.
 */
@Composable
private fun MessageSendingPreview(
    initialQuery: String = "",
    selectedEmail: String? = null,
    emailStatus: String? = null,
    showInvalidEmailBanner: Boolean = false,
    isNewEmailFlow: Boolean = false,
    addressBook: AddressBook = AddressBook(emptyList(), false),
    message: String = ""
) {
    MessageSendingContent(
        selectedPerson = null,
        onPersonSelected = {},
        selectedEmail = selectedEmail,
        onEmailSelected = {},
        selectedContact = null,
        onContactSelected = {},
        emailStatus = emailStatus,
        emailRowClicked = {},
        showInvalidEmailBanner = showInvalidEmailBanner,
        emailRowClickReset = {},
        addMyContactsClicked = {},
        search = {},
        recipients = emptyList(),
        addressBook = addressBook,
        checkAddressBookContactEmail = { _, _, _ -> },
        message = message,
        onMessageChange = {},
        messageReceipt = null,
        recipientSelected = false,
        canClickSenderPerson = false,
        initialQuery = initialQuery,
        currentUserId = "preview-user",
        hasReceiptSender = false,
        isNewEmailFlow = isNewEmailFlow,
        hasPersonSender = false,
        addressBookEnabled = true,
        onSelectedPersonClick = {},
        onUrlClicked = { _, _, _ -> },
        onEmailOrPhoneClicked = { _, _, _ -> },
        onRegLinkClick = { _, _, _, _, _ -> }
    )
}
