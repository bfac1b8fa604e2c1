package app.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import app.config.NavBarConfig
import app.contacts.di.PermissionChecker
import app.config.factory.PermissionStore
import app.deeplink.DeepLink
import app.di.ChatListRepository
import app.di.ContactRepository
import app.di.ProfileViewModel
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.postData
import app.livedata.postEvent
import auth.webview.WebviewDialogFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.myveeva.shared.UnreadBadgeUpdater
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.lifecycle.map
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

    /**
     * Cleared in onCleared, which ends the socket, link, user, config, channel and brand
     * subscriptions.
     */
    private val disposables = CompositeDisposable()

    /** Client events for the chat framework; HomeActivity publishes them and routes the answers. */
    val chatActions: PublishSubject<ClientEvent> = PublishSubject.create()

    /** Toolbar state of the screen on top; each BaseFragment binds its ToolbarConfig on resume. */
    val toolbarModel = HeaderViewModel()

    /** Total unread chat count, as last reported by the socket. */
    val unreadCount = MutableLiveData(0)

    /**
     * The empty error handlers keep RxJava from sending these errors to its global handler. A
     * stream that errors still ends, and its counts stop.
     */
    init {
        chatEventService.unreadChangedEvents()
            // socket errors leave the last count in place
            .subscribe({ unreadCount.postValue(it.totalUnreadCount) }, { })
            .addTo(disposables)
        // A new message's event carries the total too.
        chatEventService.messageEvents()
            .subscribe({ event -> event.totalUnreadCount?.let(unreadCount::postValue) }, { })
            .addTo(disposables)
    }

    /**
     * Logs a link tapped in the main part of a chat message; a meeting link is also reported as
     * opened from chat.
     */
    fun handleMessageLink(message: ChatMessage, url: String) {
        // Logged before parsing, so every tapped link is tracked, meeting link or not.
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
        // A null count counts as 0, which hides the badge.
        val count = unreadCount.value ?: 0
        navView.getOrCreateBadge(tabId).apply {
            isVisible = count > 0
            // The number is set even while the badge is hidden, so it is correct when the badge
            // shows again.
            number = count
        }
    }

    /** The connection action each start of HomeActivity hands over; empty when there is none. */
    val connectionActions: PublishSubject<ConnectionAction> = PublishSubject.create()

    /** Links for HomeActivity to resolve through the deep-link instructions. */
    val magicLink = MutableLiveData<Event<String>>()

    /** On while a new user's home is being set up; HomeActivity turns it on for a new user. */
    val showSpinner = MutableLiveData(false)

    /** Whether the app may read the device contacts, as last checked. */
    val contactPermission = MutableLiveData<PermissionChecker.PermissionStatus>()

    /** The person whose profile HomeActivity opens. */
    val openProfile = MutableLiveData<Event<Person>>()

    /** A notification card the user tapped; HomeActivity opens the profile of its person. */
    val notificationCardClicked = MutableLiveData<Event<Notification>>()

    /** A new user's newest new connection, shown in the new-connection modal. */
    val notificationEvent = MutableLiveData<Event<Notification>>()

    /** A new user with no new connection gets the welcome modal. */
    val onboardingEvent = MutableLiveData<OneShotEvent>()

    /** The notification whose person the user chose to message from a modal. */
    val openChatEvent = MutableLiveData<Event<Notification>>()

    /** The display name of the person a reverse invite came from, confirmed in a modal. */
    val confirmMessage = MutableLiveData<Event<String>>()

    /** The bottom bar settings of the client config; null until the config has been read. */
    val navBarConfig: LiveData<NavBarConfig> = configRepository.searchEnabledLive.map { NavBarConfig(it == true) }

    /** A notice for the user whenever loading the client config fails. */
    val alertEvent = MediatorLiveData<Event<Unit>>().apply {
        // Only a true value posts an alert. False or null leave the last event unchanged.
        addSource(configRepository.configFailedLive) { failed -> if (failed == true) value = Event(Unit) }
    }

    /**
     * Set once per view model, so the first modal is offered at most once, however often
     * refreshUser runs.
     */
    private var onboardingOffered = false

    /**
     * The empty error handler means an error on connectionActions ends this subscription, and
     * later actions are then ignored.
     */
    init {
        // A connection link that opened home is resolved like any other link; an empty action
        // (a later start of the same intent) does nothing.
        connectionActions
            .subscribe({ action -> action.getUrl()?.let { magicLink.postData(it) } }, { })
            .addTo(disposables)
    }

    /** The signed-in person, or null before the profile is known. */
    fun getCurrentUser(): Person? = profileRepository.getCurrentPerson()

    /** A menu override from the client config, or null while there is none. */
    fun getMenuOverride(): NavBarConfig? = navBarConfig.value

    /** Keeps the chat tab's badge on [navView] showing the unread count while [activity] lives. */
    fun attachBottomNav(activity: HomeActivity, navView: BottomNavigationView) {
        val badgeUpdater = UnreadBadgeUpdater(navView, activity)
        // Observed with the activity as lifecycle owner, so the observer is removed when the
        // activity is destroyed. A null count shows as 0.
        unreadCount.observe(activity) { badgeUpdater(it ?: 0) }
    }

    fun setContactsPermissionGranted(granted: Boolean) {
        readContactsState.setPermission(granted)
    }

    /** Fetches the signed-in user again; a new user is then offered the first modal. */
    fun refreshUser() {
        // Errors are dropped. Onboarding is offered only after a fetch succeeds.
        profileRepository.fetchProfile()
            .subscribe({ offerOnboarding() }, { })
            .addTo(disposables)
    }

    /** Loads the notifications again, whose cards feed the profile badges and the modals. */
    fun refreshBadges() {
        notificationRepository.subscribeToLoad()
    }

    /** Loads the client config, the user and the chat list again, clearing the list first if [clearChats]. */
    fun reload(clearChats: Boolean) {
        // The config load's disposable is kept here, so clearing the view model cancels it.
        configRepository.startConfigLoad().addTo(disposables)
        refreshUser()
        // Load errors are dropped and not reported.
        chatListRepository.loadChannels(clearChats)
            .subscribe({ }, { })
            .addTo(disposables)
    }

    /**
     * Shows what a new user sees first: a reverse invite not yet confirmed goes through [confirm];
     * otherwise [show] picks the new-connection or welcome modal. [openChat] and [openProfile] are
     * where the modals lead; the modals reach them through openChatEvent and openProfile.
     */
    fun handlePendingNotification(
        confirm: (String) -> Unit,
        show: () -> Unit,
        openChat: (String?) -> Unit,
        openProfile: (Person) -> Unit
    ) {
        // getContentIfNotHandled marks the event handled, so the same inviter is confirmed only
        // once. A second call falls through to show.
        val inviter = confirmMessage.value?.getContentIfNotHandled()
        if (inviter != null) confirm(inviter) else show()
    }

    private fun offerOnboarding() {
        // Only while the new-user spinner is on, and only on the first call that gets past this
        // check.
        if (showSpinner.value != true || onboardingOffered) return
        onboardingOffered = true
        // Reads the cards held right now. If notifications have not loaded yet, the list is empty
        // and the welcome modal is chosen.
        val newConnection = notificationRepository.currentCards()
            .map { it.notification }
            .filter { it.new && it.type == Notification.NotificationType.CXCREATED }
            .maxByOrNull { it.timestamp }
        // Picks the newest new CXCREATED notification by timestamp. With none, the welcome modal
        // is posted instead.
        if (newConnection != null) notificationEvent.postData(newConnection) else onboardingEvent.postEvent()
    }

    override fun onCleared() {
        // Disposing before super means no subscription posts to this view model once it is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /** Does nothing; run by ViewModelWarmupAction so the class is loaded ahead of use. */
        @JvmStatic
        fun noop() {
        }
    }

    /** The user's own brands and the other brands of the user's companies, from the last load. */
    val ownBrands = MutableLiveData<List<com.velmeria.engage.framework.core.data.model.Brand>>()
    val otherBrands = MutableLiveData<List<com.velmeria.engage.framework.core.data.model.Brand>>()

    /** True once brands are loaded and there is at least one to show. */
    val brandsEnabled = MutableLiveData(false)

    /** Loads the brands shown on the Me tab; a failed load keeps the last lists. */
    fun load() {
        // Ids with no brand in the dossier are dropped. A null dossier gives two empty lists.
        brandPageService.getBrands().subscribe({ associated ->
            val brands = associated.dossier?.brands.orEmpty()
            val own = associated.ownBrandIds.mapNotNull { brands[it] }
            val other = associated.otherBrandIds.mapNotNull { brands[it] }
            ownBrands.postValue(own)
            otherBrands.postValue(other)
            // postValue accepts any thread, so the result may arrive on a background scheduler.
            // Example: one own brand and zero other brands sets this to true.
            brandsEnabled.postValue(own.isNotEmpty() || other.isNotEmpty())
        }, { }).addTo(disposables)
    }
}
