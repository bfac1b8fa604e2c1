/*
 * Renders MessageSendingDialog with fixed placeholder inputs for the "SELF" recipient type. It
 * uses an open dialog state, a resource title, an empty address book and recipient list, and a
 * field config built from the default brand. Every callback is an empty lambda, so clicks and
 * edits change nothing outside the dialog.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Message
import messaging.ContactSelectionFactory
import com.velmeria.myveeva.shared.AppResources

/**
 * [MessageSendingDialog] filled with placeholder data for a "SELF" recipient.
 */
@Composable
fun MessageSendingDialogLambda13() {
    // remember keeps the same state object across recompositions. It starts true, and none of the
    // empty callbacks below ever set it to false.
    val mockDialogState = remember {
        mutableStateOf(true)
    }

    val mockTitle = ResourceProvider.getStringResource(AppResources.StringResources.title)

    val mockAddressBook = AddressBook(recipients = emptyList(), false)
    val mockFieldConfig = Message.defaultBrand.copy().run {
        ContactSelectionFactory.FieldConfigFactory.create(brand = this)
    }

    MessageSendingDialog(
        showDialogState = mockDialogState,
        dialogTitle = mockTitle,
        onTextChange = { },
        recipients = emptyList(),
        addressBook = mockAddressBook,
        onActionClick = { _, _, _ -> },
        recipientType = "SELF",
        onDismiss = { },
        isSubmitEnabled = true,
        onConfirm = { },
        onCancel = { },
        fieldConfig = mockFieldConfig,
        isSending = false,
        onRecipientClick = { _, _, _, _ -> },
        recipientInput = "testing@fake.com",
        senderId = "Fake ID",
        isReadOnly = false,
        onSelectionChange = { _, _, _ -> },
        onToggleSelect = { _, _, _ -> },
        onBrandRegistrationClick = { _, _, _, _, _ -> }
    )
}
