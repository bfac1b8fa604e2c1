/*
 * Stores a ZonedDateTime as epoch seconds, nanoseconds and a zone id so it can be persisted and
 * rebuilt.
 */
package app.db.entity

import androidx.compose.runtime.Stable
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

@Stable
data class ZonedDateTimeEntity(
    @JvmField var epochSecond: Long,
    @JvmField var nanosecondOfSecond: Int,
    @JvmField var timeZone: String
) {
    companion object {
        fun fromZonedDateTime(time: ZonedDateTime): ZonedDateTimeEntity =
            ZonedDateTimeEntity(time.toEpochSecond(), time.nano, time.zone.id)
    }

    /**
     * Only the instant and zone id are kept, so the offset is worked out again from the zone's
     * rules. An unknown id makes ZoneId.of throw.
     */
    fun toZonedDateTime(): ZonedDateTime =
        ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(epochSecond, nanosecondOfSecond.toLong()),
            ZoneId.of(timeZone)
        )
}
