/*
 * Four fixed composable lambdas each open messageSendingDialog with no-op callbacks, so the dialog
 * can be rendered under different input combinations without sending anything. They differ only in
 * message text, the contact field configuration, isPeriodicReport, hasTransaction and hasWontSend.
 * No state is shared, so they can run in any order.
 */
package chat.messages

import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.ContactSelectionFactory
import messaging.MessageContentType

/**
 * Each lambda rebuilds its field configuration through contactsFor every time it is composed, not
 * once per object.
 */
object MessageSendingPreviews {
    /**
     * Baseline case: empty message, fields from a default brand message, transaction present,
     * neither periodic nor won't-send.
     */
    val lambda1: @Composable () -> Unit = {
        messageSendingDialog(
            showDialog = true,
            message = "",
            onDismiss = { },
            fieldConfigs = ContactSelectionFactory.FieldConfigFactory.contactsFor(
                Message.createBrand()),
            isPeriodicReport = false,
            messageId = "Fake Id",
            hasTransaction = true,
            hasWontSend = false,
            onSubmitMessage = { _, _, _ -> },
            onSubmitPeriodicReport = { _, _, _ -> },
            onTextChange = { _, _, _, _, _ -> }
        )
    }

    /**
     * Same inputs as the baseline except for prefilled text and isPeriodicReport set to true.
     */
    val lambda2: @Composable () -> Unit = {
        messageSendingDialog(
            showDialog = true,
            message = "Optional message testing",
            onDismiss = { },
            fieldConfigs = ContactSelectionFactory.FieldConfigFactory .contactsFor(
                Message.createBrand()),
            isPeriodicReport = true,
            messageId = "Fake Id",
            hasTransaction = true,
            hasWontSend = false,
            onSubmitMessage = { _, _, _ -> },
            onSubmitPeriodicReport = { _, _, _ -> },
            onTextChange = { _, _, _, _, _ -> }
        )
    }

    /**
     * Edge case: fieldConfigs is null and there is no transaction, so the dialog must cope without
     * any contact field setup.
     */
    val lambda3: @Composable () -> Unit = {
        messageSendingDialog(
            showDialog = true,
            message = "",
            onDismiss = { },
            fieldConfigs = null,
            isPeriodicReport = false,
            messageId = "Fake Id",
            hasTransaction = false,
            hasWontSend = false,
            onSubmitMessage = { _, _, _ -> },
            onSubmitPeriodicReport = { _, _, _ -> },
            onTextChange = { _, _, _, _, _ -> },
        )
    }

    /**
     * Fields come from a brand message carrying a Sales rep and the SHARE_REP content type passed
     * as its string form, with hasWontSend on.
     */
    val lambda4: @Composable () ->Unit = {
        messageSendingDialog(
            showDialog = true,
            message = "",
            onDismiss = { },
            fieldConfigs = ContactSelectionFactory.FieldConfigFactory.contactsFor(
                Message.createBrand(
                    person = Person.createRep(department = "Sales"),
                    contentType = MessageContentType.SHARE_REP.toString()
                )),
            isPeriodicReport = false,
            messageId = "Fake Id",
            hasTransaction = false,
            hasWontSend = true,
            onSubmitMessage = { _, _, _ -> },
            onSubmitPeriodicReport = { _, _, _ -> },
            onTextChange = { _, _, _, _, _ -> }
        )
    }
}
