package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi

/**
 * An office of the signed-in user, in the user's order (sortOrder); deleting the office deletes it.
 */
@Entity(
    tableName = "my_offices",
    foreignKeys = [
        ForeignKey(entity = OfficeEntity::class, parentColumns = ["id"], childColumns = ["officeId"], onDelete = ForeignKey.CASCADE)
    ]
)
/**
 * Keyed by officeId, so an office appears at most once in the user's list; the office row must
 * exist first.
 */
@ExperimentalTextApi
data class MyOffice(@PrimaryKey @JvmField val officeId: String, @JvmField val sortOrder: Int)
