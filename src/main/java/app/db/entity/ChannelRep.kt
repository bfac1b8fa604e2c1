/*
 * Join row linking a channel to a RepEntity. The pair channelId and repId is the key, so a link is
 * stored once, and deleting either parent removes it.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.text.ExperimentalTextApi

/**
 * channelId leads the composite key, so only repId needs its own index.
 */
@Entity(
    tableName = "channel_reps",
    foreignKeys = [
        ForeignKey(entity = ChannelEntity::class, parentColumns = ["id"], childColumns = ["channelId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["repId"], onDelete = ForeignKey.CASCADE)
    ],
    primaryKeys = ["channelId", "repId"],
    indices = [Index("repId")]
)
@ExperimentalTextApi
data class ChannelRep(@JvmField val channelId: String, @JvmField val repId: String)
