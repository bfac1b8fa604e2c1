/*
 * Renders MessageSendingDialog with an empty address book whose permission flag is true, so the
 * no-contacts case can be viewed with access granted. Apart from the address book, it passes the
 * same arguments as the contacts preview: one Person.create() recipient, a config from
 * Message.create(), loading off and empty callbacks.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import config.FieldConfigFactory
import com.velmeria.myveeva.shared.AppResources

/**
 * Private object that keeps this preview inside the file.
 */
private object MessageSendingDialogPreviewEmpty {

    /**
     * The remembered visibility starts true, so the dialog shows on first composition, and no
     * callback here resets it.
     */
    val Instance: @Composable (() -> Unit) = {
        val selectedContacts = listOf(Person.create())
        val isDialogVisible = remember { mutableStateOf(true) }

        MessageSendingDialog(
            isVisible = isDialogVisible,
            title = ResourceProvider.getStringResource(AppResources.StringResources.dialogTitle),
            onInputChange = {},
            selectedRecipients = selectedContacts,
            addressBookContacts = AddressBook(emptyList(), hasPermission = true),
            recipientValidator = { _, _, _ -> },
            validationFailureMessage = "INVALID",
            onCancel = {},
            showNoteField = false,
            onNoteUpdate = {},
            onSend = {},
            fieldConfig = FieldConfigFactory.createFieldConfig(
                Message.create()
            ),
            isLoading = false,
            onNonDismissiblePin = { _, _, _, _ -> },
            emailRecipientIdentifier = "fak",
            emailField = "Fake ID",
            emailFieldHasPinBehavior = false,
            onFieldValueChange = { _, _, _ -> },
            onFieldToggle = { _, _, _ -> },
            onSectionDoubleClick = { _, _, _, _, _ ->},
        )
    }
}
