package app.di.hilt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.catalog.ExperienceType
import app.contactcard.ContactCardModel
import app.deeplink.NotificationCard
import app.model.MainTab
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.myveeva.shared.AppResources
import ui.components.EmptyStateGraphic

/**
 * The notifications screen's content: the list of cards, or the notifications empty graphic while
 * there is none.
 */
@Composable
fun Notifications(
    representative: Person,
    currentUserId: String,
    experienceType: ExperienceType,
    notifications: List<NotificationCard>? = null,
    onCardClick: (NotificationCard) -> Unit = { },
    onAccept: (NotificationCard) -> Unit = { },
    onDecline: (NotificationCard) -> Unit = { },
    onChat: (NotificationCard) -> Unit = { }
) {
    if (notifications.isNullOrEmpty()) {
        EmptyStateGraphic(tab = MainTab.NOTIFICATIONS, user = representative)
    } else {
        NotificationList(notifications, currentUserId, experienceType, onCardClick, onAccept, onDecline, onChat)
    }
}

/** One card per notification, newest first as given. */
@Composable
fun NotificationList(
    notifications: List<NotificationCard>,
    currentUserId: String,
    experienceType: ExperienceType,
    onCardClick: (NotificationCard) -> Unit = { },
    onAccept: (NotificationCard) -> Unit = { },
    onDecline: (NotificationCard) -> Unit = { },
    onChat: (NotificationCard) -> Unit = { }
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(AppResources.ColorIds.background)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(notifications, key = { it.notificationId }) { card ->
            ui.cards.NotificationCard(
                currentUserId = currentUserId,
                notificationCard = card,
                personDisplay = ContactCardModel(card.person, experienceType, currentUserId),
                onPrimary = { onCardClick(card) },
                onSecondary = { onAccept(card) },
                onTertiary = { onDecline(card) },
                onQuaternary = { onChat(card) }
            )
        }
    }
}

/** A connection request, a new connection and a meeting request, for the previews. */
fun createSampleNotifications(): List<NotificationCard> = listOf(
    Notification.create(
        id = "sampleNotification1",
        type = Notification.NotificationType.CXREQUEST,
        person = Person.createHcp(),
        inviteMessage = "Good to meet you at the conference."
    ),
    Notification.create(
        id = "sampleNotification2",
        type = Notification.NotificationType.CXCREATED,
        person = Person.createRep(isContact = true),
        isNew = false
    ),
    Notification.create(
        id = "sampleNotification3",
        type = Notification.NotificationType.SCHADVREQUEST,
        person = Person.createHcp(),
        scheduleDetails = null,
        scheduleAdvDetails = ScheduleAdvDetails.create(meetingType = ScheduleAdvDetails.MeetingType.PHONE, phoneNumber = "+15555555555")
    )
).map { NotificationCard.create(it, ExperienceType.EngageConnect) }
