package app.text

import java.time.ZonedDateTime

/**
 * Implementers supply timestamp. formattedTimestamp drops the zone and formats the local date-time
 * in the current app locale.
 */
interface Timestamped {
    val timestamp: ZonedDateTime

    val formattedTimestamp: String
        get() = TimeFormatter.formatDateTime(timestamp.toLocalDateTime(), AppLocale.getCurrentLocale())
}
