/*
 * Room loads a stored meeting together with its rep, matching the meeting's repId to the rep id,
 * and toMeeting turns the pair into the Meeting model.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.Meeting

@DbModel
data class MeetingWithRep(
    @Embedded val meeting: Meeting2,
    @Relation(
        parentColumn = "repId",
        entityColumn = "id",
        entity = RepEntity::class
    )
    val rep: RepWithGroupAndBrands
) {
    /**
     * The rep is converted without a channel id, so its channelId stays null.
     */
    fun toMeeting(): Meeting {
        return Meeting(
            id = meeting.id,
            rep = rep.toPerson(),
            start = meeting.time.toZonedDateTime(),
            attendeeId = meeting.attendeeId,
            password = meeting.password,
            title = meeting.title
        )
    }
}
