/*
 * Converts between stored OfficeHours records (a day, a start time and a duration in minutes) and
 * a per-day display model holding start and end time strings. fromOfficeHours groups the records
 * by day and derives each end time from start plus duration through TimeFormatter. toOfficeHours
 * flattens the days back into one record per range and recomputes each duration from start and
 * end. create builds a single day that defaults to day 1 with two preset ranges.
 */
package app.contactcard

import app.text.TimeFormatter
import com.velmeria.engage.framework.core.data.model.OfficeHours

data class OfficeHoursDisplayDay(val dayNum: Int, val times: List<OfficeHoursDisplayTime>, val editing: Boolean = false, val errors: Boolean = false) {
    companion object Factory {
        private val DEFAULT_TIMES = listOf(
            OfficeHoursDisplayTime(
                start = "8:00",
                end = "10:00"
            ),
            OfficeHoursDisplayTime(
                start = "14:00",
                end = "18:00"
            )
        )

        fun create(
            dayNum: Int = 1,
            times: List<OfficeHoursDisplayTime> = DEFAULT_TIMES,
            editing: Boolean = false,
            errors: Boolean = false
        ): OfficeHoursDisplayDay = OfficeHoursDisplayDay(dayNum, times, editing, errors)

        fun fromOfficeHours(hours: List<OfficeHours>): List<OfficeHoursDisplayDay> {
            // Days appear in the order they first occur, and each day's ranges keep their input
            // order. For example, records for days 2, 1, 2 give days [2, 1], with day 2 holding
            // two ranges.
            return hours.map { it.dayValue }.distinct().map { day ->
                OfficeHoursDisplayDay(
                    dayNum = day,
                    times = hours.filter { it.dayValue == day }.map {
                        OfficeHoursDisplayTime(
                            start = it.startTimeValue,
                            end = TimeFormatter.addMinutesAndFormat(it.startTimeValue, it.durationMinsValue.toLong())
                        )
                    }
                )
            }
        }


        fun toOfficeHours(days: List<OfficeHoursDisplayDay>): List<OfficeHours> {
            // Output is flattened day by day, so every range of the first day comes before any
            // range of the next.
            val data = mutableListOf<OfficeHours>()
            days.forEach { day ->
                data.addAll(
                    day.times.map {
                        OfficeHours(
                            day = day.dayNum,
                            startTime = it.start,
                            durationMins = TimeFormatter.durationMinutes(it.start, it.end).toInt()
                        )
                    })
            }
            return data
        }
    }
}
