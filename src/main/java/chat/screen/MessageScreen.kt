/*
 * Draws a chat thread from a shared ChatViewModel: model LiveData is observed as Compose state,
 * messages fill a reversed LazyColumn, and the bottom section and dialogs call back into the
 * model. Local MutableStates hold each dialog's open flag, the message being forwarded, and the
 * emphasis pair that styles every row. Scrolling to the oldest loaded item asks the model for
 * older history. The dialogs are composed after the Column and receive their open flags; a pick in
 * them goes to the model, and a finished forward opens the new channel through onMessage.
 */
package chat.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.api.ConnectEntryPoint
import app.chat3.ChatViewModel
import app.contacts.di.IntentUtils
import chat.messages.ApprovedContentDialog
import chat.messages.ChatThreadBottomSection
import chat.messages.ContactAction
import chat.messages.HeaderState
import chat.messages.MessageListHeader
import chat.messages.MessageWrapper
import chat.messages.SelectionChangeListener
import chat.messages.TypingIndicator
import com.velmeria.myveeva.shared.R
import app.api.AppLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import messaging.ChatMessage
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import messaging.MessageStyle

/**
 * The chat thread under MessagesFragment's header: the messages of [channelId] (newest at the
 * bottom, older pages loaded when scrolled to the top), the other member's typing indicator, and
 * the bottom section that sends text, approved content, shared contacts and sample requests.
 *
 * It shares the fragment's [ChatViewModel] (the one the fragment opened the channel with).
 * [onMessage] opens another thread by channel id; [onConfirmBrandPageNavigation] opens a brand
 * named in a message; [onNavigate] asks before leaving a thread with a selection in progress.
 */
@Composable
fun MessageScreen(
    modifier: Modifier = Modifier,
    channelId: String,
    onMessage: (String) -> Unit,
    onNavigate: (Brand, () -> Unit) -> Unit,
    onConfirmBrandPageNavigation: (Brand, String?, String?) -> Unit,
    readContactsPermission: Boolean,
    readContactsPermissionPopupVisible: Boolean,
    requestReadContactsPermission: () -> Unit,
) {
    val view = LocalView.current
    val context = LocalContext.current
    // Keyed on the view, and taken from the view's ViewModelStoreOwner, so it is the instance held
    // by that owner; checkNotNull throws when the view has none.
    val viewModel = remember(view) {
        ViewModelProvider(checkNotNull(view.findViewTreeViewModelStoreOwner()))[ChatViewModel::class.java]
    }

    // Without a default, observeAsState yields null until the first value arrives, hence the
    // fallbacks further down.
    val messagesInfo by viewModel.messagesInfoLive.observeAsState()
    val contentInfo by viewModel.messagesInfoState.observeAsState()
    // These start from the given defaults, so before data arrives typing is false, the header and
    // invite states are NONE, and the map is empty.
    val typing by viewModel.typingIndicatorLiveData.observeAsState(false)
    val headerState by viewModel.chatLoadingState.observeAsState(HeaderState.NONE)
    val inviteState by viewModel.inviteState.observeAsState(ContactAction.NONE)
    val approvedContent by viewModel.approvedContentLiveData.observeAsState(emptyMap())
    val contacts by viewModel.contactsState.observeAsState()

    val sampleRequests by viewModel.sampleRequestLiveData.observeAsState(emptyMap())

    // Open flags for the dialogs the bottom section launches; each dialog receives its flag.
    val approvedContentDialogOpen = remember { mutableStateOf(false) }
    val shareContactDialogOpen = remember { mutableStateOf(false) }
    val sampleRequestDialogOpen = remember { mutableStateOf(false) }
    val forwardDialogOpen = remember { mutableStateOf(false) }
    // The message picked through a row's forward action; the forward picker reads it.
    val forwardedMessage = remember { mutableStateOf<ChatMessage?>(null) }
    // Results of searchForwardRecipients, listed by the forward picker.
    val forwardContacts by viewModel.forwardContactsState.observeAsState()
    // The message whose press-and-hold menu is open is emphasized, the others dimmed.
    val emphasisState = remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    // Falls back to ContentInfo.create() until the model posts a value, so info is never null
    // below.
    val info = contentInfo ?: ChatViewModel.ContentInfo.create()
    val messages = messagesInfo?.messages.orEmpty()
    val isHcp = viewModel.apiConfig.isHCPUser()
    val currentUserId = info.myId.orEmpty()

    // The address-book prompt is offered once, while the permission is missing and its popup is
    // still meant to show.
    LaunchedEffect(readContactsPermission, readContactsPermissionPopupVisible) {
        // Also requires info.canSendContent. The effect reruns only when one of its two keys
        // changes, so a later change in canSendContent alone does not check again.
        if (!readContactsPermission && readContactsPermissionPopupVisible && info.canSendContent) {
            requestReadContactsPermission()
        }
    }

    val listState = rememberLazyListState()
    // With the newest message at the bottom, the top of the list is its last item.
    val atTop by remember {
        // derivedStateOf recomputes from layoutInfo but notifies only when the Boolean changes, so
        // scrolling does not recompose atTop's readers on every frame.
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 51 items and index 50 visible, this is true. Under reverseLayout the
            // last index is the header item, drawn at the top.
            last != null && last.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Older messages are asked for once per page: only a new message count asks again.
    LaunchedEffect(atTop, messages.size) {
        // Also requires the first page to be loaded and no load in progress. headerState and
        // messagesInfo are read here but are not keys, so their changes alone do not restart the
        // effect.
        if (atTop && messagesInfo?.hasLoadedInitialMessages == true && headerState != HeaderState.LOADING) {
            viewModel.loadChannelHistory()
        }
    }

    Column(modifier = modifier) {
        // reverseLayout draws item 0 at the bottom: first the typing indicator, then the messages
        // in list order going up, then the header at the top.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            reverseLayout = true
        ) {
            // Copied into a local so the null check can smart-cast it for the item lambda.
            val otherPerson = info.otherPerson
            if (typing && otherPerson != null) {
                item(key = "typing") { TypingIndicator(otherPerson) }
            }
            // LazyColumn keys must be unique, so each threadId, or the id when threadId is null,
            // may appear only once in messages.
            items(messages, key = { it.message.threadId ?: it.message.id }) { messageData ->
                val emphasis = emphasisState.value
                // The forward action stores the message, searches recipients for it and opens the
                // picker. SelectionChangeListener writes emphasisState. Links are passed to
                // trackMessage when a message is given and then opened, as are regulatory links,
                // and emails and phones through mailto: and tel:.
                MessageWrapper(
                    messageData = messageData,
                    style = when (emphasis) {
                        // Example: an emphasis of ("m1", false) makes m1 EMPHASIZED, ("m1", true)
                        // makes it COMMENT_EMPHASIZED, and either makes every other row
                        // DEEMPHASIZED; null leaves all rows NORMAL.
                        null -> MessageStyle.NORMAL
                        Pair(messageData.message.id, false) -> MessageStyle.EMPHASIZED
                        Pair(messageData.message.id, true) -> MessageStyle.COMMENT_EMPHASIZED
                        else -> MessageStyle.DEEMPHASIZED
                    },
                    currentUserId = currentUserId,
                    messageListHeader = HeaderState.NONE,
                    showListHeader = isHcp,
                    onAction = { message, _ ->
                        forwardedMessage.value = message
                        viewModel.searchForwardRecipients(null, message.id, false)
                        forwardDialogOpen.value = true
                    },
                    onBooleanPair = SelectionChangeListener(messageData, emphasisState),
                    onPersonAction = { _, person -> openPerson(person, onMessage) },
                    onStringFlag = { message, url, isOptionalMessage ->
                        message?.let { viewModel.trackMessage(it, url, isOptionalMessage) }
                        IntentUtils.openUrl(context, url)
                    },
                    showDeliveryStatus = true,
                    onRegLinkClick = { _, regLink, _, _, _ -> IntentUtils.openUrl(context, regLink.url) },
                    onBrandClick = { brand, resourceId, messageId -> onConfirmBrandPageNavigation(brand, resourceId, messageId) },
                    onEmailOrPhoneClicked = { isEmail, value, _ ->
                        IntentUtils.openUrl(context, if (isEmail) "mailto:$value" else "tel:$value")
                    },
                )
            }
            // Added last, so under reverseLayout it is the topmost item, the one atTop checks for.
            item(key = "header") {
                MessageListHeader(headerState, isHcp)
            }
        }

        // Text input shows only once the invite state is INVITE_SENT. The share-contact button
        // starts a contact search for this channel before opening its picker.
        ChatThreadBottomSection(
            contentInfo = info,
            messagesInfo = messagesInfo ?: ChatViewModel.MessagesInfo(null, false),
            showChatThreadInput = inviteState == ContactAction.INVITE_SENT,
            chatThreadInput = info.otherPerson?.displayTitle,
            bottomSectionButtonType = inviteState,
            product = viewModel.apiConfig,
            onSendPlainMessage = viewModel::sendPlainText,
            onTypingChanged = viewModel::emitTypingState,
            onReconnect = { entryPoint: ConnectEntryPoint -> viewModel.sendInvite(entryPoint) },
            onApprovedContentButtonClick = { approvedContentDialogOpen.value = true },
            onShareContactButtonClick = {
                viewModel.searchContacts(null, channelId)
                shareContactDialogOpen.value = true
            },
            onSampleRequestButtonClick = { sampleRequestDialogOpen.value = true },
            isPingOnly = info.isPingMode,
            sendIntro = null,
        )
    }

    // brands are the approved-content map's keys in map order; a chosen item is converted with
    // fromContent before it reaches the model.
    ApprovedContentDialog(
        dialogOpen = approvedContentDialogOpen,
        brands = approvedContent.keys.toList(),
        approvedContentMap = approvedContent,
        previewClicked = { url -> IntentUtils.openUrl(context, url) },
        sendContent = { viewModel.sendApprovedContent(ApprovedMessageContent.fromContent(it)) },
    )

    // Email is not allowed here, and a pick without a person does nothing.
    PersonPickerDialog(
        dialogOpen = shareContactDialogOpen,
        title = stringResource(R.string.share_contact_dialog_title),
        contacts = contacts,
        allowEmail = false,
        onSearch = { query -> viewModel.searchContacts(query, channelId) },
        onPick = { person, _ -> person?.let(viewModel::shareContact) },
    )

    // Read during composition, so the picker's lambdas capture the message chosen at that time;
    // while it is null, search and pick do nothing.
    val forwarding = forwardedMessage.value
    // forwardMessage is subscribed on pick; the result is delivered on the main thread as the
    // channel id, and an error is only logged.
    PersonPickerDialog(
        dialogOpen = forwardDialogOpen,
        title = stringResource(R.string.forward_dialog_title),
        contacts = forwardContacts,
        allowEmail = true,
        onSearch = { query -> forwarding?.let { viewModel.searchForwardRecipients(query, it.id, false) } },
        onPick = { person, email ->
            forwarding?.let { message ->
                // The new thread opens once the server names its channel.
                viewModel.forwardMessage(null, message, false, person, email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onMessage(it) }, { AppLogger.error("Failed to forward a message", it) })
            }
        },
    )

    // Uses the label resource from info when it has one, otherwise the model's inviteHint.
    SampleRequestDialog(
        dialogOpen = sampleRequestDialogOpen,
        title = info.sampleRequestLabel?.let { stringResource(it) } ?: viewModel.inviteHint,
        sampleRequests = sampleRequests,
        onSend = viewModel::sendSample,
    )
}

/** A shared contact opens the thread with that person when there is one. */
private fun openPerson(person: Person, onMessage: (String) -> Unit) {
    // A null or empty channelId does nothing; any other value goes to onMessage.
    person.channelId?.takeIf { it.isNotEmpty() }?.let(onMessage)
}
