/*
 * Maps a Channel model into a row of the channels table, keeping the latest message only as its id
 * in lastMessageId. The created time is stored through the embedded ZonedDateTimeEntity columns.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Channel

/**
 * lastMessageId must match a MessageEntity id or be null. Deleting that message sets the column to
 * null and keeps the channel row. The index serves lookups on that column.
 */
@Entity(
    tableName = "channels",
    foreignKeys = [
        ForeignKey(entity = MessageEntity::class, parentColumns = ["id"], childColumns = ["lastMessageId"], onDelete = ForeignKey.SET_NULL)
    ],
    indices = [Index("lastMessageId")]
)
@ExperimentalTextApi
data class ChannelEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField var unreadCount: Int?,
    @JvmField var partial: Boolean,
    @JvmField var partialEmail: String?,
    @JvmField var lastMessageId: String?,
    @JvmField var active: Boolean,
    @Embedded @JvmField var created: ZonedDateTimeEntity,
    @JvmField var isTestChannel: Boolean
) {

    companion object Factory {
        /**
         * Fields copy one to one, except that a null latestMessage gives a null lastMessageId and
         * created is converted to ZonedDateTimeEntity.
         */
        fun fromChannel(channel: Channel): ChannelEntity {
            return ChannelEntity(
                id = channel.id,
                unreadCount = channel.unreadCount,
                partial = channel.partial,
                partialEmail = channel.partialEmail,
                lastMessageId = channel.latestMessage?.id,
                active = channel.active,
                created = ZonedDateTimeEntity.fromZonedDateTime(channel.created),
                isTestChannel = channel.isTestChannel
            )
        }
    }
}
