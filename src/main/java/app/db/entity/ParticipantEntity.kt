package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * An HCP taking part in a remote CLM session; deleting the session or the HCP deletes it.
 */
@Entity(
    tableName = "remote_clm_participants",
    foreignKeys = [
        ForeignKey(entity = RemoteClmSession::class, parentColumns = ["id"], childColumns = ["sessionId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["sessionId", "hcpId"],
    indices = [Index("sessionId"), Index("hcpId")]
)
/**
 * An HCP joins a session at most once; the session and HCP rows must exist before insert, and
 * deleting either removes the participation.
 */
@ExperimentalTextApi
data class ParticipantEntity(@JvmField val sessionId: String, @JvmField val hcpId: String)
