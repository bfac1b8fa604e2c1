/*
 * Stores one row per meeting list item in the meeting_refs table, keyed by the item's id, with its
 * kind and start time. The companion builds these rows from one MeetingItem or from a whole
 * MeetingListContents.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.sync.MeetingListContents
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.MeetingItem
import com.velmeria.engage.framework.core.data.model.MeetingRef

@Entity(
    tableName = "meeting_refs"
)
@DbModel
class MeetingRefEntity(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField var type: MeetingRef.Type,
    @Embedded(prefix = "timestamp")
    @JvmField var timestamp: ZonedDateTimeEntity,
) {
    companion object MeetingRefFactory {

        fun fromContent(content: MeetingItem): MeetingRefEntity {
            return MeetingRefEntity(
                id = content.id,
                timestamp = ZonedDateTimeEntity.fromZonedDateTime(content.start),
                type = when (content) {
                    is MeetingItem.MeetingEntryItem -> {
                        MeetingRef.Type.MEETING
                    }
                    is MeetingItem.NotificationItem -> {
                        MeetingRef.Type.NOTIFICATION
                    }
                    is MeetingItem.SessionItem -> {
                        // A SessionItem is stored as REMOTE_CLM. This when is an expression with
                        // no else branch, so any new MeetingItem subtype needs its own branch
                        // here.
                        MeetingRef.Type.REMOTE_CLM
                    }
                }
            )
        }

        /**
         * Keeps the order that toListItems returns, and empty contents give an empty list.
         */
        fun fromContents(content: MeetingListContents): List<MeetingRefEntity> {
            return content.toListItems().map {
                fromContent(it)
            }
        }
    }
}
