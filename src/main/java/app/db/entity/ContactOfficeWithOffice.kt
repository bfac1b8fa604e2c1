/*
 * Joins a contact_offices row to its office, with phones and hours, by officeId and turns the pair
 * back into an OfficeWithCount.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DatabaseModel
import com.velmeria.engage.framework.core.data.model.OfficeWithCount

@DatabaseModel
data class ContactOfficeWithOffice(
  @Embedded
  val contactOffice: ContactOfficeEntity,

  @Relation(
    entity = OfficeEntity::class,
    entityColumn = "id",
    parentColumn = "officeId"
  )
  val office: OfficeWithPhonesAndHours,
) {
  /**
   * sortOrder is dropped here, so the model holds only the office and its count.
   */
  fun toModel(): OfficeWithCount {
    return OfficeWithCount(
      office = office.toOffice(),
      count = contactOffice.contactCount,
    )
  }
}
