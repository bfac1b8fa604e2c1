/*
 * Persists pending invites in pending_invites and converts between rows and the PendingInvite
 * model in both directions. The sent timestamp is an embedded ZonedDateTimeEntity, so its fields
 * become columns of this table.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.text.DatabaseModel
import com.velmeria.engage.framework.core.data.model.PendingInvite

@Entity(tableName = "pending_invites")
@DatabaseModel
data class PendingInviteEntity(
  @JvmField var email: String?,
  @JvmField var firstName: String?,
  @JvmField var lastName: String?,
  @JvmField var displayName: String?,
  @JvmField var degree: String?,
  @Embedded
  @JvmField var sent: ZonedDateTimeEntity,
) {

  /**
   * Declared outside the constructor so fromModel need not supply it. The default of 0 tells Room
   * to assign a new id on insert.
   */
  @PrimaryKey(autoGenerate = true)
  @JvmField var id: Int = 0

  /**
   * The generated id is not in the model, so a row rebuilt through fromModel has id 0 and inserts
   * as a new invite.
   */
  fun toPendingInvite(): PendingInvite {
    return PendingInvite(
      email = email,
      firstName = firstName,
      lastName = lastName,
      displayName = displayName,
      degree = degree,
      sent = sent.toZonedDateTime()
    )
  }

  companion object PendingInviteEntityFactory {
    fun fromModel(pendingInvite: PendingInvite): PendingInviteEntity {
      return PendingInviteEntity(
        email = pendingInvite.email,
        firstName = pendingInvite.firstName,
        lastName = pendingInvite.lastName,
        displayName = pendingInvite.displayName,
        degree = pendingInvite.degree,
        sent = ZonedDateTimeEntity.fromZonedDateTime(pendingInvite.sent)
      )
    }
  }
}
