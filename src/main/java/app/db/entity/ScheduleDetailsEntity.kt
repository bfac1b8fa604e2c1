package app.db.entity

import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import java.time.LocalDate

/**
 * The day and time slot a scheduling notification asks for, embedded in notifications; the date
 * is stored in ISO form (yyyy-MM-dd).
 */
@ExperimentalTextApi
data class ScheduleDetailsEntity(
    @JvmField var date: String,
    @JvmField var timeslot: ScheduleDetails.Timeslot
) {
    /**
     * LocalDate.parse throws DateTimeParseException on a string not in yyyy-MM-dd form.
     */
    fun toScheduleDetails(): ScheduleDetails = ScheduleDetails(timeslot = timeslot, date = LocalDate.parse(date))

    companion object Factory {
        // LocalDate.toString writes yyyy-MM-dd, the form toScheduleDetails parses back.
        fun fromScheduleDetails(details: ScheduleDetails): ScheduleDetailsEntity =
            ScheduleDetailsEntity(date = details.date.toString(), timeslot = details.timeslot)
    }
}
