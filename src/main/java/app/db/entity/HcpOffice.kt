package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * An office an HCP works at, in the HCP's order (sortOrder); deleting either side deletes it.
 */
@Entity(
    tableName = "hcp_offices",
    foreignKeys = [
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = OfficeEntity::class, parentColumns = ["id"], childColumns = ["officeId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["hcpId", "officeId"],
    indices = [Index("hcpId"), Index("officeId")]
)
/**
 * Each HCP and office pair appears once; sortOrder is outside the key, so one pair cannot hold two
 * positions.
 */
@ExperimentalTextApi
data class HcpOffice(@JvmField val hcpId: String, @JvmField val officeId: String, @JvmField val sortOrder: Int)
