package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.OfficeHours

/**
 * One opening slot of an office: a day of the week, a start time and a length in minutes.
 */
@Entity(
    tableName = "office_hours",
    foreignKeys = [
        ForeignKey(entity = OfficeEntity::class, parentColumns = ["id"], childColumns = ["officeId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("officeId")]
)
@ExperimentalTextApi
data class OfficeHour(
    @JvmField var day: Int,
    @JvmField var startTime: String,
    @JvmField var durationMins: Int,
    @JvmField var officeId: String
) {
    /**
     * Left at 0, Room assigns the id on insert, so the same slot inserted twice becomes two rows.
     */
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    /**
     * The generated id and officeId are dropped; the model holds only day, startTime and
     * durationMins, so durationMins 90 is an hour and a half.
     */
    fun toOfficeHours(): OfficeHours = OfficeHours(day = day, startTime = startTime, durationMins = durationMins)

    companion object Factory {
        // The new row keeps id 0, so replacing an office's hours needs the old rows deleted first
        // or both sets remain.
        fun from(officeId: String, hours: OfficeHours): OfficeHour =
            OfficeHour(day = hours.day, startTime = hours.startTime, durationMins = hours.durationMins, officeId = officeId)
    }
}
