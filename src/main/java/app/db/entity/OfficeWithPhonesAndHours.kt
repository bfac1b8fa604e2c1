/*
 * Room query result that loads one office with all phone and hour rows whose officeId equals the
 * office id. toOffice turns the result into an Office model.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Office

@ExperimentalTextApi
data class OfficeWithPhonesAndHours(
    @Embedded val office: OfficeEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "officeId"
    )
    val phones: List<OfficePhoneEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "officeId"
    )
    val hours: List<OfficeHour>
) {
    /**
     * Office columns are copied directly, and each phone and hour row is mapped to its model. An
     * office with no matching rows gets empty lists.
     */
    fun toOffice(): Office {
        return Office(
            id = office.id,
            name = office.name,
            countryCode = office.countryCode,
            postalCode = office.postalCode,
            description = office.description,
            timezone = office.timezone,
            phones = this@OfficeWithPhonesAndHours.phones.map { it.toOfficePhone() },
            hours = this@OfficeWithPhonesAndHours.hours.map { it.toOfficeHours() },
        )
    }
}
