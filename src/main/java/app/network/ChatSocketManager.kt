/*
 * Keeps one socket.io connection to a chat host, moving to a new host whenever the environment
 * stream reports a different connect host, and exposes server pushes as RxJava streams.
 * observeEnvironment drives connectToDomain, which detaches the old socket, builds a
 * websocket-only socket for the new host and connects it with connect, error and disconnect
 * handlers attached. getChatEvents lazily builds one shared stream that turns "message" payloads
 * into SocketEvent values and sends joinuser with the stored token at once and again on every
 * connect. requestJoinToken sends a jointoken request and answers with the first message that
 * follows.
 */
package app.network

import android.util.Log

import app.api.LoggingService as AppLogger
import app.api.model.UserKind
import app.api.model.UserRef
import app.di.providers.EnvironmentState
import app.di2.SecureKeyStore
import app.parsing.getIntOrNull
import app.text.ExperimentalTextApi

import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent.ChannelStatusEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent.MessageEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent.RemoteClmEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent.SocketEventType
import com.velmeria.engage.framework.core.config.model.SocketEvent.TypingEvent
import com.velmeria.engage.framework.core.config.model.SocketEvent.UnreadChangedEvent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

/**
 * One shared instance; the init block subscribes to the environment during construction, so a
 * connection starts as soon as a host arrives, before any caller asks for events.
 */
@Singleton
open class ChatSocketManager @Inject constructor(
    private val applicationKeyStore: SecureKeyStore,
    private val environmentState: EnvironmentState,
    private val apiRequestQueue: ApiClient,
) {
    /**
     * Replaced on each host change and null until the first host arrives; requestJoinToken and
     * createChatEventStream throw IOException while it is null.
     */
    private var socket: Socket? = null
    /**
     * Cached stream; releaseSocket clears it so the next getChatEvents builds one on the current
     * socket.
     */
    private var chatEvents: Observable<SocketEvent>? = null
    /**
     * Lives as long as the manager: holds the environment subscription and the join-on-connect
     * subscriptions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cleared on every socket release, which cancels a pending join retry for the old socket.
     */
    private val socketDisposables = CompositeDisposable()
    /**
     * Emits true on every connect event, reconnects included; it does not replay, so subscribers
     * see only later connects.
     */
    private val connectedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Host of the current socket, compared with each new environment to skip needless reconnects.
     */
    private val currentDomain = AtomicReference<String?>(null)

    enum class ChatEventName(val value: String) {
        JOIN_USER("joinuser"), MESSAGE("message"), JOIN_TOKEN("jointoken");
    }

    init {
        observeEnvironment()
    }

    /**
     * getAndUpdate hands the previous host to the lambda, which connects only if it differs and
     * stores the new one; hosts arriving as a, a, b give two connects, to a and then to b.
     */
    open fun observeEnvironment() {
        environmentState.getEnvironmentStream().subscribe(
            { newEnv ->
                currentDomain.getAndUpdate {
                    val newDomain = newEnv.connectHost
                    if (it != newDomain) {
                        connectToDomain(newDomain)
                    }
                    newDomain
                }
            },
            DomainErrorHandler
        ).addTo(disposables)
    }

    /**
     * Only logs; after an error the Rx stream has ended, so later host changes are no longer seen.
     */
    object DomainErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            AppLogger.error("error listening for domain changes", it)
        }
    }

    /**
     * The old socket is released before it is disconnected, so its listeners are gone and its
     * disconnect does not reach onDisconnected; registerListeners then attaches handlers and
     * connects.
     */
    fun connectToDomain(domain: String) {
        val oldSocket = this.socket
        releaseSocket()
        oldSocket?.disconnect()

        val options = IO.Options.builder()
            .setTransports(arrayOf("websocket")).build()

        val newSocket = IO.socket("https://$domain", options)
        this.socket = newSocket
        registerListeners()
    }

    /**
     * Synchronized so callers racing on first use share one stream; after a host change, callers
     * must call again, since the old subject gets no more events.
     */
    @Synchronized
    fun getChatEvents(): Observable<SocketEvent> {
        if (this.chatEvents == null) {
            AppLogger.info("create chat event listener")
            chatEvents = createChatEventStream()
        }
        return chatEvents!!
    }

    /**
     * The reply listener is attached before the emit so the answer cannot arrive unseen; the
     * subject does not replay, so the caller must subscribe before the reply comes.
     */
    fun requestJoinToken(topicFromVerificationEndpoint: String): Observable<String> {
        val socket = this.socket ?: throw IOException("socket not connected")
        val joinedSubject = PublishSubject.create<String>()

        // This listener is registered with once, so it removes only itself after the first
        // MESSAGE and leaves the chat event listener in place.
        socket.once(ChatEventName.MESSAGE.value) { socketResponse ->
            onJoinTokenResponse(joinedSubject, socket, socketResponse)
        }
        socket.emit(
            ChatEventName.JOIN_TOKEN.value,
            JSONObject().put("token", topicFromVerificationEndpoint)
        )

        return joinedSubject
    }

    object ReconnectErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            AppLogger.error("error on socket reconnect", it)
        }
    }

    /**
     * Joins once right away and again on each later connect, because connectedSubject does not
     * replay a connect that happened before this subscription.
     */
    private fun createChatEventStream(): Observable<SocketEvent> {
        val socket = this.socket ?: throw IOException("socket not connected")
        val chatEvents = PublishSubject.create<SocketEvent>()
        socket.on(ChatEventName.MESSAGE.value) { socketResponse ->
            onChatMessage(chatEvents, socketResponse)
        }

        joinUser(socket)
        connectedSubject.subscribe(
            { joinUser(socket) },
            ReconnectErrorHandler
        ).addTo(disposables)
        return chatEvents
    }

    @ExperimentalTextApi
    private fun registerListeners() {
        // Only called by connectToDomain right after it sets the socket, so the non-null assertion
        // holds there.
        val socket = this.socket!!
        socket.on(Socket.EVENT_CONNECT) { socketResponse ->
            this@ChatSocketManager.onConnected(
                socketResponse
            )
        }
        socket.on(
            Socket.EVENT_CONNECT_ERROR,
            Emitter.Listener { socketResponse ->
                this@ChatSocketManager.onConnectError(
                    socketResponse
                )
            })
        socket.on(Socket.EVENT_DISCONNECT,
            Emitter.Listener { socketRespone ->
                this@ChatSocketManager.onDisconnected(
                    socketRespone
                )
            })
        // Connecting last ensures the first connect event already has onConnected attached.
        socket.connect()
    }

    /**
     * off removes every joinuser listener, this one too, so each emit's reply is handled once;
     * getBoolean throws if "joined" is absent.
     */
    private fun onJoinUserResponse(socket: Socket, retry: Boolean, socketResponse: Array<out Any>) {
        val res = decodeEvent(socketResponse)
        val wasJoined = res.getBoolean("joined")
        AppLogger.info("chat: joinuser event. Successful? $wasJoined")
        socket.off(ChatEventName.JOIN_USER.value)

        // A failed first join calls completeRemoteLogs and, if that succeeds, joins once more with
        // retry set, so a second failure stops there.
        if (!wasJoined && !retry) {
            this.apiRequestQueue.completeRemoteLogs().subscribe(
                {
                    retryJoinUser(socket)
                }, JwtRefreshErrorHandler
            ).addTo(socketDisposables)
        }
    }

    object JwtRefreshErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.warn("could not refresh jwt", e)
        }
    }

    private fun retryJoinUser(socket: Socket) {
        joinUser(socket, true)
    }

    /**
     * A missing or unknown "type" gives null, so parseChatEvent returns null and onChatMessage
     * drops the message.
     */
    private fun parseEventType(obj: JSONObject): SocketEventType? {
        return try {
            val name = obj.getString("type")
            SocketEventType.valueOf(name)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * UserKind.valueOf throws IllegalArgumentException for a kind it does not know; nothing here
     * catches it.
     */
    private fun parseSender(sender: JSONObject): UserRef {
        val kind = sender.getString("type")
        val typename = UserKind.valueOf(kind)
        val id = sender.getString("id")
        return UserRef(
            type = typename,
            id = id
        )
    }

    /**
     * "data" is read before the type is checked, so a message without it throws even when its type
     * would map to null.
     */
    private fun parseChatEvent(socketResponse: Array<out Any>): SocketEvent? {
        val res = decodeEvent(socketResponse)
        val payload = res.getJSONObject("data")
        AppLogger.info("got chat event $res")
        val type = parseEventType(res)
        val event = when (type) {
            // The PING variants build the same classes as the plain ones and keep the received
            // type, so subscribers can tell them apart.
            SocketEventType.CHANNEL, SocketEventType.PING_CHANNEL -> ChannelStatusEvent(
                channelId = payload.getString("channelId"),
                status = ChannelStatusEvent.ChannelStatus.valueOf(payload.getString("status")),
                type = type
            )
            SocketEventType.MSG, SocketEventType.PING_MSG -> MessageEvent(
                channelId = payload.getString("channelId"),
                totalUnreadCount = payload.getIntOrNull("totalUnreadCount"),
                type = type
            )
            SocketEventType.TYPING -> TypingEvent(
                channelId = payload.getString("channelId"),
                typing = payload.getBoolean("status"),
                sender = parseSender(payload.getJSONObject("sender"))
            )
            SocketEventType.REMOTE_CLM_STARTED -> RemoteClmEvent(
                pin = payload.getString("pin"),
                repFirstName = payload.getString("repFirstName"),
                repLastName = payload.getString("repLastName")
            )
            // Unlike MSG, where a missing count becomes null, here a missing totalUnreadCount
            // throws.
            SocketEventType.UNREAD_CHANGED -> UnreadChangedEvent(
                channelId = payload.getString("channelId"),
                totalUnreadCount = payload.getInt("totalUnreadCount")
            )
            else -> null
        }

        return event
    }

    // the first element of a socket response is either a json object or a json string
    private fun decodeEvent(socketResponse: Array<out Any>): JSONObject {
        if (socketResponse.isEmpty()) {
            throw IOException("can't decode event $socketResponse")
        }
        val res = if (socketResponse[0] is JSONObject) {
            socketResponse[0] as JSONObject
        } else if (socketResponse[0] is String) {
            JSONObject(socketResponse[0] as String)
        } else {
            // Any other first element, such as a JSON array, is rejected the same way as an empty
            // response.
            throw IOException("can't decode event $socketResponse")
        }
        return res
    }

    /**
     * Emits only the reply's "type" string and then completes, so each request yields at most one
     * value.
     */
    private fun onJoinTokenResponse(
        authEvents: PublishSubject<String>,
        socket: Socket,
        socketResponse: Array<out Any>
    ) {
        val res = decodeEvent(socketResponse)
        authEvents.onNext(res.getString("type"))
        authEvents.onComplete()
    }

    /**
     * The listener goes on before the emit, and the token is read from the key store on each call,
     * so a retry sends whatever the store holds at that moment.
     */
    private fun joinUser(socket: Socket, retry: Boolean = false) {
        val key = ChatEventName.JOIN_USER
        socket.on(key.value) { response -> this.onJoinUserResponse(socket, retry, response) }

        AppLogger.info("chat: joinuser emitting")
        val mobileToken = applicationKeyStore.getKey("API_AUTH_TOKEN")
        socket.emit(
            key.value,
            JSONObject().put("token", mobileToken)
        )
    }

    /**
     * Fires on every connect, reconnects included, and each emission triggers another joinuser
     * through createChatEventStream.
     */
    private fun onConnected(socketRespone: Array<out Any>) {
        AppLogger.info("socket connected")
        connectedSubject.onNext(true)
    }

    /**
     * Logs the first argument as the cause only when it is a Throwable; otherwise the message goes
     * out without one.
     */
    private fun onConnectError(socketRespone: Array<out Any>) {
        val err = socketRespone.firstOrNull()
        Log.d("SOCKET", "socket connection error: ", err as? Throwable)
    }

    private fun onDisconnected(socketResponse: Array<out Any>) {
        AppLogger.info("socket disconnected")
    }

    /**
     * Messages that parse to null are dropped, so subscribers only see known event types.
     */
    private fun onChatMessage(
        chatEvents: PublishSubject<SocketEvent>,
        socketResponse: Array<out Any>
    ) {
        val parsedEvent = parseChatEvent(socketResponse)
        if (parsedEvent != null) {
            chatEvents.onNext(parsedEvent)
        }
    }

    /**
     * off with no arguments detaches every listener from the socket but leaves it connected;
     * connectToDomain disconnects it afterwards.
     */
    fun releaseSocket() {
        this.socket?.off()
        socketDisposables.clear()
        this.chatEvents = null
    }

    /**
     * Disposes both subscription sets once the manager is collected.
     */
    protected fun finalize() {
        socketDisposables.dispose()
        disposables.dispose()
    }
}
