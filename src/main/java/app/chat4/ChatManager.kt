package app.chat4

import android.content.Context
import app.api.AppLogger
import app.api.ChannelMessageRepository
import app.api.NotificationService
import app.api.SocketEventStream
import app.di.ChatListRepository
import app.di.ProfileViewModel
import app.di.providers.ConfigState
import app.di.providers.EnvironmentState
import app.di.providers.PushNotificationRequest
import app.di.providers.SessionId
import app.di2.SecureKeyStore
import app.network.ChatSocketManager
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.room.ECDatabase
import com.velmeria.myveeva.shared.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The chat framework the app creates at its start. [initialize] hands it its [EngageConfig]
 * (application start, then again from HomeActivity with the home screen's client events); [start]
 * joins the chat socket and keeps the chat list in step with the socket's events; [logout] ends
 * the user's chat session on the device.
 */
@Singleton
class ChatManager @Inject constructor(
    private val configState: ConfigState,
    private val profileRepository: ProfileViewModel,
    private val environmentState: EnvironmentState,
    private val chatListRepository: ChatListRepository,
    private val socketChatEventService: SocketEventStream,
    private val chatService: ChannelMessageRepository,
    private val notificationService: NotificationService,
    private val authState: AuthState,
    private val applicationKeyStore: SecureKeyStore,
    private val ecDatabase: ECDatabase,
    private val socket: ChatSocketManager,
    private val sessionId: SessionId,
) {
    /**
     * Set by member injection after the constructor has run, so the constructor must not read it.
     */
    @Inject
    lateinit var pushNotificationRequest: PushNotificationRequest

    /**
     * Kept apart so that initialize and start each reset only their own subscriptions.
     */
    private val clientEventDisposables = CompositeDisposable()
    private val socketDisposables = CompositeDisposable()

    /**
     * Stores [config] as the framework config and listens to its client events; a later call
     * replaces both.
     */
    fun initialize(context: Context, config: EngageConfig) {
        // A null version name becomes an empty string. It is set before the config is stored, so
        // readers of the config see it.
        config.userAgent = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        configState.setFrameworkConfig(config)

        // Drops the previous config's subscription, so an OpenChat is never handled twice or
        // against an old config. clear(), unlike dispose(), leaves the composite usable.
        clientEventDisposables.clear()
        config.publishClientEvents
            .ofType(ClientEvent.OpenChat::class.java)
            .subscribe({ openChat(config, it) }, ClientEventErrorHandler)
            .addTo(clientEventDisposables)
    }

    /**
     * Loads the chat list and subscribes to the chat socket, which joins it with "joinuser". Each
     * message, channel or unread event reloads its channel into the chat list; unread changes
     * also update the chat tab's badge. Typing and remote CLM events are left to the screens that
     * show them. Calling it again starts over.
     */
    fun start() {
        // Cancels an earlier load, the socket subscription and pending reloads, so a second start
        // does not deliver every event twice.
        socketDisposables.clear()
        chatListRepository.loadChannels(false)
            .subscribe({ }, ChatListErrorHandler)
            .addTo(socketDisposables)
        // Deferred: the socket's event stream is only built (and the join sent) on subscription.
        Observable.defer { socketChatEventService.events }
            .subscribe(::onSocketEvent, SocketEventErrorHandler)
            .addTo(socketDisposables)
    }

    /**
     * Unregisters the device from push, then clears the user's chat state whether that worked
     * or not; an unregister error is still passed on.
     */
    fun logout(): Completable =
        notificationService.unregisterDevice()
            .doOnTerminate(::clearSession)

    private fun onSocketEvent(event: SocketEvent) {
        when (event) {
            is SocketEvent.MessageEvent -> {
                refreshChannel(event.channelId)
                // A message event updates the badge only when it carries a total unread count.
                if (event.totalUnreadCount != null) updateUnreadBadge()
            }
            is SocketEvent.ChannelStatusEvent -> refreshChannel(event.channelId)
            is SocketEvent.UnreadChangedEvent -> {
                refreshChannel(event.channelId)
                updateUnreadBadge()
            }
            else -> { /* typing and remote CLM events have their own subscribers */ }
        }
    }

    private fun refreshChannel(channelId: String) {
        // Each reload is kept in socketDisposables, so start and clearSession cancel the reloads
        // still in flight. These entries stay there until then.
        chatService.getChannel(channelId)
            .subscribe(chatListRepository::updateChannel, ChannelLoadErrorHandler)
            .addTo(socketDisposables)
    }

    private fun updateUnreadBadge() {
        // Does nothing until initialize has stored a config.
        configState.getFrameworkConfigOrNull()?.emit(FrameworkEvent.UpdateBottomNav(R.id.chatListFragment))
    }

    /**
     * Finds the channel by its id, or by the id of a member, in the current chat list and answers
     * with [ClientEvent.OpenChatAction] on the app's client-event subject. An id not in the list
     * is taken as a channel id.
     */
    private fun openChat(config: EngageConfig, event: ClientEvent.OpenChat) {
        // Before the list has loaded, this is an empty map, and the id is passed on unchanged.
        val channels = chatListRepository.channels.value?.data.orEmpty()
        // A channel-id match wins over a member match. Among member matches, the first in the
        // map's iteration order is taken.
        val channel = channels[event.chatId]
            ?: channels.values.firstOrNull { channel -> channel.members.any { it.id == event.chatId } }
        @Suppress("UNCHECKED_CAST")
        val clientEvents = config.publishClientEvents as? Observer<ClientEvent>
        clientEvents?.onNext(ClientEvent.OpenChatAction(channel?.id ?: event.chatId))
    }

    private fun clearSession() {
        // Stopped first, so no socket event can reload a channel into the list after it is
        // cleared.
        socketDisposables.clear()
        socket.releaseSocket()
        // Cleared while the person is still signed in: the chat list publishes nothing without one.
        chatListRepository.clearChannels()
        pushNotificationRequest.setRequestMade(false)
        applicationKeyStore.clearAllKeys()
        // Signed out only after clearChannels, which needs the person still signed in.
        authState.logout()
        // Room refuses to clear tables on the main thread.
        Completable.fromAction(ecDatabase::clearAllTables)
            .subscribeOn(Schedulers.io())
            .subscribe({ }, DatabaseClearErrorHandler)
    }

    object ClientEventErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logErrorThrowable("chat: client event failed", e)
        }
    }

    object ChatListErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logErrorThrowable("chat: could not load the chat list", e)
        }
    }

    /**
     * After an error the socket events stop for good, until start is called again.
     */
    object SocketEventErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logErrorThrowable("chat: socket events ended", e)
        }
    }

    object ChannelLoadErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logErrorThrowable("chat: could not reload a channel", e)
        }
    }

    object DatabaseClearErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            AppLogger.logErrorThrowable("chat: could not clear the database", e)
        }
    }
}
