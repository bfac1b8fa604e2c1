package app.api

import app.network.ChatSocketManager
import com.velmeria.engage.framework.core.config.model.SocketEvent
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocketEventStream @Inject constructor(
    private val socket: ChatSocketManager,
) {

    /**
     * Every call reads chatEvents again, and each filtered view subscribes to it on its own, so
     * every subscriber receives whatever the socket stream gives new subscribers.
     */
    val events: Observable<SocketEvent>
        get() = socket.getChatEvents()

    /**
     * Filtered view of [events] narrowed to frames of type
     * [SocketEvent.SocketEventType.MSG] or
     * [SocketEvent.SocketEventType.PING_MSG].
     */
    fun messageEvents(): Observable<SocketEvent.MessageEvent> =
        events.filter {
            // A frame is cast only after its type matches MSG or PING_MSG. If a frame of either
            // type is not a MessageEvent, cast signals ClassCastException as onError and ends this
            // stream for the subscriber.
            it.type == SocketEvent.SocketEventType.MSG ||
                it.type == SocketEvent.SocketEventType.PING_MSG
        }.cast(SocketEvent.MessageEvent::class.java)

    /**
     * Filtered view of [events] narrowed to frames of type
     * [SocketEvent.SocketEventType.CHANNEL] or
     * [SocketEvent.SocketEventType.PING_CHANNEL].
     */
    fun channelEvents(): Observable<SocketEvent.ChannelStatusEvent> =
        events.filter {
            // The same rule holds for CHANNEL and PING_CHANNEL frames: one of those types that is
            // not a ChannelStatusEvent ends the stream with an error.
            it.type == SocketEvent.SocketEventType.CHANNEL ||
                it.type == SocketEvent.SocketEventType.PING_CHANNEL
        }.cast(SocketEvent.ChannelStatusEvent::class.java)

    /**
     * Channel status events whose
     * [SocketEvent.ChannelStatusEvent.channelId] equals [channelId].
     *
     * @param channelId Server channel id to keep events for.
     * @return Observable scoped to [channelId].
     */
    fun channelEventsFor(channelId: String): Observable<SocketEvent.ChannelStatusEvent> =
        events.filter {
            // Here the check is on the class, not the type field, so the cast that follows can
            // never fail; frames of other classes are simply dropped.
            it is SocketEvent.ChannelStatusEvent && it.channelId == channelId
        }.cast(SocketEvent.ChannelStatusEvent::class.java)

    /**
     * Message events whose [SocketEvent.MessageEvent.channelId] equals [channelId].
     *
     * @param channelId Channel id to keep events for.
     * @return Observable scoped to [channelId].
     */
    fun messageEventFor(
        channelId: String,
    ): Observable<SocketEvent.MessageEvent> =
        events.filter {
            it is SocketEvent.MessageEvent && it.channelId == channelId
        }.cast(SocketEvent.MessageEvent::class.java)

    /**
     * Typing events whose [SocketEvent.TypingEvent.channelId] equals [channelId].
     *
     * @param channelId Channel id to filter on.
     * @return Observable scoped to [channelId].
     */
    fun channelStateEventsFor(
        channelId: String,
    ): Observable<SocketEvent.TypingEvent> =
        events.filter {
            it is SocketEvent.TypingEvent && it.channelId == channelId
        }.cast(SocketEvent.TypingEvent::class.java)

    /**
     * All [SocketEvent.RemoteClmEvent] frames of [events].
     */
    fun remoteClmEvents(): Observable<SocketEvent.RemoteClmEvent> =
        events.filter {
            it is SocketEvent.RemoteClmEvent
        }.cast(SocketEvent.RemoteClmEvent::class.java)

    /**
     * Frames of type [SocketEvent.SocketEventType.UNREAD_CHANGED] as
     * [SocketEvent.UnreadChangedEvent].
     */
    fun unreadChangedEvents(): Observable<SocketEvent.UnreadChangedEvent> =
        events.filter {
            // Matching is on the type field alone, so an UNREAD_CHANGED frame of another class
            // errors the stream at the cast.
            it.type == SocketEvent.SocketEventType.UNREAD_CHANGED
        }.cast(SocketEvent.UnreadChangedEvent::class.java)
}
