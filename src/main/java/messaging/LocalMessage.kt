/*
 * Adapts a Message record to the ChatMessage interface, so most values are read from the record on
 * every access, while createdAt and style are computed once, when the object is built. Delivery
 * state lives in a MutableLiveData that is not part of equals or hashCode, because data class
 * equality covers only the constructor properties. The companion builds instances: createTemporary
 * makes a fresh Message with a random nonce and id, create forwards to it with defaults, and
 * fromMessage wraps an existing record.
 */
package messaging

import androidx.lifecycle.MutableLiveData
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Person
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Wraps a Message record as a ChatMessage. Most members are getters that read through to the
 * record on each access.
 */
data class LocalMessage(
    val message: Message,
    val nonce: String,
    val sampleIds: List<String>? = null,
    override val recipient: Person? = null,
    val forwardingComment: Boolean? = null
) : ChatMessage {

    // Delivery state is held in memory only.
    override var state = MutableLiveData(DeliveryState.NONE)
    override val id: String get() = message.id

    val channelId: String get() = message.channelId

    override val index: Long get() = message.index

    override val sender: Person get() = message.sender

    /**
     * Computed once at construction, unlike timestamp, which reads the record on each access.
     */
    override val createdAt: LocalDateTime = message.toLocalDateTime()

    override val timestamp: ZonedDateTime get() = message.time
    val originalAuthor: Person? get() = message.originalAuthor
    override val assignee: Person? get() = originalAuthor

    val sharedContact: Person? get() = message.sharedContact

    val isExternal: Boolean get() = message.external

    /**
     * Built during construction, so building a LocalMessage throws InstantiationException when the
     * record has no recognised content, no shared contact and a null body.
     */
    override val style = MessageBody.create(message.body, message.content, message.sharedContact)

    override val metadata get() = message.metadata
    override val body: String get() = message.body.orEmpty()

    /**
     * valueOf throws IllegalArgumentException if contentType does not exactly match a MessageType
     * constant name.
     */
    override val type: MessageType
        get() = MessageType.valueOf(message.contentType)

    val content: ContentItem? get() = message.content
    override val attachment: ContentItem? get() = content
    /**
     * Reads the record's nonce, not the nonce constructor property, though createTemporary sets
     * both to the same value.
     */
    override val threadId: String? get() = message.nonce
    override val subject: String? get() = message.previewText
    /**
     * A fixed value: LocalMessage never reports itself unread.
     */
    override val isUnread: Boolean get() = false

    /**
     * The cast throws if content is null or of any other ContentItem type.
     */
    val approvedContent: ApprovedMessageContent
        get() = message.content as ApprovedMessageContent

    val forwardedComment: String? get() = message.forwardedComment

    fun getSenderInfo(): Person = message.sender

    val bodyText: String? get() = message.body

    companion object {
        fun createTemporary(
            channelId: String = "testChannelId",
            sender: Person = Person.createRep(),
            body: String? = null,
            content: ContentItem? = null,
            sharedContact: Person? = null,
            external: Boolean = false,
            sampleIds: List<String>? = null,
            metadata: ContentItem? = null,
            messageType: MessageType,
            originalAuthor: Person? = null,
            forwardedComment: String? = null,
            forwardOptionalMessage : Boolean? = null
        ): LocalMessage {
            val nonce = UUID.randomUUID().toString()
            // A second, separate UUID, so the id does not match the nonce; every temporary id
            // starts with the same prefix.
            val id = "TEMP: " + UUID.randomUUID()
            val time: ZonedDateTime =  ZonedDateTime.now()
            // Stores the enum name, which the type getter turns back into the constant with
            // valueOf.
            val type = messageType.toString()

            // The record's index is set to -1.
            val message = Message(id, channelId, -1, sender, time, body, content, sharedContact, external, nonce, metadata = metadata, originalAuthor = originalAuthor, forwardedComment = forwardedComment, contentType = type)
            return LocalMessage(message, nonce, sampleIds)
        }

        fun create(
            channelId: String = "testChannelId", sender: Person = Person.createRep(),
            body: String? = "This is a test message. You should not see it in the app!",
            content: ContentItem? = null,
            sharedContact: Person.Rep? = null,
            external: Boolean = false,
            sampleIds: List<String>? = null,
            metadata: ContentItem? = null,
            messageType : MessageType = MessageType.PLAINTEXT,
            originalAuthor: Person? = null,
            forwardedComment: String? = null

        ): LocalMessage {
            // Passes every argument through positionally; the non-null default body means a call
            // with no content or contact still yields a TextBody style.
            return createTemporary(channelId, sender, body, content, sharedContact, external, sampleIds, metadata, messageType, originalAuthor,forwardedComment)
        }

        fun fromMessage(
            message: Message = Message.create(),
            nonce : String = "nonce",
            sampleIds: List<String>? = null,
            recipient : Person? = null,
            forwardingComment : Boolean? = null
        ) : LocalMessage {
            return LocalMessage(message, nonce,sampleIds,recipient, forwardingComment)
        }
    }
}
