package messaging

import androidx.lifecycle.MutableLiveData
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * Interface representing a chat message.
 */
interface ChatMessage {

    /** The time at which the message was created. */
    val createdAt: LocalDateTime

    /**
     * Zoned time of the message, read from the source on each access. Unlike createdAt, it is not
     * declared as derived from anything.
     */
    val timestamp: ZonedDateTime

    /** The unique identifier of the message. */
    val id: String

    /** Thread ID of the message. */
    val threadId: String?

    /** The index sequence number of the message. */
    val index: Long

    /** Metadata associated with the message. */
    val metadata: ContentItem?

    /** The type of the message. */
    val type: MessageType

    /** The style of the message body. */
    val style: MessageBody

    /** The body of the message. */
    val body: String

    /** Optional subject of the message. */
    val subject: String?

    /** The sender of the message. */
    val sender: Person

    /** The recipient of the message. */
    val recipient: Person?

    /** The assignee of the message. */
    val assignee: Person?

    /** The state of the message. */
    var state: MutableLiveData<DeliveryState>

    /** The attachment of message */
    val attachment: ContentItem?

    /** Whether message is unread */
    val isUnread: Boolean

    /**
     * Checks if this message is the same as another message based on its identity.
     *
     * @param other The other message to compare against.
     * @return True if the messages are the same, false otherwise.
     */
    fun isSameMessage(other: ChatMessage): Boolean {
        // compare message id or thread id
        return id == other.id || (threadId == other.threadId && threadId != null)
    }

    /**
     * Checks if the content of this message is equal to the content of another message.
     *
     * @param other The other message to compare against.
     * @return True if the content is equal, false otherwise.
     */
    fun isContentEqual(other: ChatMessage): Boolean {
        // compare message identifier
        if (!isSameMessage(other))
            // Identity is checked first. It matches on equal ids, or on equal thread ids when
            // those are non-null. Two messages whose thread ids are both null match only by id.
            return false
        // compare message body style
        if (style != other.style)
            // Checks stop at the first difference. Body, subject, attachment and state are never
            // compared, so messages that differ only in those count as equal content.
            return false
        // compare message sender
        if (sender.id != other.sender.id || sender.photoUrl != other.sender.photoUrl)
            // Only the sender's id and photo URL are compared. A changed photo URL alone makes the
            // content differ, while other Person fields are ignored.
            return false
        // compare message metadata
        if (metadata != other.metadata)
            return false
        // otherwise, content is same
        return true
    }

    /**
     * The person a message is shown under: for a forwarded message its original author
     * ([assignee]), otherwise null, and callers fall back to [sender].
     */
    val displayedPerson: Person? get() = assignee

    companion object {
        /** Id of a message that is still being written and has no server id yet. */
        const val NEW_MESSAGE_ID = "NEW_MESSAGE"

        /** Builds a plain-text message with test values, for previews. */
        fun createInstance(messageId: String = "testMessageId"): ChatMessage =
            LocalMessage.fromMessage(Message.create(id = messageId))
    }
}
