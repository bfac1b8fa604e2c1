/*
 * Converts the proposed meeting of an advanced scheduling notification to and from a form with a
 * string date. fromScheduleAdvDetails writes the ZonedDateTime with toString, and
 * toScheduleAdvDetails reads it back with ZonedDateTime.parse, which accepts that same format,
 * including the offset and any zone id in brackets.
 */
package app.db.entity

import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import java.time.ZonedDateTime

/**
 * The meeting an advanced scheduling notification proposes, embedded in notifications; the date
 * and time is stored in ISO form with its zone.
 */
@ExperimentalTextApi
data class ScheduleAdvDetailsEntity(
    @JvmField var dateTime: String,
    @JvmField var meetingType: ScheduleAdvDetails.MeetingType,
    @JvmField var officeName: String?,
    @JvmField var phoneNumber: String?,
    @JvmField var phoneExtension: String?
) {
    /**
     * parse throws DateTimeParseException when the stored string lacks the offset or is otherwise
     * not in the format toString wrote.
     */
    fun toScheduleAdvDetails(): ScheduleAdvDetails = ScheduleAdvDetails(
        dateTime = ZonedDateTime.parse(dateTime),
        meetingType = meetingType,
        officeName = officeName,
        phoneNumber = phoneNumber,
        phoneExtension = phoneExtension
    )

    companion object Factory {
        // For a region zone, toString gives the offset followed by the zone id in brackets, so
        // both the offset and the zone come back on parse.
        fun fromScheduleAdvDetails(details: ScheduleAdvDetails): ScheduleAdvDetailsEntity = ScheduleAdvDetailsEntity(
            dateTime = details.dateTime.toString(),
            meetingType = details.meetingType,
            officeName = details.officeName,
            phoneNumber = details.phoneNumber,
            phoneExtension = details.phoneExtension
        )
    }
}
