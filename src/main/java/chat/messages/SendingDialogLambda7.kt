/*
 * Renders MessageSendingDialog with two recipients, an empty AddressBook flagged true and group
 * mode off, the dialog shown and no input text. Recipients are built by Person.create and
 * Person.createOther on every composition, while only the visibility flag is kept by remember.
 * Every callback slot receives the shared Instance of a nested class declared here; each either
 * ignores its arguments or forwards them to a method with an empty body, so none of these
 * callbacks acts on what it receives. The outer Instance makes the composable callable as
 * SendingDialogLambda7.Instance().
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

class SendingDialogLambda7 {
    @Composable
    operator fun invoke(): Unit {
        // Not wrapped in remember, so both people are created again on each recomposition.
        val personA = Person.create()
        val personB = Person.createOther()
        // Order is fixed: personA first, then personB, giving two recipients.
        val toRecipients = listOf(personA, personB)
        // Starts true and survives recomposition; handing over the MutableState lets the dialog
        // change the flag it reads.
        val state = remember { mutableStateOf(true) }
        // Fetched through ResourceProvider on every composition.
        val sendingText = ResourceProvider.getStringResource(AppResources.StringResources.sendingText)
        // Still an empty list; the only difference from SendingDialogLambda6 is the true flag.
        val removedContacts = AddressBook(emptyList(), true)
        // Built the same way as in SendingDialogLambda6, from the Message that Message.create()
        // returns.
        val fieldConfig = FieldConfigFactory.create(Message.create())
        // Compared with SendingDialogLambda6 this call changes toRecipients, the AddressBook flag
        // and isGroup, which is false here; the other literal arguments match.
        MessageSendingDialog(
            showSendingDialog = state,
            sendingMessage = sendingText,
            messageInputText = "",
            onMessageTextChange = Dialog7TextChange.Instance,
            toRecipients = toRecipients,
            toContacts = removedContacts,
            onContactSectionClicked = Dialog7SectionClick.Instance,
            selectedLayout = "Fake ID",
            showErrorMessage = false,
            showFailedMessage = false,
            onDismissSelect = Dialog7DismissAction.Instance,
            onYesClickSend = Dialog7PersonCallback.Instance,
            fieldConfig = fieldConfig,
            onContactSelected = Dialog7ConfirmAction.Instance,
            onContactDeselected = Dialog7RetryAction.Instance,
            onAddedMemberRefreshed = Dialog7ToggleCallback.Instance,
            onRecipientDeleted = Dialog7OptionCallback.Instance,
            onMemberTypeChanged = Dialog7BrandCallback.Instance,
            isGroup = false
        )
    }

    /**
     * Passed as onMessageTextChange; the new text is ignored, and messageInputText is the literal
     * empty string either way.
     */
    class Dialog7TextChange : (String?) -> Unit {
        override fun invoke(it: String?) {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7TextChange = Dialog7TextChange()
        }
    }

    /**
     * Passed as onContactSectionClicked; the two actions reach onSectionClick, which runs neither
     * of them.
     */
    class Dialog7SectionClick : (String, () -> Unit, () -> Unit) -> Unit {
        override fun invoke(text: String, firstAction: () -> Unit, secondAction: () -> Unit) {
            onSectionClick(text, firstAction, secondAction)
        }

        fun onSectionClick(text: String, firstAction: () -> Unit, secondAction: () -> Unit) {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7SectionClick = Dialog7SectionClick()
        }
    }

    /**
     * Passed as onDismissSelect; invoking it does nothing.
     */
    class Dialog7DismissAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7DismissAction = Dialog7DismissAction()
        }
    }

    /**
     * Passed as onContactSelected; the body is empty.
     */
    class Dialog7ConfirmAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7ConfirmAction = Dialog7ConfirmAction()
        }
    }

    /**
     * Passed as onContactDeselected; the body is empty.
     */
    class Dialog7RetryAction : () -> Unit {
        override fun invoke() {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7RetryAction = Dialog7RetryAction()
        }
    }

    /**
     * Passed as onYesClickSend; the name, receipt, person and call type go unchanged to
     * onPersonSelected, which discards them.
     */
    class Dialog7PersonCallback : (String?, MessageReceipt, Person?, String?) -> Unit {
        override fun invoke(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
            onPersonSelected(name, messageReceipt, person, callType)
        }

        fun onPersonSelected(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7PersonCallback = Dialog7PersonCallback()
        }
    }

    /**
     * Passed as onAddedMemberRefreshed; the receipt may be null, and onToggle receives it with the
     * event id and added flag but does nothing.
     */
    class Dialog7ToggleCallback : (MessageReceipt?, String, Boolean) -> Unit {
        override fun invoke(messageReceipt: MessageReceipt?, eventId: String, isAdded: Boolean) {
            onToggle(messageReceipt, eventId, isAdded)
        }

        fun onToggle(messageReceipt: MessageReceipt?, eventId: String, isAdded: Boolean) {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7ToggleCallback = Dialog7ToggleCallback()
        }
    }

    /**
     * Passed as onRecipientDeleted; arguments arrive as flag, event id, receipt, the reverse of
     * Dialog7ToggleCallback, and onOptionChanged ignores them.
     */
    class Dialog7OptionCallback : (Boolean, String, MessageReceipt) -> Unit {
        override fun invoke(isSelected: Boolean, eventId: String, messageReceipt: MessageReceipt) {
            onOptionChanged(isSelected, eventId, messageReceipt)
        }

        fun onOptionChanged(isSelected: Boolean, eventId: String, messageReceipt: MessageReceipt) {
        }

        companion object {
            val Instance: SendingDialogLambda7.Dialog7OptionCallback = Dialog7OptionCallback()
        }
    }

    /**
     * Passed as onMemberTypeChanged; all five arguments, including the nullable receipt, go to
     * onBrandSelected and are dropped there.
     */
    class Dialog7BrandCallback : (Brand, RegLink, Brand.ActionType, Boolean, MessageReceipt?) -> Unit {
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
            val Instance: SendingDialogLambda7.Dialog7BrandCallback = Dialog7BrandCallback()
        }
    }

    /**
     * One shared wrapper object, created when the companion is first accessed.
     */
    companion object {
        val Instance: SendingDialogLambda7 = SendingDialogLambda7()
    }
}
