/*
 * Turns times and dates into display strings for the app's locale. Clock times come in as "H:m"
 * strings, are parsed onto one fixed UTC date, and are then used for durations, offsets, weekday
 * names and localized times. Dates pick a format by how far they are from a reference day, usually
 * today. Each localized format starts from the locale's own JDK pattern, which DatePattern then
 * edits with regex rewrites before building a formatter. Labels such as "today" come from
 * ResourceProvider.
 */
package app.text

import com.velmeria.engage.framework.core.data.model.DateType
import resources.R
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Locale

object TimeFormatter {
    /**
     * Each field is padded to two digits with Locale.US so the digits stay ASCII under any locale,
     * e.g. (9, 5) gives "09:05". Values of 100 or more are not cut.
     */
    fun formatHourMinute(hour: Int, min: Int): String {
        return "${"%02d".format(Locale.US, hour) }:${"%02d".format(Locale.US, min)}"
    }

    /**
     * Pads the first two colon-separated fields and drops any others, e.g. "9:5:30" gives "09:05".
     * Input without a colon throws IndexOutOfBoundsException.
     */
    fun padTimeFields(time: String): String {
        val split = time.split(":")
        val (hour, min) = split[0].padStart(2,'0') to split[1].padStart(2,'0')
        return "$hour:$min"
    }

    /**
     * Formats only the time of day with the locale's SHORT time pattern, since parseTime's date
     * part carries no meaning.
     */
    fun formatBaseTime(
        baseTime: String,
        locale: Locale = AppLocale.getCurrentLocale()
    ) = formatDateTime(parseTime(baseTime).toLocalDateTime(), locale)

    // An end time of 00:00 is treated as midnight of the following day.
    fun durationMinutes(startTime: String, endTime: String): Long =
        Duration.between(parseTime(startTime), parseTime(endTime).takeIf {
            // Both ends share parseTime's fixed date, so an end before the start gives a negative
            // result: "22:00" to "00:00" gives 120, but "22:00" to "01:00" gives -1260.
            it.hour != 0 || it.minute != 0
        } ?: parseTime(endTime).plusDays(1)).toMinutes()

    /**
     * Only hour and minute are printed, so the result wraps past midnight: "23:30" plus 90 gives
     * "01:00".
     */
    fun addMinutesAndFormat(startTime: String, duration: Long, locale: Locale = AppLocale.getCurrentLocale()): String =
        parseTime(startTime)
            .plusMinutes(duration)
            .format(DateTimeFormatterBuilder()
                .appendValue(ChronoField.HOUR_OF_DAY, 2)
                .appendLiteral(':')
                .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                .toFormatter(locale))

    /**
     * "09:05" gives (9, 5). A field that is not a number throws NumberFormatException.
     */
    fun parseHourMinute(time: String): Pair<Int, Int> {
        val split = time.split(":")
        return split[0].toInt() to split[1].toInt()
    }

    /**
     * Parse an HH:mm string into [ZonedDateTime] on a fixed date in UTC.
     * Only the time fields are meaningful; the date fields should not be taken as meaningful information.
     * */
    fun parseTime(time: String): ZonedDateTime =
        ZonedDateTime.parse("2000-01-03T${padTimeFields(time)}:00Z[Etc/UTC]")

    // The base date is a Monday, so dayInt 0 gives Monday.
    fun dayOfWeekName(dayInt: Int, locale: Locale = AppLocale.getCurrentLocale()): String =
        parseTime("12:00").plusDays(dayInt.toLong()).dayOfWeek.getDisplayName(TextStyle.FULL, locale)

    /**
     * DAYS and WEEKS count whole units and can be negative for future dates. So weeksBetween is 0
     * whenever the date is fewer than 7 days away in either direction.
     */
    fun formatRelativeDate(
        timestamp: LocalDateTime,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now(),
        forceShort: Boolean = false
    ): String {
        val date = timestamp.toLocalDate()
        val daysBetween = ChronoUnit.DAYS.between(date, currentDay).toInt()
        val weeksBetween = ChronoUnit.WEEKS.between(date, currentDay).toInt()

        return when {
            // Same day: only the locale's short time is shown.
            daysBetween == 0 -> timestamp.format(locale.shortDateTimeFormatter())
            // Within a week: the full weekday name only, with no time.
            weeksBetween == 0 -> timestamp.format(DatePattern.weekdayPattern(locale).toFormatter())
            // forceShort takes priority over the year checks and gives the numeric short date with
            // padded fields.
            forceShort -> timestamp.format(DatePattern.shortDatePattern(locale).toPaddedPattern().toFormatter())
            // Same year: the long date without its year, with an abbreviated month.
            timestamp.year == currentDay.year -> timestamp.format(
                DatePattern.longDatePattern(locale)
                .withoutYear()
                .toShortMonth()
                .toFormatter())
            else -> timestamp.format(
                DatePattern.longDatePattern(locale)
                    .toMonthDayPattern()
                    .toShortMonth()
                    .withoutComma()
                    .toFormatter())
        }
    }

    /**
     * Works like formatRelativeDate but always appends " • " and the short time. It uses the
     * localized "today" label and the FULL date style, which includes the weekday.
     */
    fun formatDateWithDayLabel(
        timestamp: LocalDateTime,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now()
    ): String {
        val date = timestamp.toLocalDate()
        val daysBetween = ChronoUnit.DAYS.between(date, currentDay).toInt()
        val weeksBetween = ChronoUnit.WEEKS.between(date, currentDay).toInt()
        val timeStamp = timestamp.format(locale.shortDateTimeFormatter())

        return when {
            daysBetween == 0 -> "${ResourceProvider.getString(R.string.today)} • $timeStamp"
            weeksBetween == 0 -> "${timestamp.format(DatePattern.weekdayPattern(locale).toFormatter())} • $timeStamp"
            timestamp.year == currentDay.year -> "${timestamp.format(
                DatePattern.fullDatePattern(locale)
                .withoutYear()
                .toFormatter())} • $timeStamp"
            else -> "${timestamp.format(
                DatePattern.fullDatePattern(locale)
                    .toFormatter())} • $timeStamp"
        }
    }

    /**
     * Holds an immutable locale and pattern pair. Each transform returns a new instance, so calls
     * can be chained in any order from one of the companion factories.
     */
    internal class DatePattern(
        private val locale: Locale,
        private val pattern: String
    ) {
        companion object {
            /**
             * Passing null as the time style makes the JDK return a date-only pattern. The same
             * holds in the two factories below.
             */
            fun longDatePattern(locale: Locale) = DatePattern(locale,
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.LONG,
                    null,
                    Chronology.ofLocale(locale),
                    locale
                )
            )

            fun fullDatePattern(locale: Locale) = DatePattern(locale,
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.FULL,
                    null,
                    Chronology.ofLocale(locale),
                    locale
                )
            )

            fun shortDatePattern(locale: Locale) = DatePattern(locale,
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.SHORT,
                    null,
                    Chronology.ofLocale(locale),
                    locale
                )
            )

            fun weekdayPattern(locale: Locale) = DatePattern(locale, "EEEE")

            fun monthPattern(locale: Locale) = DatePattern(locale, "MMMM")
        }

        fun toFormatter(): DateTimeFormatter =
            DateTimeFormatter.ofPattern(pattern, locale)

        /**
         * Widens the numeric fields, e.g. "M/d/yy" becomes "MM/dd/yyyy". Any run of M, including a
         * text month, becomes "MM".
         */
        fun toPaddedPattern(): DatePattern {
            val yearPadded = pattern.replace(Regex("y+"), "yyyy")
            val monthPadded = yearPadded.replace(Regex("M+"), "MM")
            return DatePattern(locale,
                monthPadded.replace(Regex("d+"), "dd"))
        }

        fun toMonthDayPattern(): DatePattern {
            // Removes a leading day up to the month, e.g. "d MMMM y" becomes "MMMM y".
            val month = pattern.replace(Regex("^d+[^M]*M"), "M")
            @Suppress("RegExpRedundantEscape")
            val day = month.replace(Regex("[ ]*d+[^MEdy]+$"), "")
            // Removes a day that comes right after the month, e.g. "MMMM d, y" becomes "MMMM, y".
            // A comma left behind is removed later by withoutComma.
            return DatePattern(locale, day.replace(Regex("M[ ]*d+"), "M"))
        }

        fun toShortMonth(): DatePattern {
            return DatePattern(locale, pattern.replace("MMMM","MMM"))
        }

        fun withoutComma(): DatePattern {
            return DatePattern(locale, pattern.replace(",",""))
        }

        /**
         * Each regex removes a year in one position, and the steps run in sequence.
         */
        fun withoutYear(): DatePattern {
            // Removes a leading year up to the month, e.g. "y. MMMM d." becomes "MMMM d.".
            val month = pattern.replace(Regex("^y+[^M]*M"), "M")
            // Removes a quoted literal and a final year after the month, e.g. "d 'de' MMMM 'de' y"
            // becomes "d 'de' MMMM".
            val datePings = month.replace(Regex("M[^M]*'[^M]+'[^M]*y+$"), "M")
            // Removes a final year and the separators before it, e.g. "MMMM d, y" becomes "MMMM
            // d".
            val day = datePings.replace(Regex("([Md])[^Md]*y+$"), "$1")
            // Removes a year followed by literal text at the end of the pattern.
            val monthToEndYear = day.replace(Regex("M[^M]*y+[^MEd]+$"), "M")
            // Removes a year and what follows it up to a weekday, e.g. "d MMMM y, EEEE" becomes "d
            // MMMM EEEE".
            return DatePattern(locale, monthToEndYear.replace(Regex("y+[^E]+E"), "E"))
        }

        fun toShortWeekday(): DatePattern {
            return DatePattern(locale, pattern.replace("EEEE", "EEE"))
        }
    }

    /**
     * The date style is null, so this formatter prints only the time, despite its name.
     */
    private fun Locale.shortDateTimeFormatter() = DateTimeFormatter.ofPattern(
        DateTimeFormatterBuilder.getLocalizedDateTimePattern(null,
            FormatStyle.SHORT, Chronology.ofLocale(this), this),
        this)

    /**
     * Attaches the system zone to the same wall-clock time. No instant conversion is done.
     */
    fun toZonedDateTime(time: LocalDateTime): ZonedDateTime =
        ZonedDateTime.of(time, ZoneId.systemDefault())

    fun formatDateTime(timestamp: LocalDateTime, locale: Locale = AppLocale.getCurrentLocale()): String =
        timestamp.format(locale.shortDateTimeFormatter())

    fun formatDateShort(
        timestamp: LocalDateTime,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now()
    ): String {
        val date = timestamp.toLocalDate()
        // The year is dropped only for dates from today through the end of this year. Earlier
        // dates in this year, and dates in other years, keep it.
        return date.format(if (date.year == currentDay.year && date.dayOfYear >= currentDay.dayOfYear)
            DatePattern
            .fullDatePattern(locale).withoutYear().toFormatter() else
                DatePattern.fullDatePattern(locale).toFormatter())
    }

    fun formatZonedDate(
        timestamp: ZonedDateTime,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now(),
        zone: ZoneId = ZoneId.systemDefault()
    ): String {
        // The date is converted to the target zone first, so day and week distances use that
        // zone's calendar date.
        val timeInZone = toZoneLocalDateTime(timestamp, zone)
        val date = timeInZone.toLocalDate()
        val daysBetween = ChronoUnit.DAYS.between(date, currentDay).toInt()
        val weeksBetween = ChronoUnit.WEEKS.between(date, currentDay).toInt()

        return when {
            daysBetween == 0 -> timeInZone.format(locale.shortDateTimeFormatter())
            weeksBetween == 0 -> date.format(DatePattern.weekdayPattern(locale).toFormatter())
            timestamp.year == currentDay.year -> date.format(DatePattern.longDatePattern(locale)
                .withoutYear()
                .toShortMonth()
                .toFormatter())
            else -> date.format(DatePattern.longDatePattern(locale)
                .toShortMonth()
                .toFormatter())
        }
    }

    /**
     * For DISTANT and PREVIOUS, a meeting in the current year shows only its month name. Otherwise
     * the long pattern without the day gives month and year.
     */
    fun formatMeetingDate(
        meetingStart: LocalDateTime,
        dateType: DateType,
        locale: Locale = AppLocale.getCurrentLocale(),
        currentDate: LocalDateTime = LocalDateTime.now()
    ): String = when (dateType) {
            DateType.TODAY -> ResourceProvider.getString(R.string.today)
            DateType.TOMORROW -> ResourceProvider.getString(R.string.tomorrow)
            DateType.DISTANT, DateType.PREVIOUS -> {
                val currentYear = currentDate.year
                val meetingYear = meetingStart.toLocalDate().year
                if (meetingYear == currentYear) {
                    meetingStart.format(DatePattern.monthPattern(locale).toFormatter())
                } else {
                    meetingStart.format(
                        DatePattern.longDatePattern(locale)
                            .toMonthDayPattern()
                            .withoutComma()
                            .toFormatter()
                    )
                }
            }
        }

    fun formatMeetingDateTime(
        meetingStart: LocalDateTime,
        dateType: DateType,
        locale: Locale = AppLocale.getCurrentLocale(),
        currentDate: LocalDateTime = LocalDateTime.now(),
        forceShort: Boolean = false
    ): String = when (dateType) {
        // These two types show only the time, formatted with the current app locale.
        DateType.TODAY, DateType.TOMORROW -> formatDateTime(meetingStart)
        // The date uses an abbreviated weekday and month. The year is dropped when forceShort is
        // set or the year matches currentDate.
        DateType.DISTANT -> "${
            meetingStart.format(DatePattern.fullDatePattern(locale)
                .toShortMonth()
                .toShortWeekday()
                .let {
                    if (forceShort || currentDate.year == meetingStart.toLocalDate().year)
                        it.withoutYear() else it }
                .toFormatter())
        } • ${formatDateTime(meetingStart, locale)}"
        else -> "${
            meetingStart.format(
                DatePattern.fullDatePattern(locale)
                    .toShortMonth()
                    .toShortWeekday()
                    .let {
                        if (forceShort || currentDate.year == meetingStart.toLocalDate().year)
                            it.withoutYear() else it }.toFormatter()
                )
        } • ${formatDateTime(meetingStart, locale)}"
    }

    /**
     * Uses the full date with an abbreviated weekday and month. The year is kept only when it
     * differs from currentDay's year.
     */
    fun formatDay(
        timestamp: LocalDate,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now()
    ): String = timestamp.format(
        if (currentDay.year == timestamp.year) {
            DatePattern.fullDatePattern(locale)
                .withoutYear()
                .toShortWeekday()
                .toShortMonth().toFormatter()
        } else {
            DatePattern.fullDatePattern(locale)
                .toShortWeekday()
                .toShortMonth()
                .toFormatter()
        }
    )

    fun formatDayAndTime(
        timestamp: LocalDateTime,
        locale: Locale,
        currentDay: LocalDate = LocalDate.now()
    ): String {
        val date = timestamp.toLocalDate()
        return "${formatDay(date, locale, currentDay)} • ${formatDateTime(timestamp, locale)}"
    }

    /**
     * Returns a label only for today or tomorrow. Any other date, including yesterday, gives null.
     */
    fun dayLabel(
        timestamp: LocalDateTime,
        currentDay: LocalDate = LocalDate.now()
    ): String? {
        val date = timestamp.toLocalDate()

        return when (date) {
            currentDay -> ResourceProvider.getString(R.string.today)
            currentDay.plusDays(1) -> ResourceProvider.getString(R.string.tomorrow)
            else -> null
        }
    }

    /**
     * Keeps the same instant and reads its wall-clock time in zone, e.g. 12:00Z viewed in a UTC+2
     * zone gives 14:00.
     */
    fun toZoneLocalDateTime(timestamp: ZonedDateTime, zone: ZoneId = ZoneId.systemDefault()): LocalDateTime =
        LocalDateTime.ofInstant(timestamp.toInstant(), zone)
}
