/*
 * Join row linking a channel to an Hcp. The pair channelId and hcpId is the key, so each link
 * exists once, and deleting either parent deletes it.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * channelId leads the composite key, so only hcpId needs its own index.
 */
@Entity(
    tableName = "channel_hcps",
    foreignKeys = [
        ForeignKey(entity = ChannelEntity::class, parentColumns = ["id"], childColumns = ["channelId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["hcpId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["channelId", "hcpId"],
    indices = [Index("hcpId")]
)
@ExperimentalTextApi
data class ChannelHcp(@JvmField var channelId: String, @JvmField val hcpId: String)
