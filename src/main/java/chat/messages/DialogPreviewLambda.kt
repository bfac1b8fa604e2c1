/*
 * Renders MessageSendingDialog with fixed sample values for a preview: one sample contact, a
 * remembered state flag starting at true, an empty address book and this package's no-op callback
 * objects.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.ContactSelectionFactory
import res.R.StringResources
import app.text.ResourceProvider

public object DialogPreviewLambda {
    @Composable
    public operator fun invoke() {
        // A single-element list, so the dialog gets exactly one selected contact.
        val contacts = listOf(
            Person.PersonFactory.create(contactSource = "fake@test.com")
        )
        // remember keeps one MutableState across recompositions, so a change made by the dialog
        // survives; without it, each recomposition would reset the flag to true.
        val state = remember { mutableStateOf(true) }
        val emptyString = ResourceProvider.getStringResource(StringResources.empty_string)
        // An address book with no entries.
        val addressBook = AddressBook(emptyList(), false)
        // The field config is derived from a newly built brand through the factory.
        val fieldConfig = ContactSelectionFactory.FieldConfigFactory.from(Message.BrandBuilder.build())

        // Parameters left out here keep their default values
        MessageSendingDialog(
            showDialog = state,
            messageText = emptyString,
            onValueChange = PreviewValueChangeLambda,
            selectedContacts = contacts,
            addressBook = addressBook,
            onSend = PreviewSendActionLambda,
            combinedValue = "HIDE",
            onDismissRequest = PreviewDismissLambda,
            showError = false,
            onCancel = PreviewCancelLambda,
            onConfirm = PreviewConfirmLambda,
            contactFieldConfig = fieldConfig,
            isChanged = false,
            onContactSelect = PreviewPersonSelectLambda,
            fromAddress = "fake@test.com",
            fromEmail = "Fake ID",
            emailConfirmOpen = false,
            onChange = PreviewFlagChangeLambda,
            onAddContactClick = PreviewToggleLambda,
            onRegLinkClick = PreviewRegLinkLambda
        )
    }
}
