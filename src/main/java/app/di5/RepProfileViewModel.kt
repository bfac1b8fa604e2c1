/*
 * Backs a rep profile screen by loading one rep by id and showing it through LiveData. loadRep
 * feeds the rep into repData, and most display fields (subtitle, status text and icon, contact
 * flags, note label) are mapped from it. Each new rep also refreshes the brand list, the shared
 * connections and the connection state. Tap handlers log analytics, connect to the rep first when
 * not yet connected, and post Event values for the view to act on. The tap and connect methods
 * read repData.value and return early until a rep is loaded, actionPending keeps connect and
 * accept requests apart, and every subscription is disposed in onCleared.
 */
package app.di5

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.account.NotificationStore
import app.analytics2.AnalyticsEvent
import app.api.ConnectEntryPoint
import app.api.ContactRepository as ConnectionService
import app.api.LoggingService
import app.api.RepRepository
import app.chat.ToolbarConfig
import app.config.AppConfig
import app.contactcard.AnalyticsTracker
import app.di.ContactRepository
import app.di.ProfileViewModel
import app.format.RoleLabels
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.RxNonNullLiveData
import app.model.ConnectionStatus
import app.text.ExperimentalTextApi
import app.text.ListSorter
import app.text.ResourceProvider
import app.text.toObservable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class RepProfileViewModel
@Inject
constructor(
        val repService: RepRepository,
        val connectionService: ConnectionService,
        val contactRepository: app.di.ContactRepository,
        val profileRepository: ProfileViewModel,
        val mvConfig: AppConfig,
        private val notificationRepository: NotificationStore
) : ViewModel() {
    // Every subscription made in this class is added here so that disposing it in onCleared stops
    // callbacks from posting after the screen is gone.
    val disposables = CompositeDisposable()
    // Set while a disconnect request is in flight so a second disconnectFromRep call does nothing;
    // cleared on both success and error.
    var disconnecting = false
    val brands = MutableLiveData<List<Brand>>(emptyList())
    val people = MutableLiveData<List<Person>>(emptyList())
    // Starts true and becomes false when the shared-connections request ends, on success, error or
    // disposal alike.
    private val sharedLoading = MutableLiveData(true)
    val expanded = MutableLiveData(true)
    // True while a connect or invite-accept request runs; canConnect and acceptInvite require it
    // to be false.
    val actionPending = MutableLiveData(false)

    // Follows the size of the sorted shared-connections list, e.g. three people gives 3.
    val sharedCount: LiveData<Int> = people.map { it.size }

    val expandIcon: LiveData<Int> = expanded.map {
        if (it) AppResources.AppDrawables.expandedIcon else AppResources.AppDrawables.collapsedIcon
    }
    val expandMaxLines: LiveData<Int> = expanded.map {
        // Expanded shows all lines; collapsed shows at most 4 lines.
        if (it) Integer.MAX_VALUE else 4
    }

    // Read once at construction, so later changes to phoneLiveData are not reflected here.
    val profileId = profileRepository.phoneLiveData.value
    val isProfileUser = profileRepository.getCurrentPerson() != null
    val repData = RxNonNullLiveData<Person.Rep>()

    // If the current person is a Rep, this returns that rep's canChat(); for any other person or
    // none, it is true.
    val isChatEnabled: Boolean
        get() {
            return (profileRepository.authState.currentPerson() as? Person.Rep)?.run {
                return canChat()
            } ?: true
        }

    // Falls back to the default toolbar background when the rep is not in contactRepository or has
    // no avatar.
    fun getRepDrawable(repId: String): Drawable {
        val rep = contactRepository.getRep(repId)
        return rep?.avatarDrawable ?: ToolbarConfig.defaultBackground
    }

    val repIcon: LiveData<Drawable> = repData.map { r -> r.group.getGradientDrawable() }
    // For example, title "Manager" gives the role label followed by " • Manager", while a null or
    // empty title gives the label alone.
    val repSubtitle: LiveData<String> = repData.map {
        val label = RoleLabels.getRoleLabelOrDefault(it.roleCategory)
        if (it.title.isNullOrEmpty()) {
            label
        } else {
            label + " \u2022 " + it.title
        }
    }
    val connectionState = MutableLiveData<ConnectionStatus>()
    // Chat takes precedence over ping; a rep that allows neither gets null.
    val statusText: LiveData<String?> = repData.map {
        if (it.canChat()) {
            ResourceProvider.getString(AppResources.AppStrings.chatAvailable)
        } else if (it.canPing()) {
            ResourceProvider.getString(AppResources.AppStrings.pingAvailable)
        } else {
            null
        }
    }
    // Picks the chat icon when chat is allowed and the ping icon otherwise, even when ping is not
    // allowed either.
    val statusIcon: LiveData<Drawable> = repData.map {
        val id = if (it.canChat()) AppResources.AppDrawables.chatIcon else AppResources.AppDrawables.pingIcon
        ResourceProvider.getDrawable(id)
    }

    // Also refreshes the connection state whenever the rep changes.
    val hasEmail: LiveData<Boolean> = repData.map {
        updateConnectionState(it)
        !it.email.isNullOrEmpty()
    }
    val hasPhone: LiveData<Boolean> = repData.map {
        !it.phoneNumber.isNullOrEmpty()
    }
    // True only when the rep allows HCP-initiated scheduling and the signed-in user is an HCP.
    val hcpConnectable: LiveData<Boolean> = repData.map {
        it.canHcpInitiateScheduling && mvConfig.currentUser.isHCPUser()
    }
    val profileLabel: LiveData<String> = repData.map {
        if (it.hasNotes()) {
            ResourceProvider.getString(AppResources.AppStrings.editNote)
        } else {
            ResourceProvider.getString(AppResources.AppStrings.addNote)
        }
    }
    val emailRequest = MutableLiveData<Event<String>>()
    val chatRequest = MutableLiveData<Event<Person.Rep>>()
    val errorEvent = MutableLiveData<OneShotEvent>()
    val phoneRequest = MutableLiveData<Event<String>>()
    val scheduleRequest = MutableLiveData<Event<String>>()

    // Loading starts with subscribeToLoad, the same call acceptInvite repeats when it cannot find
    // the invite card.
    fun loadRep(repId: String) {
        notificationRepository.subscribeToLoad()
        // A rep with a subject in contactRepository is used directly; the flatMap binds only to
        // the fetched branch, so only a remotely fetched rep goes through insertRep, and what
        // insertRep emits is what flows on.
        val repObservable = contactRepository.findRepSubject(repId) ?: repService.fetchRep(repId)

            .flatMap { p ->
                contactRepository.insertRep(p)
            }
        // Filtering by id makes the brand, shared-connection and state updates run once per
        // distinct rep, not on each re-emission of the same rep; errors are ignored.
        val disposable = repObservable
            .distinctUntilChanged { it.id }
            .subscribe({
                updateBrands(it)
                loadSharedConnections(it)
                updateConnectionState(it)
            }, {

            })
        disposable.addTo(disposables)
        // repData is bound to the source only while it has no value, so a repeat call does not
        // attach a second source.
        if (repData.value == null) {
            repData.subscribe(repObservable) {
                LoggingService.logError("Failed to load rep profile", it)
            }
        }
        // Runs on every repData emission, including same-id updates that the id-filtered stream
        // above skips.
        repData.toObservable().subscribe({
            updateConnectionState(it)
        }, {
            LoggingService.log("Unable to update the connection status")
        }).addTo(disposables)
    }

    @ExperimentalTextApi
    fun onEditNoteTapped(repId: String) {
        this.repData.value?.also {
            if (it.hasNotes()) {
                AnalyticsTracker.logAction(repId, AnalyticsEvent.EDIT_REP_NOTE)
            } else {
                AnalyticsTracker.logAction(repId, AnalyticsEvent.ADD_REP_NOTE)
            }
        }
    }

    // Accepting needs a loaded rep with an invitedNotificationId, a current card with that id, and
    // no pending action; otherwise notifications are reloaded and actionPending is reset.
    fun acceptInvite() {
        val repData = this.repData.value ?: return
        val notId = repData.invitedNotificationId ?: return
        LoggingService.log("Attempting to accept invite")
        val card = notificationRepository.currentCards().find { it.notificationId == notId }
        if (actionPending.value == false && card != null) {
            // Marked pending before the request so a second tap falls to the else branch.
            actionPending.value = true

            acceptNotification(card.notification)
        } else {
            LoggingService.log("Error finding invite notification")
            notificationRepository.subscribeToLoad()
            actionPending.postValue(false)
        }
    }

    fun onBrandTapped(brand: Brand) {
        this.repData.value?.also {
            brand.trackBrandProfileActivity(
                    Brand.ActionType.REP_PROFILE, Brand.ActionType.BRAND_PROFILE, it.id)
            AnalyticsTracker.logAction(it.id, AnalyticsEvent.CLICK_BRAND_CARD, null, brand.id)
        }
    }

    @ExperimentalTextApi
    fun onChatOrPingTapped(repId: String) {
        this.repData.value?.also {
            if (it.canChat()) {
                AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_CHAT)
            } else {
                AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_PING)
            }
        }
    }

    fun onRegulatoryLinkTapped(brand: Brand, linkId: String, repId: String) {
        brand.trackBrandProfileActivity(
                Brand.ActionType.REP_PROFILE, Brand.ActionType.REGULATORY_LINK, linkId)
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_REGULATORY_LINK, null, linkId)
    }

    // The scheduling link is posted at once, without waiting for the connect request started just
    // before.
    fun onScheduleTapped() {
        LoggingService.log("Profile page schedule button tapped")
        connectIfNeeded(ConnectEntryPoint.REP_PROFILE_SCHEDULE)
        this.repData.value?.also {
            val schedulingLink = it.hcpInitiatedSchLink
            if (schedulingLink != null) {
                scheduleRequest.postValue(Event(schedulingLink))
            }
        }
    }

    // The order sets precedence: a rep that is both a contact and has a pending invite is
    // CONNECTED, and a received invite counts only when neither applies.
    fun updateConnectionState(rep: Person.Rep) {
        when {
            rep.isContact -> connectionState.postValue(ConnectionStatus.CONNECTED)
            rep.isInvitePending -> connectionState.postValue(ConnectionStatus.INVITE_SENT)
            rep.hasInvitedNotificationId() -> connectionState.postValue(ConnectionStatus.INVITE_RECEIVED)
            else -> connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
        }
    }

    // False when no rep is loaded (null is not equal to false), when the rep is already a contact,
    // or while an action is pending.
    fun canConnect() = actionPending.value == false && repData.value?.isContact == false

    fun onConnectTapped() {
        connectToRep(ConnectEntryPoint.REP_PROFILE_CONNECT)
    }

    fun onCallTapped() {
        LoggingService.log("Profile page call button tapped")
        connectIfNeeded(ConnectEntryPoint.REP_PROFILE_PHONE)
        this.repData.value?.also {
            val phoneNumber = it.phoneNumber
            if (phoneNumber != null) {
                phoneRequest.postValue(Event(phoneNumber))
            }
        }
    }

    // A null value counts as collapsed, so the first toggle from null expands; postValue means
    // observers see the change later on the main thread.
    fun toggleExpanded() {
        if (expanded.value == true) {
            expanded.postValue(false)
        } else {
            expanded.postValue(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
        this.repData.dispose()
    }

    // A rep that is not yet a contact is connected first, and the rep returned by the fetch is
    // posted on success while failure posts errorEvent. An existing contact is posted directly
    // when it has a channel, and otherwise nothing happens.
    fun onChatTapped() {
        val rep = this.repData.value ?: return
        if (canConnect()) {
            createConnectionObservable(rep, ConnectEntryPoint.REP_PROFILE_CHAT).subscribe(
                    {
                        this.connectionState.postValue(ConnectionStatus.CONNECTED)
                        chatRequest.postValue(Event(it))
                    }, {
                        errorEvent.postValue(OneShotEvent())
                    }).addTo(disposables)
        } else if (rep.channelId != null) {
            chatRequest.postValue(Event(rep))
        }
    }

    fun updateBrands(p: Person.Rep) {
        brands.postValue(p.brands)
    }

    // Returns the cached rep's group smallPhotoUrl, or null when the rep or its group is missing.
    fun getGroupName(repId: String): String? {
        val rep = contactRepository.getRep(repId)
        return rep?.group?.smallPhotoUrl
    }

    // Does nothing unless canConnect() holds; a failed connect is only logged and leaves
    // connectionState unchanged.
    fun connectToRep(connectionSource: ConnectEntryPoint) {
        val rep = repData.value ?: return
        if (canConnect()) {
            val d = createConnectionObservable(rep, connectionSource).subscribe({
                LoggingService.log("Profile page rep connection made")
                this.connectionState.postValue(ConnectionStatus.CONNECTED)
            }, {
                LoggingService.log("Profile page error connecting to rep")
            })
            d.addTo(disposables)
        }
    }

    // Any state other than CONNECTED, including INVITE_SENT, INVITE_RECEIVED or no value yet,
    // leads to a connect attempt, still subject to canConnect.
    fun connectIfNeeded(source: ConnectEntryPoint) {
        if (connectionState.value != ConnectionStatus.CONNECTED) {
            connectToRep(source)
        }
    }

    // actionPending is set when this is built, not on subscribe; each emitted rep marks the state
    // CONNECTED, and completion or error clears the pending flag.
    fun createConnectionObservable(rep: Person.Rep, entryPoint: ConnectEntryPoint): Observable<Person.Rep> {
        this.actionPending.postValue(true)
        return contactRepository.fetchRep(rep.id, entryPoint)
            .doOnNext {
                this.connectionState.postValue(ConnectionStatus.CONNECTED)
            }
            .doOnTerminate {
                this.actionPending.postValue(false)
            }
    }

    // Runs only when the state is CONNECTED and no disconnect is already running; success moves
    // the state to NOT_CONNECTED.
    fun disconnectFromRep() {
        val rep = repData.value ?: return
        if (connectionState.value == ConnectionStatus.CONNECTED && !disconnecting) {
            disconnecting = true
            val d = contactRepository.refreshPerson(rep).subscribe({
                LoggingService.log("Profile page disconnected from rep")
                connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
                disconnecting = false
            }, {
                LoggingService.log("Profile page error disconnecting from rep")
                disconnecting = false
            })
            d.addTo(disposables)
        }
    }

    fun onEmailTapped() {
        LoggingService.log("Profile page email button tapped")
        connectIfNeeded(ConnectEntryPoint.REP_PROFILE_EMAIL)
        this.repData.value?.also {
            val email = it.email
            if (email != null) {
                emailRequest.postValue(Event(email))
            }
        }
    }

    // Results are handled on the computation scheduler, hence postValue. The list is cached with
    // updateAll, sorted, published to people and stored as the rep's common HCPs.
    fun loadSharedConnections(rep: Person.Rep) {
        connectionService.getRepContacts(rep.id)
            .observeOn(Schedulers.computation())
            .doFinally {
                sharedLoading.postValue(false)
            }
            .subscribe({ p ->
                contactRepository.updateAll(p)
                val sorted = ListSorter.sortPeople(p)
                people.postValue(sorted)
                contactRepository.setCommonHcps(rep, sorted)
            }, {
                LoggingService.logError("Failed to fetch shared connections in rep profile", it)
            }).addTo(disposables)
    }

    // The state becomes CONNECTED only when the accept call completes; actionPending is cleared on
    // completion or error.
    private fun acceptNotification(notification: Notification) {
        val disposable = notificationRepository.acceptConnection(notification)
            .doOnComplete {
                this.connectionState.postValue(ConnectionStatus.CONNECTED)
            }
            .doOnTerminate {
                this.actionPending.postValue(false)
            }

            .subscribe(::logInviteAccepted) {
                LoggingService.log("Error accepting invite from profile")
            }
        disposable.addTo(disposables)
    }

    // Passed as the completion callback of the accept request.
    private fun logInviteAccepted() {
        LoggingService.log("Successfully accepted invite from profile")
    }
}
