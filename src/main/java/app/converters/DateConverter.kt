package app.converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Type converter for Date objects to be stored in Room database
 */
class DateConverter {

    /**
     * Room stores the date as epoch milliseconds, so values round-trip exactly at millisecond
     * precision.
     */
    @TypeConverter
    fun dateToMillis(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun millisToDate(value: Long): Date {
        return Date(value)
    }
}
