/*
 * Wraps a server Message as a ChatMessage, reading most properties from the message on each
 * access. The body style is built once when the object is made, and delivery state lives in a
 * MutableLiveData that observers can watch and callers can update. Equality and hashing use only
 * the message and the starting state, never the state's current value. The companion factories
 * pick that starting state.
 */
package messaging

import androidx.lifecycle.MutableLiveData

import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Person

import java.time.ZonedDateTime

class ContactSelectionFactory(
    val message: Message,
    private val initialState: DeliveryState?
) : ChatMessage {

    /**
     * Built once here, so style returns the same instance on every read.
     */
    private val status = MessageBody.create(message.body, message.content, message.sharedContact)

    override val createdAt = message.toLocalDateTime()

    override val timestamp: ZonedDateTime
            get() = message.time

    /**
     * A null initialState starts the observable state at NONE. startState still reports null.
     */
    override var state = if(initialState != null) MutableLiveData<DeliveryState>(initialState) else MutableLiveData<DeliveryState>(DeliveryState.NONE)

    override val body: String
        get() = message.body.orEmpty()

    override val sender: Person
        get() = message.sender

    override val recipient: Person?
        get() = message.sharedContact

    override val style: MessageBody
        get() = status

    override val assignee: Person?
        get() = message.originalAuthor

    override val id: String
        get() = message.id

    override val index: Long
        get() = message.index

    override val metadata: ContentItem?
        get() = message.metadata

    /**
     * Enum valueOf throws IllegalArgumentException when contentType matches no MessageType
     * constant name.
     */
    override val type: MessageType
        get() = MessageType.valueOf(message.contentType)

    override val isUnread
        get() = false

    override val attachment: ContentItem?
        get() = message.content

    override val subject: String?
        get() = message.previewText

    override val threadId: String?
        get() = message.nonce

    val startState get() = initialState

    val rawMessage get() = message

    fun copy(
        message: Message = this.message,
        initialState: DeliveryState? = this.initialState
    ): ContactSelectionFactory {
        return ContactSelectionFactory(message, initialState)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactSelectionFactory) return false

        // Changes posted to state do not affect equality, so two copies can compare equal while
        // showing different delivery states.
        if (message != other.message) return false
        if (initialState != other.initialState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (initialState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExternalMessage(message=$message, initialState=$initialState)"
    }

    companion object{
        fun create(
            message: Message = Message.create(),
            initialState: DeliveryState? = null) = ContactSelectionFactory(message, initialState)

        fun createWithoutState(message: Message) = ContactSelectionFactory(message, null)

        /**
         * FAILED is checked first. A failed message from the current user is FAILED, a sent one is
         * DELIVERED, and anyone else's gets null, which shows as NONE.
         */
        fun createForUser(message: Message, currentUserId: String) = ContactSelectionFactory(message,
            if (message.failed) DeliveryState.FAILED else if(currentUserId == message.sender.id) DeliveryState.DELIVERED else null)
    }
}
