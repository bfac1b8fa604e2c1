/*
 * Renders MessageSendingDialog with fixed sample data, so its layout can be viewed with an address
 * book that holds contacts but reports no permission. The three contacts cover several cases: two
 * share a display name but differ in address and label, and one has a null label. One recipient
 * from Person.create() is preselected. The field config is built from a new Message.create().
 * Every callback is an empty lambda, so interaction changes nothing outside the dialog.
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
 * Private, so this preview is reachable only from inside this file.
 */
private object MessageSendingDialogPreviewContacts {

    /**
     * Held as a composable lambda property rather than declared as a function. The visibility flag
     * is remembered as true across recompositions. Because onCancel does nothing, nothing in this
     * block closes the dialog.
     */
    val Instance: @Composable (() -> Unit) = {
        val selectedContacts = listOf(Person.create())
        val isDialogVisible = remember { mutableStateOf(true) }

        MessageSendingDialog(
            isVisible = isDialogVisible,
            title = ResourceProvider.getStringResource(AppResources.StringResources.dialogTitle),
            onInputChange = {},
            selectedRecipients = selectedContacts,
            addressBookContacts = AddressBook(
                listOf(
                    AddressBookContact("Sam Taylor", "sam@taylor.example", null),
                    AddressBookContact("Chris Lane", "chrislane@mail.example", "Home"),
                    AddressBookContact("Chris Lane", "chris@lane.example", "Work")
                ),
                hasPermission = false
            ),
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
