package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person

/**
 * A notification with the person it is about: a rep (repId) or an HCP (hcpId), whichever is set.
 */
@DbModel
data class NotificationWithDetails(
    @Embedded val notificationEntity: NotificationEntity,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "repId",
        entityColumn = "id"
    )
    val rep: RepWithChannelAndCommonHcps?,
    @Relation(
        entity = Hcp::class,
        parentColumn = "hcpId",
        entityColumn = "id"
    )
    val hcp: HcpWithCommon?
) {
    /**
     * Throws when neither the rep nor the HCP row exists, since a notification is always about a
     * person.
     */
    val notification: Notification
        get() {
            // The rep is tried first, so when both rows exist the rep wins and the HCP is ignored.
            val person: Person = rep?.toPerson() ?: hcp?.toPerson()
                ?: throw IllegalStateException("Notification ${notificationEntity.id} has no person")
            // The getter builds a new Notification, converting the time and schedule details, on
            // every access, and throws again each time the person is missing.
            return Notification(
                id = notificationEntity.id,
                type = notificationEntity.type,
                person = person,
                inviteMessage = notificationEntity.inviteMessage,
                timestamp = notificationEntity.timestamp.toZonedDateTime(),
                new = notificationEntity.isNew,
                scheduleDetails = notificationEntity.scheduleDetails?.toScheduleDetails(),
                scheduleAdvDetails = notificationEntity.scheduleAdvDetails?.toScheduleAdvDetails(),
                unreadMessages = notificationEntity.unreadMessages
            )
        }
}
