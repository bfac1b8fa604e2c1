/*
 * Renders MessageSendingDialog with fixed sample data, an empty parser hub, a contact field built
 * from a brand message and inline empty lambdas. BrandRegistrationHandler.onRegistered is the only
 * named callback, and it returns without acting.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Message
import messaging.ContactSelectionFactory

@Composable
fun MessageSendingDialogPreviewOne() {
    // Starts true and is remembered across recompositions, so the dialog is handed progress state
    // that stays on unless something writes to it.
    val isLoading = remember { mutableStateOf(true) }
    val recipientLabel = ResourceProvider.getStringResource(AppResources.StringResources.recipientLabel)

    // Has no response parsers and streaming turned off, so the hub has nothing to parse and does
    // not stream.
    val parserHub = ParserHub(
        responseParsers = emptyList(),
        isStreaming = false
    )

    // Derives the selected-account field from a built brand message rather than passing null.
    val contactField = ContactSelectionFactory.FieldConfigFactory.from(
        Message.BrandBuilder.build()
    )

    // The recipient list and the account data are empty or null, so the dialog gets only the fixed
    // email, id and header text.
    MessageSendingDialog(
        showProgress = isLoading,
        headerText = recipientLabel,
        onEmailChanged = {},
        recipients = emptyList(),
        workflowManager = parserHub,
        onRecipientSearch = { _, _, _ -> },
        defaultEmail = "VALID",
        onConfirmEmail = {},
        showSendButton = false,
        onSendConfirmed = {},
        onSendCancelled = {},
        selectedAccountId = contactField,
        isMultipleRecipients = false,
        onRecipientChanged = { _, _, _, _ -> },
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
        onEmailStateChange = { _, _, _ -> },
        onLoadingChange = { _, _, _ -> },
        onDialogRegistered = BrandRegistrationHandler::onRegistered,
    )
}
