/*
 * Describes one opening period of an office as a day number, a start time string and a length in
 * minutes, parcelable and serializable like Office.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfficeHours(
    val day: Int,
    val startTime: String,
    val durationMins: Int
) : Parcelable, Serializable, KGsonSerializable {

    val dayValue: Int get() = day
    val startTimeValue: String get() = startTime
    val durationMinsValue: Int get() = durationMins

    companion object {
        /**
         * Every argument is optional; with none, the result is day 0 starting at "11:00" for 30
         * minutes.
         */
        fun create(
            day: Int = 0,
            startTime: String = "11:00",
            durationMins: Int = 30
        ): OfficeHours {
            return OfficeHours(
                day,
                startTime,
                durationMins
            )
        }
    }
}
