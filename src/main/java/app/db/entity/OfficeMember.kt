package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * An HCP who is a member of an office; deleting either side deletes it.
 */
@Entity(
    tableName = "office_members",
    foreignKeys = [
        ForeignKey(entity = OfficeEntity::class, parentColumns = ["id"], childColumns = ["officeId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["officeId", "hcpId"],
    indices = [Index("officeId"), Index("hcpId")]
)
/**
 * An HCP belongs to an office once; the two indexes serve lookups from either side.
 */
@ExperimentalTextApi
data class OfficeMember(@JvmField val officeId: String, @JvmField val hcpId: String)
