package messaging

import app.api.ChannelMessageRepository
import app.api.SocketEventStream
import app.api.model.MessagesPage
import app.sync.ChannelRepository

import com.velmeria.engage.framework.core.data.model.Channel

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

import java.net.HttpURLConnection

import org.json.JSONException

/**
 * Class responsible for managing message rooms and messages
 *
 * @param channel The chat room.
 * @param chatService The chat service for handling chat rooms and messages.
 * @param chatEventService The chat event service for notifying about chat events.
 * @param chatTransactions The chat transactions for managing chat transactions.
 */
open class MessageRepository(
    channel: Channel,
    private val chatService: ChannelMessageRepository,
    chatEventService: SocketEventStream,
    private val chatTransactions: ChannelRepository
) {
    /**
     * Reassigning channel affects later calls that read channel.id. The three event streams below
     * keep the id taken at construction.
     */
    var channel = channel

    var cursor: String? = null
    var lastIndex: Int? = null

    /**
     * Bound once to the constructor channel's id.
     */
    val typingEvents = chatEventService.channelStateEventsFor(channel.id)

    val readEvents = chatEventService.messageEventFor(channel.id)

    val messageEvents = chatEventService.channelEventsFor(channel.id)


    /**
     * Send a message using the chat service.
     * On failure, the message is stored again through the chat transactions.
     *
     * @param message The message to send.
     * @return A [Completable] that completes when the message has been sent.
     */
    open fun sendMessage(message: LocalMessage): Completable {
        // A title is sent only for approved-content messages. Every other type sends null.
        val title = if (message.type == MessageType.APPROVED_CONTENT) message.approvedContent.contentId else null
        return chatService.sendMessage(channel.id, message.nonce, message.message.body, title, message.sampleIds, message.sharedContact?.id).doOnError {
            // The local copy is stored with isLocal = true as a fire-and-forget side effect.
            // doOnError does not swallow the error, so the caller still sees the failure.
            chatTransactions.sendMessage(channel, message.message, channel.members, isLocal = true).subscribe()
        }
    }

    open fun forwardMessage(messageId: String, forwardedComment: String?, recipientId: String?, recipientEmail: String?, forwardingComment: Boolean): Observable<String> {
        // The email is passed only when recipientId is null or empty. A non-empty recipientId
        // always takes precedence.
        return chatService.forwardMessage(messageId, forwardedComment, recipientId, if(recipientId.isNullOrEmpty()) recipientEmail else null, forwardingComment)
    }

    @Throws(JSONException::class)
    open fun sendTypingStatus(typing: Boolean): Completable {
        return chatService.setTyping(channel.id, typing, arrayOf(HttpURLConnection.HTTP_FORBIDDEN))
    }


    /**
     * Load the latest messages of the channel using the chat service.
     *
     * @return An [Observable] that emits a [MessagesPage].
     */
    open fun loadLatestMessages(): Observable<MessagesPage> {
        // The cursor is overwritten even when the page returns null. lastIndex takes the first
        // entry's index, and an empty page leaves the previous value in place.
        return chatService.getChannelMessages(channel.id).doOnNext{
            cursor = it.next
            if(it.pages.isNotEmpty())
                lastIndex = it.pages.first().index.toInt()
        }
    }

    open fun loadOlderMessages(): Observable<MessagesPage> {
        // Reads from lastIndex, which may be null, and advances it to the page's last entry. An
        // empty page leaves it unchanged.
        return chatService.getNewerMessages(channel.id, lastIndex).doOnNext {
            if(it.pages.isNotEmpty())
                lastIndex = it.pages.last().index.toInt()
        }
    }

    /**
     * Loads more messages starting at the current cursor.
     *
     * @return An Observable that emits a MessagesPage containing the older messages.
     */
    open fun loadMoreMessages(): Observable<MessagesPage> {
        // The var is copied to a local so it can be smart-cast to non-null.
        val currentCursor = cursor
        return if(currentCursor == null)
            // With no cursor, an empty page with a null cursor is emitted and no request is made.
            Observable.just(MessagesPage(emptyList(), null))
        else {
            chatService.getOlderMessages(channel.id, currentCursor).doOnNext {
                cursor = it.next
                if(it.pages.isNotEmpty())
                    // Sets lastIndex only if no earlier load has set it.
                    lastIndex = lastIndex ?: it.pages.first().index.toInt()
            }
        }
    }

    open fun observeChannel(): Observable<Channel> {
        return chatService.getChannel(channel.id)
    }

}
