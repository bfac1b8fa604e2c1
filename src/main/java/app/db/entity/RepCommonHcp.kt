package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * An HCP that the signed-in user and the rep repId both know; both ends cascade.
 */
@Entity(
    tableName = "rep_common_hcps",
    foreignKeys = [
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["commonHcpId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["repId", "commonHcpId"],
    indices = [Index("repId"), Index("commonHcpId")]
)
/**
 * One row per rep and HCP pair, as the composite key rejects a repeat. The indices let a deleted
 * rep or HCP find its rows.
 */
@ExperimentalTextApi
data class RepCommonHcp(@JvmField val repId: String, @JvmField val commonHcpId: String)
