package chat.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import messaging.ContactSelectionFactory

/**
 * Composable lambdas that render [MessageStatus] with sample data.
 */
object MessageStatusComposables {

    // Delivered to the selected sales rep, not read
    val MessageStatusNotRead1 = @Composable {
        // The sample data is built inside the lambda, so it is rebuilt on every composition. The
        // userId comes from its own Person.create() call, not from the person passed to the brand.
        MessageStatus(
            modifier = Modifier,
            showStatus = true,
            message = ContactSelectionFactory.createForUser(Message.create(sender = Person.create()), Person.create().id),
            isOutgoing = true
        )
    }

    // Delivered to and read by the selected sales rep
    val MessageStatusRead2 = @Composable {
        // The delivered flag is set together with the read flag, so this sample shows a message
        // that was both delivered and read.
        MessageStatus(
            modifier = Modifier,
            showStatus = true,
            message = ContactSelectionFactory.createForUser(Message.create(sender = Person.create()), Person.create().id),
            isOutgoing = true
        )
    }

    // Same data as the first one, built without a user id
    val MessageStatusGroupPartialRead3 = @Composable {
        // This uses the factory variant that takes no userId, so the rendered status has no user
        // to compare against.
        MessageStatus(
            modifier = Modifier,
            showStatus = true,
            message = ContactSelectionFactory.create(Message.create(sender = Person.create())),
            isOutgoing = false
        )
    }
}
