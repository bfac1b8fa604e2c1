/*
 * Holds one meeting as a Parcelable value made of its zoned instant, its kind, and nullable office
 * and phone fields. The body getters derive the local time, the time of day and the display text
 * from dateTime on every read.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.text.TimeFormatter
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.time.ZonedDateTime

@Parcelize
data class ScheduleAdvDetails(
    val dateTime: ZonedDateTime,
    val meetingType: MeetingType,
    val officeName: String?,
    val phoneNumber: String?,
    val phoneExtension: String?
) : Parcelable {

    /**
     * Properties declared in the body are left out of equals, hashCode, copy and the parcel, so
     * only the five constructor fields count.
     */
    val timeOfDay: DateType get() = DateType.of(localDateTime)
    val formattedDateTime: String get() = TimeFormatter.formatMeetingDateTime(localDateTime, timeOfDay)

    val localDateTime: LocalDateTime
        get() = TimeFormatter.toZoneLocalDateTime(dateTime)

    enum class MeetingType {
        VIRTUAL, PHONE, IN_PERSON
    }

    companion object {
        /**
         * The defaults give a virtual meeting at the current moment.
         */
        fun create(
            dateTime: ZonedDateTime = ZonedDateTime.now(),
            meetingType: MeetingType = MeetingType.VIRTUAL,
            officeName: String? = null,
            phoneNumber: String? = null,
            phoneExtension: String? = null
        ) = ScheduleAdvDetails(dateTime, meetingType, officeName, phoneNumber, phoneExtension)
    }
}
