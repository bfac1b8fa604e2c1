package com.velmeria.engage.framework.core.data.model

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Where a date lies relative to today, which decides how its label is written.
 */
enum class DateType {
    PREVIOUS,
    TODAY,
    TOMORROW,
    DISTANT;

    companion object {
        /**
         * Anything before today is PREVIOUS and anything after tomorrow DISTANT; only the date part
         * counts, in the device's zone.
         */
        fun of(dateTime: LocalDateTime): DateType {
            // Today is read once, so all three checks use the same day even when the call spans
            // midnight.
            val today = LocalDate.now()
            val date = dateTime.toLocalDate()
            return when {
                date.isBefore(today) -> PREVIOUS
                date.isEqual(today) -> TODAY
                // Example: on the 10th, a time on the 11th is TOMORROW and one on the 12th is
                // DISTANT.
                date.isEqual(today.plusDays(1)) -> TOMORROW
                else -> DISTANT
            }
        }
    }
}
