/*
 * Maps the domain Office to the offices table. OfficeHour, OfficeMember, HcpOffice and MyOffice
 * rows point at this row's id with cascading foreign keys, so deleting an office also removes
 * those rows.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Office

/**
 * An office as stored; its phones and hours are kept in office_phones and office_hours.
 */
@Entity(tableName = "offices")
@ExperimentalTextApi
data class OfficeEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField var name: String,
    @JvmField var description: String?,
    @JvmField var postalCode: String?,
    @JvmField var countryCode: String,
    @JvmField var timezone: String
) {
    companion object Factory {
        /**
         * Copies only the six scalar columns; nothing else on Office is kept in this row.
         */
        fun from(office: Office): OfficeEntity = OfficeEntity(
            id = office.id,
            name = office.name,
            description = office.description,
            postalCode = office.postalCode,
            countryCode = office.countryCode,
            timezone = office.timezone
        )
    }
}
