/*
 * Provides composable lambdas that render notification-card parts with fixed sample data. Each
 * card lambda creates a chat-mode rep, a notification for that rep and an Engage card, then hands
 * the card to a button composable. The message lambdas pass only text.
 */
package ui.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.catalog.ExperienceType
import app.deeplink.NotificationCard
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources

object NotificationCardPreviews {
    /**
     * The RowScope receiver means this can only be invoked inside a Row, and it is what makes the
     * vertical Modifier.align available. The null argument leaves the image without a content
     * description.
     */
    val imageLambda: @Composable RowScope.() -> Unit = {
        Image(
            painterResource(AppResources.AppDrawables.notificationButtonIcon),
            null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }

    val cardLambda = @Composable {
        val rep = Person.PersonFactory.createRep(channelType = Channel.NotifyMode.CHAT)
        val notification = Notification.create(person = rep)
        ChatPingButton(
            Modifier,
            NotificationCard.create(notification, ExperienceType.Engage)
        )
    }

    /**
     * Uses the same sample data as cardLambda, but renders it through AcceptDeclineButtons instead
     * of ChatPingButton.
     */
    val cardAltLambda = @Composable {
        val rep = Person.PersonFactory.createRep(channelType = Channel.NotifyMode.CHAT)
        val notification = Notification.create(person = rep)
        AcceptDeclineButtons(
            Modifier,
            NotificationCard.create(notification, ExperienceType.Engage)
        )
    }

    val optionalMessageLambda = @Composable {
        OptionalExpandableMessage(Modifier, "optional message sent with invite")
    }
    /**
     * Differs from optionalMessageLambda only in its much longer message string.
     */
    val expandableMessageLambda = @Composable {
        OptionalExpandableMessage(Modifier, "optional expandable message that is sent with the invite to the hcp. This message is long to trigger the expandable button")
    }
}
