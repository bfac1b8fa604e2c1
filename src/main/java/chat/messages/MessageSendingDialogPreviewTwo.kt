/*
 * Renders MessageSendingDialog with fixed sample values, with each callback wired to a named
 * handler object from this package. Every one of those objects returns without acting, so no
 * interaction changes anything.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider

@Composable
fun MessageSendingDialogPreviewTwo() {
    // Remembered as true, so the dialog receives progress state that stays set across
    // recompositions.
    val isSending = remember { mutableStateOf(true) }
    val headerPrompt = ResourceProvider.getStringResource(AppResources.StringResources.sendingHint)

    // An empty, non-streaming parser hub, so no responses are parsed.
    val hub = ParserHub(
        responseParsers = emptyList(),
        isStreaming = false
    )

    // The selected account, accounts and send trigger are null and the recipient list is empty, so
    // only the fixed email, id and header text reach the dialog.
    MessageSendingDialog(
        showProgress = isSending,
        headerText = headerPrompt,
        onEmailChanged = EmailChangeListener,
        recipients = emptyList(),
        workflowManager = hub,
        onRecipientSearch = ActionRequestHandler::onActionRequested,
        defaultEmail = "VALID",
        onConfirmEmail = CancelAction,
        showSendButton = false,
        onSendConfirmed = ConfirmAction,
        onSendCancelled = DismissAction,
        selectedAccountId = null,
        isMultipleRecipients = false,
        onRecipientChanged = RecipientSelectionHandler::onRecipientSelected,
        primaryAccountSfdcId = null,
        primaryAccountName = null,
        recipientEmail = "testing@fake.com",
        dialogMessage = null,
        accounts = null,
        sfdcId = "Fake ID",
        isEditLoading = false,
        hasAgentContext = null,
        shouldAutoSend = null,
        onStartSend = null,
        onEmailStateChange = SelectionChangeHandler::onSelectionChanged,
        onLoadingChange = ToggleChangeHandler::onToggleChanged,
        onDialogRegistered = BrandRegistrationHandlerTwo::onRegistered,
    )
}
