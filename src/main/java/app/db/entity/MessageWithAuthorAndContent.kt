/*
 * Holds one message row with the rows Room loads for it by matching the message's id, sender,
 * shared-contact and original-author columns against related tables, and turns the bundle into a
 * domain Message. Every relation is nullable, so toMessage decides which ones supply the sender,
 * the attached content and the forwarding author.
 */
package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import androidx.compose.runtime.Stable
import com.velmeria.engage.framework.core.data.model.Message
import messaging.MessageType

@Stable
data class MessageWithAuthorAndContent(
    @Embedded val message: MessageEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId",
    )
    val approvedContent: ApprovedContent?,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "senderRepId",
        entityColumn = "id",
    )
    val senderRep: RepWithGroupAndBrands?,
    @Relation(
        parentColumn = "senderHcpId",
        entityColumn = "id",
    )
    val senderHCP: Hcp?,
    @Relation(
        entity = Hcp::class,
        parentColumn = "sharedContactHcpId",
        entityColumn = "id",
    )
    val sharedContactHCP: Hcp?,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "sharedContactRepId",
        entityColumn = "id",
    )
    val sharedContactRep: RepWithGroupAndBrands?,
    @Relation(
        entity = RepEntity::class,
        parentColumn = "originalAuthorRepId",
        entityColumn = "id",
    )
    val originalAuthorRep: RepWithGroupAndBrands?,
    @Relation(
        parentColumn = "originalAuthorHcpId",
        entityColumn = "id",
    )
    val originalAuthorHCP: Hcp?,
    @Relation(
        parentColumn = "id",
        entityColumn = "messageId",
    )
    val contentEnvelope: ContentEnvelope?,
    @Relation(
        entity = BrandResourceContent::class,
        parentColumn = "id",
        entityColumn = "messageId",
    )
    val brandResource: BrandResourceContent?,
) {
    /**
     * Arguments are positional and must follow Message's constructor order. A rep sender wins over
     * an HCP sender, and if neither relation resolved, this throws InstantiationError instead of
     * building a message with no sender. A null type is passed on as the PLAINTEXT name.
     */
    fun toMessage() = Message(
        message.id,
        message.channelId,
        message.index.toLong(),
        senderRep?.toPerson(message.channelId)
            ?: senderHCP?.toPerson(message.channelId)
            ?: throw InstantiationError("Message has no sender"),
        message.sentAt.toZonedDateTime(),
        message.body,
        message.type?.let {
            // Only the relation that matches the type string supplies content, so a
            // CONTENT_ENVELOPE message ignores any brand resource row. An unrecognised type or a
            // missing related row gives null content.
            when (message.type) {
                "CONTENT_ENVELOPE" -> contentEnvelope?.toContentItem()
                "BRAND_RESOURCE" -> brandResource?.toMetadata()
                "APPROVED_CONTENT" -> approvedContent?.toContentItem()
                else -> null
            }
        },
        sharedContactRep?.toPerson() ?: sharedContactHCP?.toPerson(),
        message.external,
        message.nonce,
        message.isFailed,
        null,
        originalAuthorRep?.toPerson(message.channelId) ?: originalAuthorHCP?.toPerson(message.channelId),
        message.forwardedComment,
        message.type ?: MessageType.PLAINTEXT.toString(),
    )
}
