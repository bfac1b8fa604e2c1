/*
 * Turns a Notification into a row of the notifications table. fromNotification puts the person's
 * id into hcpId or repId according to the person's subtype. It also converts the timestamp and the
 * optional schedule details into embedded entity types, whose fields are stored as columns of the
 * same row.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person

/**
 * Both person ids are indexed for their foreign keys. CASCADE deletes a notification when the Hcp
 * or RepEntity row it references is deleted.
 */
@Entity(tableName = "notifications", indices = [Index("hcpId"), Index("repId")],
    foreignKeys = [ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE)]
)
@ExperimentalTextApi
data class NotificationEntity(@PrimaryKey @JvmField val id: String,
                              @JvmField var type: Notification.NotificationType,
                              @JvmField var hcpId: String?,
                              @JvmField var repId: String?,
                              @JvmField var inviteMessage: String?,
                              @Embedded @JvmField var timestamp: ZonedDateTimeEntity,
                              @JvmField var isNew: Boolean,
                              @JvmField var unreadMessages: Boolean?,
                              @Embedded(prefix = "scheduleDetails") @JvmField var scheduleDetails: ScheduleDetailsEntity?,
                              @Embedded(prefix = "scheduleAdvDetails") @JvmField var scheduleAdvDetails: ScheduleAdvDetailsEntity?) {

    companion object {
        fun fromNotification(notification: Notification): NotificationEntity {
            // The safe casts set at most one id: a Person.HCP fills hcpId, a Person.Rep fills
            // repId, and any other person leaves both null.
            val hcp = notification.person as? Person.HCP
            val rep = notification.person as? Person.Rep
            val scheduleDetails = notification.scheduleDetails
            val scheduleAdvDetails = notification.scheduleAdvDetails

            // Arguments are positional, so their order must follow the constructor's parameter
            // order. Missing schedule details stay null instead of becoming empty embedded
            // objects.
            return NotificationEntity(notification.id,
                notification.type,
                hcp?.id,
                rep?.id,
                notification.inviteMessage,
                ZonedDateTimeEntity.fromZonedDateTime(notification.timestamp),
                notification.new,
                notification.unreadMessages,
                scheduleDetails?.let { ScheduleDetailsEntity.fromScheduleDetails(it) },
                scheduleAdvDetails?.let { ScheduleAdvDetailsEntity.fromScheduleAdvDetails(it) }
            )
        }
    }
}
