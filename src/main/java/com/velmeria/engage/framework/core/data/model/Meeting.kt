package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import app.text.TimeFormatter

/**
 * Stores the information of a scheduled meeting
 *
 * @property id The meeting ID
 * @property rep The rep for this meeting
 * @property start The date/time the meeting starts at in the time zone of the meeting
 * @property attendeeId The attendee id for this meeting
 * @property password The password for the meeting
 * @property title The title of the meeting (optional)
 */
@Parcelize
data class Meeting(
    private val id: String,
    private val rep: Rep,
    private val start: ZonedDateTime,
    private val attendeeId: String,
    private val password: String,
    private val title: String?
) : Parcelable, Serializable, KGsonSerializable {

    /**
     * Set of static members
     */
    companion object {
        /**
         * Builds a [Meeting] from the given arguments
         */
        fun create(
            id: String = "testMeetingId",
            rep: Rep = Person.createRep(id = "testParticipantId"),
            start: ZonedDateTime = ZonedDateTime.now(),
            attendeeId: String = "testAttendeeId",
            password: String = "testPassword",
            title: String? = "testTitle"
        ): Meeting {
            // Every argument has a default, so a caller passes only the fields it needs. Start
            // reads the clock on each call, so two meetings built with defaults differ in start
            // and are not equal.
            return Meeting(
                id = id,
                rep = rep,
                start = start,
                attendeeId = attendeeId,
                password = password,
                title = title
            )
        }
    }

    /**
     * The meeting ID
     */
    val idValue: String
        /**
         * JvmName makes Java callers see id() instead of getIdValue(). The private constructor
         * property gets no getter of its own, so the name is free.
         */
        @JvmName(name = "id") get() {
            return id
        }

    /**
     * The rep for this meeting
     */
    val repValue: Rep
        @JvmName(name = "rep") get() {
            return rep
        }

    /**
     * The date/time the meeting starts at in the time zone of the meeting
     */
    val startValue: ZonedDateTime
        /**
         * Returned in the meeting's own zone; startDateTime gives the value passed through
         * TimeFormatter.
         */
        @JvmName(name = "start") get() {
            return start
        }

    /**
     * The attendee id for this meeting
     */
    val attendeeIdValue: String
        @JvmName(name = "attendeeId") get() {
            return attendeeId
        }

    /**
     * The password for the meeting
     */
    val passwordValue: String
        @JvmName(name = "password") get() {
            return password
        }

    /**
     * The title of the meeting (optional)
     */
    val titleValue: String?
        @JvmName(name = "title") get() {
            // Can be null, since title is the only optional field.
            return title
        }

    /**
     * Represents the [DateType] for the time of day of a [Meeting]
     */
    val timeSlot
        get() = DateType.of(startDateTime)

    /**
     * The formatted start label of this [Meeting], built from [startDateTime] and [timeSlot]
     */
    val formattedStart
        get() = TimeFormatter.formatMeetingDateTime(startDateTime, timeSlot, forceShort = true)

    /**
     * The start date/time of this [Meeting] as a [LocalDateTime]
     */
    val startDateTime: LocalDateTime
        get() = TimeFormatter.toZoneLocalDateTime(start)
}
