package app.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.LogoutManager
import app.account.MeetingActionHandler
import app.account.MeetingListViewModel
import app.account.NotificationStore
import app.account.OfficeRepository
import app.account.PendingInvitesStore
import app.analytics.BrandRepository
import app.api.ChannelMessageRepository
import app.api.ChatLinkTracker
import app.api.SocketEventStream
import app.chat4.ClientEvent
import app.config.AppConfig
import app.config.factory.PermissionStore
import app.deeplink.DeepLink
import app.di.ChatListRepository
import app.di.ContactRepository
import app.di.ProfileViewModel
import auth.webview.WebviewDialogFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import messaging.ChatMessage
import javax.inject.Inject

/**
 * View model of HomeActivity, shared with the screens it hosts. Built by HubViewModel_Factory and
 * DaggerAppComponent with sixteen positional arguments; their order must not change.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val chatService: ChannelMessageRepository,
    val chatEventService: SocketEventStream,
    val brandPageService: BrandRepository,
    val mvConfig: AppConfig,
    val contactRepository: ContactRepository,
    val profileRepository: ProfileViewModel,
    val inviteRepository: PendingInvitesStore,
    val chatListRepository: ChatListRepository,
    val configRepository: ConfigRepository,
    val notificationRepository: NotificationStore,
    val meetingRepository: MeetingListViewModel,
    val meetingSourceRepository: MeetingActionHandler,
    val officeRepository: OfficeRepository,
    val userStateAggregator: LogoutManager,
    val schedulingModalFactory: WebviewDialogFactory,
    val readContactsState: PermissionStore
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Client events for the chat framework; HomeActivity publishes them and routes the answers. */
    val chatActions: PublishSubject<ClientEvent> = PublishSubject.create()

    /** Toolbar state of the screen on top; each BaseFragment binds its ToolbarConfig on resume. */
    val toolbarModel = HeaderViewModel()

    /** Total unread chat count, as last reported by the socket. */
    val unreadCount = MutableLiveData(0)

    init {
        chatEventService.unreadChangedEvents()
            // socket errors leave the last count in place
            .subscribe({ unreadCount.postValue(it.totalUnreadCount) }, { })
            .addTo(disposables)
    }

    /**
     * Logs a link tapped in the main part of a chat message; a meeting link is also reported as
     * opened from chat.
     */
    fun handleMessageLink(message: ChatMessage, url: String) {
        ChatLinkTracker.logChatLinkClick(message, url, false)
        when (val deepLink = DeepLink.parse(url)) {
            is DeepLink.EngageLink -> meetingSourceRepository.onClickMeetingLinkInChat(deepLink.meetingId)
            is DeepLink.RemoteCLMLink -> meetingSourceRepository.onClickMeetingLinkInChat(deepLink.meetingId, true)
            else -> { /* not a meeting link */ }
        }
    }

    /** Shows the unread count on the tab [tabId], or hides its badge when nothing is unread. */
    @Suppress("UNUSED_PARAMETER")
    fun updateUnreadBadge(activity: AppCompatActivity, navView: BottomNavigationView, tabId: Int) {
        val count = unreadCount.value ?: 0
        navView.getOrCreateBadge(tabId).apply {
            isVisible = count > 0
            number = count
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** Does nothing; run by ViewModelWarmupAction so the class is loaded ahead of use. */
        @JvmStatic
        fun noop() {
        }
    }

    /** READ_CONTACTS state as HomeActivity last checked it; the address-book modal and the chat follow it. */
    val contactPermission = MutableLiveData<app.contacts.di.PermissionChecker.PermissionStatus>()
}
