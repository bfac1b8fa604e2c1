/*
 * Stores office phone numbers as office_phones rows tied to an office by officeId, and deleting
 * that office deletes its phones. Rows convert to and from the OfficePhone model, which carries
 * neither id nor officeId.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.OfficePhone

@Entity(
    tableName = "office_phones",
    foreignKeys = [
        ForeignKey(entity = OfficeEntity::class, parentColumns = ["id"], childColumns = ["officeId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("officeId")]
)
@ExperimentalTextApi
data class OfficePhoneEntity(var number: String, var extension: String?, var label: String, var officeId: String) {

    fun toOfficePhone(): OfficePhone {
        return OfficePhone(
            number = number,
            extension = extension,
            label = label
        )
    }

    /**
     * This is declared in the body, so it is left out of equals, hashCode, toString and copy, and
     * fromOfficePhone need not supply it. The value 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    companion object Factory {
        /**
         * officeId comes from the caller because OfficePhone has no link back to its office.
         */
        fun fromOfficePhone(officeId: String, officePhone: OfficePhone): OfficePhoneEntity {
            return OfficePhoneEntity(number = officePhone.number, extension = officePhone.extension, label = officePhone.label, officeId = officeId)
        }
    }
}
