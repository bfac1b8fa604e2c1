package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * An HCP that the signed-in user and the HCP hcpId both know; both ends cascade.
 */
@Entity(
    tableName = "hcp_common_hcps",
    foreignKeys = [
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["commonHcpId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["hcpId", "commonHcpId"],
    indices = [Index("hcpId"), Index("commonHcpId")]
)
/**
 * One row per pair in this direction. Both columns refer to hcps, so both HCP rows must exist
 * before insert.
 */
@ExperimentalTextApi
data class HcpCommonHcp(@JvmField val hcpId: String, @JvmField val commonHcpId: String)
