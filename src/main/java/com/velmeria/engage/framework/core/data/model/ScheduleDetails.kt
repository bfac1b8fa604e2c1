/*
 * Pairs a calendar date with a coarse Timeslot as a Parcelable value, and create just forwards
 * both arguments to the constructor.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class ScheduleDetails(
    val timeslot: Timeslot,
    val date: LocalDate
) : Parcelable {
    enum class Timeslot {
        MORNING, MIDDAY, AFTERNOON, EVENING, ANY
    }

    companion object {
        fun create(timeslot: Timeslot, date: LocalDate) = ScheduleDetails(timeslot, date)
    }
}
