package app.db.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person

/**
 * A chat message. The sender, a shared contact and an original author are each either a rep or
 * an HCP, so each has a rep column and an HCP column of which at most one is set; deleting the
 * person or the channel deletes the message. The content of the message, by its type, is kept in
 * approved_content, content_envelope or brand_resource_content under the message's id.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["senderHcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["senderRepId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["sharedContactHcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["sharedContactRepId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = ChannelEntity::class, parentColumns = ["id"], childColumns = ["channelId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = Hcp::class, parentColumns = ["id"], childColumns = ["originalAuthorHcpId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = RepEntity::class, parentColumns = ["id"], childColumns = ["originalAuthorRepId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [
        Index("channelId", "epochSecond"),
        Index("senderHcpId"),
        Index("senderRepId"),
        Index("sharedContactRepId"),
        Index("sharedContactHcpId"),
        Index("originalAuthorHcpId"),
        Index("originalAuthorRepId")
    ]
)
/**
 * The index pairs channelId with epochSecond, which has no field of its own here and so comes from
 * the unprefixed sentAt columns; adding a prefix to sentAt would rename it.
 */
@ExperimentalTextApi
data class MessageEntity(
    @PrimaryKey @JvmField val id: String,
    @JvmField var channelId: String,
    @JvmField var index: Int,
    @Embedded @JvmField var sentAt: ZonedDateTimeEntity,
    @JvmField var body: String?,
    @JvmField var senderRepId: String?,
    @JvmField var senderHcpId: String?,
    @JvmField var sharedContactHcpId: String?,
    @JvmField var sharedContactRepId: String?,
    @JvmField var nonce: String?,
    @JvmField var external: Boolean,
    @JvmField var isFailed: Boolean,
    @JvmField var originalAuthorRepId: String?,
    @JvmField var originalAuthorHcpId: String?,
    @JvmField var brandResourceId: String?,
    @JvmField var forwardedComment: String?,
    @JvmField var type: String?
) {
    // Each person role is filled by type check: a Rep sets the rep column, an HCP the HCP column,
    // anything else or null leaves both null.
    companion object Factory {
        /**
         * A message made on this device and not yet confirmed by the server (isLocal) has no
         * index of its own yet and is stored with -1.
         */
        fun fromMessage(message: Message, isLocal: Boolean = false): MessageEntity = MessageEntity(
            id = message.id,
            channelId = message.channelId,
            index = if (isLocal) -1 else message.index.toInt(),
            sentAt = ZonedDateTimeEntity.fromZonedDateTime(message.time),
            body = message.body,
            senderRepId = (message.sender as? Person.Rep)?.id,
            senderHcpId = (message.sender as? Person.HCP)?.id,
            sharedContactHcpId = (message.sharedContact as? Person.HCP)?.id,
            sharedContactRepId = (message.sharedContact as? Person.Rep)?.id,
            nonce = message.nonce,
            external = message.external,
            isFailed = message.failed,
            originalAuthorRepId = (message.originalAuthor as? Person.Rep)?.id,
            originalAuthorHcpId = (message.originalAuthor as? Person.HCP)?.id,
            brandResourceId = (message.content as? BrandResourceMetadata)?.resource?.id,
            forwardedComment = message.forwardedComment,
            type = message.contentType
        )
    }
}
