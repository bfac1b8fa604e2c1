package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Meeting

/**
 * A meeting with a rep; its start time is stored under the "start" column prefix. Deleting the
 * rep deletes the meeting.
 */
@Entity(
    tableName = "meetings",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("repId")]
)
/**
 * repId may be null, but when set it must name a stored rep or the foreign key rejects the row.
 * The prefix keeps the embedded time columns from clashing with others.
 */
@ExperimentalTextApi
data class Meeting2(
    @PrimaryKey @JvmField val id: String,
    @JvmField var repId: String?,
    @Embedded(prefix = "start") @JvmField var time: ZonedDateTimeEntity,
    @JvmField var attendeeId: String,
    @JvmField var password: String,
    @JvmField var title: String?
) {
    companion object Factory {
        /**
         * The rep is kept by id; the rep row itself is stored by the contact sync.
         */
        fun fromMeeting(meeting: Meeting): Meeting2 = Meeting2(
            id = meeting.idValue,
            repId = meeting.repValue.id,
            time = ZonedDateTimeEntity.fromZonedDateTime(meeting.startValue),
            attendeeId = meeting.attendeeIdValue,
            password = meeting.passwordValue,
            title = meeting.titleValue
        )
    }
}
