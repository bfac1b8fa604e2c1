/*
 * Renders MessageSendingDialog with fixed inputs: the dialog shown, an empty message, no
 * recipients, an empty AddressBook and group mode on. The composable invoke builds its inputs on
 * each composition, except the visibility flag, which remember keeps across recompositions. Each
 * callback slot it fills from a nested class here gets that class's shared Instance, whose methods
 * have empty bodies, so those actions reach no further code. The outer Instance lets callers hold
 * one object and call it like a function.
 */
package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.velmeria.myveeva.shared.AppResources
import app.text.ResourceProvider
import chat.messages.model.FieldConfigFactory
import messaging.ChatMessage as MessageReceipt
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink

/**
 * Because invoke is an operator, the composable is called as SendingDialogLambda6.Instance().
 */
class SendingDialogLambda6 {
    @Composable
    operator fun invoke(): Unit {
        // Starts as true and is kept by remember across recompositions; the MutableState itself is
        // passed on, so the dialog reads and can write the same flag.
        val state = remember { mutableStateOf(true) }
        // Looked up through ResourceProvider on every composition, not remembered.
        val sendingText = ResourceProvider.getStringResource(AppResources.StringResources.sendingText)
        val emptyRecipients = emptyList<Person>()
        // Empty contact list with its flag false; SendingDialogLambda7 passes true here.
        val emptyAddressBook = AddressBook(emptyList(), false)
        // Field config comes from FieldConfigFactory applied to the Message that Message.create()
        // returns.
        val fieldConfig = FieldConfigFactory.create(Message.create())
        // Only state, sendingText and fieldConfig come from calls; the remaining arguments are
        // literals, empty collections or shared Instance objects, with isGroup true.
        MessageSendingDialog(
            showSendingDialog = state,
            sendingMessage = sendingText,
            messageInputText = "",
            onMessageTextChange = Dialog6TextChange.Instance,
            toRecipients = emptyRecipients,
            toContacts = emptyAddressBook,
            onContactSectionClicked = Dialog6SectionClick.Instance,
            selectedLayout = "Fake ID",
            showErrorMessage = false,
            showFailedMessage = false,
            onDismissSelect = Dialog6DismissAction.Instance,
            onYesClickSend = Dialog6PersonCallback.Instance,
            fieldConfig = fieldConfig,
            onContactSelected = Dialog6ConfirmAction.Instance,
            onContactDeselected = Dialog6RetryAction.Instance,
            onAddedMemberRefreshed = Dialog6ToggleCallback.Instance,
            onRecipientDeleted = Dialog6OptionCallback.Instance,
            onMemberTypeChanged = Dialog6BrandCallback.Instance,
            isGroup = true
        )
    }

    /**
     * Passed as onDismissSelect; dismissing triggers nothing here.
     */
    class Dialog6DismissAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6DismissAction = Dialog6DismissAction()
        }
    }

    /**
     * Passed as onContactSelected despite its name; the body is empty.
     */
    class Dialog6ConfirmAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6ConfirmAction = Dialog6ConfirmAction()
        }
    }

    /**
     * Passed as onContactDeselected; the body is empty.
     */
    class Dialog6RetryAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6RetryAction = Dialog6RetryAction()
        }
    }

    /**
     * Passed as onYesClickSend; invoke forwards all four arguments to onPersonSelected, which
     * discards them.
     */
    class Dialog6PersonCallback : (String?, MessageReceipt, Person?, String?) -> Unit {
        override fun invoke(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
            onPersonSelected(name, messageReceipt, person, callType)
        }

        fun onPersonSelected(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6PersonCallback = Dialog6PersonCallback()
        }
    }

    /**
     * Passed as onAddedMemberRefreshed; the nullable receipt, event id and added flag go to
     * onToggle, which does nothing with them.
     */
    class Dialog6ToggleCallback : (MessageReceipt?, String, Boolean) -> Unit {
        override fun invoke(messageReceipt: MessageReceipt?, eventId: String, isAdded: Boolean) {
            onToggle(messageReceipt, eventId, isAdded)
        }

        fun onToggle(messageReceipt: MessageReceipt?, eventId: String, isAdded: Boolean) {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6ToggleCallback = Dialog6ToggleCallback()
        }
    }

    /**
     * Passed as onRecipientDeleted; argument order is flag, event id, receipt, the reverse of
     * Dialog6ToggleCallback, and onOptionChanged ignores all three.
     */
    class Dialog6OptionCallback : (Boolean, String, MessageReceipt) -> Unit {
        override fun invoke(isSelected: Boolean, eventId: String, messageReceipt: MessageReceipt) {
            onOptionChanged(isSelected, eventId, messageReceipt)
        }

        fun onOptionChanged(isSelected: Boolean, eventId: String, messageReceipt: MessageReceipt) {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6OptionCallback = Dialog6OptionCallback()
        }
    }

    /**
     * Passed as onMemberTypeChanged; the five arguments reach onBrandSelected unchanged and are
     * dropped there.
     */
    class Dialog6BrandCallback : (Brand, RegLink, Brand.ActionType, Boolean, MessageReceipt?) -> Unit {
        override fun invoke(
            brand: Brand,
            regLink: RegLink,
            actionType: Brand.ActionType,
            selectAll: Boolean,
            messageReceipt: MessageReceipt?
        ) {
            onBrandSelected(brand, regLink, actionType, selectAll, messageReceipt)
        }

        fun onBrandSelected(
            brand: Brand,
            regLink: RegLink,
            actionType: Brand.ActionType,
            selectAll: Boolean,
            messageReceipt: MessageReceipt?
        ) {
        }

        companion object {
            val Instance: SendingDialogLambda6.Dialog6BrandCallback = Dialog6BrandCallback()
        }
    }

    /**
     * One shared wrapper object, created on first access of the companion.
     */
    companion object {
        val Instance: SendingDialogLambda6 = SendingDialogLambda6()
    }
}
