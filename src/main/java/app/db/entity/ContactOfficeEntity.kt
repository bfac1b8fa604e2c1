/*
 * Stores a contact count for each office in contact_offices. The table is keyed by office id, so
 * each office has at most one row, and the cascading foreign key deletes the row when its office
 * is deleted.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.text.DatabaseModel
import com.velmeria.engage.framework.core.data.model.OfficeWithCount

@Entity(
  tableName = "contact_offices",
  foreignKeys = [
    ForeignKey(
      entity = OfficeEntity::class,
      parentColumns = ["id"],
      childColumns = ["officeId"],
      onDelete = ForeignKey.CASCADE,
    ),
  ],
)
@DatabaseModel
data class ContactOfficeEntity(
  var contactCount: Int,
  @PrimaryKey
  val officeId: String,
  val sortOrder: Int,
) {
  companion object ContactOfficeEntityFactory {
    /**
     * sortOrder comes from the caller, not from the model. officeId comes from the nested office,
     * so a second count for the same office maps to the same primary key.
     */
    fun fromModel(
      contactOffice: OfficeWithCount,
      sortOrder: Int,
    ): ContactOfficeEntity {
      return ContactOfficeEntity(
        contactCount = contactOffice.count,
        officeId = contactOffice.office.id,
        sortOrder = sortOrder,
      )
    }
  }
}
