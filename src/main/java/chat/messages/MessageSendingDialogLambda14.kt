/*
 * Renders MessageSendingDialog with placeholder inputs for the "INVALID" recipient type, with
 * "testing@fa" as the recipient input. State, title, address book and field config are built the
 * same way as in MessageSendingDialogLambda13. Unlike that function, this one also passes an empty
 * onValueChange lambda.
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
 * [MessageSendingDialog] filled with placeholder data for an "INVALID" recipient.
 */
@Composable
fun MessageSendingDialogLambda14() {
    val mockDialogState = remember {
        mutableStateOf(true)
    }

    val mockTitle = ResourceProvider.getStringResource(AppResources.StringResources.title)

    val mockAddressBook = AddressBook(recipients = emptyList(), false)
    // copy() makes a fresh instance of defaultBrand, and run passes it to the factory as this. The
    // shared default object is therefore not the one handed over as brand.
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
        recipientType = "INVALID",
        onDismiss = { },
        isSubmitEnabled = true,
        onConfirm = { },
        onCancel = { },
        fieldConfig = mockFieldConfig,
        isSending = false,
        onRecipientClick = { _, _, _, _ -> },
        recipientInput = "testing@fa",
        senderId = "Fake ID",
        isReadOnly = false,
        onValueChange = { _, _, _ -> },
        onSelectionChange = { _, _, _ -> },
        onToggleSelect = { _, _, _ -> },
        onBrandRegistrationClick = { _, _, _, _, _ -> }
    )
}
