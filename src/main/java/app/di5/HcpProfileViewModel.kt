/*
 * Backs an HCP profile page: it loads one HCP, keeps it in hcpHolder, and from it derives the
 * connection state, offices and shared connections that the page observes as LiveData. loadHcp
 * must run first. It takes the HCP from the contact cache, or loads it and inserts it. It then
 * feeds one office and contact fetch per distinct id, plus connection-state updates on every
 * emission. sendInvite, acceptInvite and disconnect all read the held HCP and return early when it
 * is absent. They block overlapping requests with inviteInProgress or disconnecting. Every Rx
 * subscription goes into disposables, which onCleared clears along with hcpHolder.
 */
package app.di5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.account.NotificationStore
import app.analytics.HcpRepository
import app.api.ConnectEntryPoint
import app.api.ContactRepository as ConnectionService
import app.api.LoggingService
import app.config.AppConfig
import app.di.ContactRepository
import app.di.ProfileViewModel as ProfileRepository
import app.livedata.OneShotEvent
import app.livedata.RxNonNullLiveData
import app.livedata.postEvent
import app.model.ConnectionStatus
import app.text.ExperimentalTextApi
import app.text.ListSorter
import app.text.toObservable
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class HcpProfileViewModel @Inject constructor(
    val mvConfig: AppConfig,
    val contactRepository: ContactRepository,
    val connectionService: ConnectionService,
    val hcpService: HcpRepository,
    val notificationRepository: NotificationStore,
    val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Collects every subscription made here so that onCleared can stop them all at once.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the current HCP; the LiveData mapped from it (repConnectedLive, repConnectable,
     * hcpPhoto) emit only once it has a value.
     */
    val hcpHolder = RxNonNullLiveData<Person.HCP>()
    val sharedConnections = MutableLiveData<List<Person>>(listOf())
    val hasSharedConnections = MutableLiveData<Boolean>(false)
    /**
     * Starts true so the page shows loading until fetchSharedConnections ends; that is the only
     * place it is cleared.
     */
    val loading = MutableLiveData(true)
    /**
     * Starts false, which both sendInvite and acceptInvite require before starting a request; each
     * request sets it true and its terminate hook resets it.
     */
    val inviteInProgress = MutableLiveData(false)
    /**
     * Receives a new event after each successful invite.
     */
    val inviteEvent = MutableLiveData<OneShotEvent>()

    /**
     * A plain field, not LiveData; only disconnect reads and writes it.
     */
    var disconnecting = false
    /**
     * Evaluated once at construction from isRep(), so it does not follow later changes.
     */
    val isReadOnly = !profileRepository.isRep()
    val offices = MutableLiveData<List<Office>>(listOf())
    val hasOffices = MutableLiveData<Boolean>(false)
    /**
     * Connected only when the HCP is a contact and also has a channel id.
     */
    val repConnectedLive = hcpHolder.map { hcp -> hcp.hasChannelId && hcp.isContact }
    /**
     * True for a rep user viewing an HCP who is a contact; unlike repConnectedLive it does not
     * require a channel id.
     */
    val repConnectable = hcpHolder.map { hcp -> mvConfig.currentUser.isRepUser() && hcp.isContact }
    val connectionState = MutableLiveData<ConnectionStatus>()
    /**
     * Every HCP maps to the same placeholder drawable; the HCP value only triggers the emission.
     */
    val hcpPhoto = hcpHolder.map { Person.placeholderDrawable() }
    /**
     * Read once at construction; it is null if phoneLiveData has no value yet, and later changes
     * do not reach it.
     */
    val currentUserId = profileRepository.phoneLiveData.value
    val currentAccount
        get() = mvConfig.currentUser

    /**
     * Call once the HCP id is known; each call adds more subscriptions to disposables.
     */
    fun loadHcp(hcpId: String) {
        // Starts a notification load; acceptInvite later searches the repository's current cards
        // for this HCP's invite.
        notificationRepository.subscribeToLoad()
        // A cached subject is used as is; otherwise the HCP is loaded by id and passed through
        // insertHcp, whose emissions become the source.
        val hcpObservable = contactRepository.findHcpSubject(hcpId)
            ?: hcpService.loadHcpById(hcpId).flatMap { h -> contactRepository.insertHcp(h) }
        // distinctUntilChanged keys on hcp.id, so offices and shared connections are fetched once
        // per distinct HCP, while later emissions of the same HCP with changed fields are skipped
        // here and only reach updateConnectionState through the hcpHolder subscription below.
        hcpObservable.distinctUntilChanged { hcp -> hcp.id }.subscribe({ hcp ->
            updateConnectionState(hcp)
            fetchOffices(hcp)
            fetchSharedConnections(hcp.id)
        }, IgnoreErrorHandler).addTo(disposables)

        // Binding hcpHolder only while it is empty keeps the first source for the ViewModel's
        // life; a second loadHcp call with another id still fetches offices and connections but
        // leaves the held HCP unchanged.
        if (hcpHolder.value == null) {
            hcpHolder.subscribe(hcpObservable, onError = LoadProfileErrorLogger)
        }

        // Follows every value hcpHolder takes, so the status tracks the held HCP rather than the
        // id passed to this call.
        hcpHolder.toObservable().subscribe({ hcp -> updateConnectionState(hcp) }, ConnectionStatusErrorHandler).addTo(disposables)
    }

    /**
     * inviteMessage may be null; it and source are passed unchanged to inviteContact.
     */
    fun sendInvite(inviteMessage: String?, source: ConnectEntryPoint) {
        // Nothing happens until loadHcp has filled hcpHolder.
        val hcp = hcpHolder.value ?: return
        // Only an explicit false lets an invite start, so a null value also blocks it; HCPs that
        // are already contacts are never invited again.
        if (inviteInProgress.value != false || hcp.isContact) return
        inviteInProgress.postValue(true)
        // doOnTerminate runs on both success and error, so the state becomes INVITE_SENT and the
        // in-progress flag clears even when the request fails.
        contactRepository.inviteContact(hcp, inviteMessage, source).doOnTerminate {
            connectionState.postValue(ConnectionStatus.INVITE_SENT)
            inviteInProgress.postValue(false)
        }.subscribe({
            LoggingService.logInfo("Profile page hcp invite sent")
            inviteEvent.postEvent()
        }, InviteErrorHandler).addTo(disposables)
    }

    /**
     * Order sets precedence: an existing contact wins over a pending outgoing invite, which wins
     * over a received invite.
     */
    private fun updateConnectionState(hcp: Person.HCP) {
        if (hcp.isContact) {
            connectionState.postValue(ConnectionStatus.CONNECTED)
        } else if (hcp.isInvitePending) {
            connectionState.postValue(ConnectionStatus.INVITE_SENT)
        } else if (hcp.hasInvitedNotificationId()) {
            connectionState.postValue(ConnectionStatus.INVITE_RECEIVED)
        } else {
            connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
        }
    }

    private fun fetchOffices(hcp: Person.HCP) {
        // Results arrive on the computation scheduler, which is why postValue is used instead of
        // setting the value.
        hcpService.loadOfficesForHcp(hcp).observeOn(Schedulers.computation())
            .subscribe({ offices ->
                this.offices.postValue(offices)
                // hasOffices is only ever set to true here, so an empty result leaves the earlier
                // value in place.
                if (offices.isNotEmpty()) hasOffices.postValue(true)
            }, OfficesErrorHandler).addTo(disposables)
    }

    /**
     * Public, so shared connections can be fetched for any id; updateAll receives the unsorted
     * list before it is sorted for display.
     */
    fun fetchSharedConnections(hcpId: String) {
        // doFinally clears loading after success, error or disposal, so the spinner never stays on
        // after this call ends.
        connectionService.getHcpContacts(hcpId)
            .doFinally { loading.postValue(false) }
            .observeOn(Schedulers.computation())
            .subscribe({ hcpContacts ->
                contactRepository.updateAll(hcpContacts)

                // Sort the contact list
                val sortedContacts = ListSorter.sortPeople(hcpContacts)

                sharedConnections.postValue(sortedContacts)
                // Like hasOffices, this flag only moves to true; the sorted list is posted even
                // when empty.
                if (hcpContacts.isNotEmpty()) hasSharedConnections.postValue(true)
            }, SharedConnectionsErrorHandler).addTo(disposables)
    }

    /**
     * Accepts an invite the held HCP sent; it returns early without an HCP, without an
     * invitedNotificationId, or while inviteInProgress is not false.
     */
    fun acceptInvite() {
        val hcp = hcpHolder.value ?: return
        val invitedNotificationId = hcp.invitedNotificationId ?: return
        LoggingService.logInfo("Attempting to accept invite")
        // Matches the HCP's invitedNotificationId against the ids of the cards held now; the
        // matching card carries the Notification that acceptConnection needs.
        val notification = notificationRepository.currentCards().find { notificationCard ->
            notificationCard.notification.id == invitedNotificationId
        }
        // With no matching card the notifications are reloaded so a retry can find the invite, and
        // the flag is reset to false.
        if (inviteInProgress.value != false) return
        if (notification == null) {
            LoggingService.logInfo("Error finding invite notification")
            notificationRepository.subscribeToLoad()
            inviteInProgress.postValue(false)
        } else {
            // Set synchronously rather than posted so a second tap in the same frame already sees
            // true and is rejected by the check above.
            inviteInProgress.value = true
            acceptNotification(notification.notification)
        }
    }

    /**
     * On success the acceptance is logged through reportAcceptSuccess; errors go to
     * AcceptInviteErrorHandler.
     */
    private fun acceptNotification(notification: Notification) {
        // As with invites, CONNECTED is posted on error as well as success, because doOnTerminate
        // fires for both.
        this.notificationRepository.acceptConnection(notification).doOnTerminate {
            connectionState.postValue(ConnectionStatus.CONNECTED)
            inviteInProgress.postValue(false)
        }.subscribe({ reportAcceptSuccess() }, AcceptInviteErrorHandler).addTo(disposables)
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        // Clearing the disposables stops every pending request so no callback posts into LiveData
        // after the ViewModel is gone.
        disposables.clear()
        // hcpHolder holds its own subscription to the source bound in loadHcp, so it is disposed
        // separately from disposables.
        hcpHolder.dispose()
    }

    /**
     * Only an HCP who is a contact can go through here; on success connectionState becomes
     * NOT_CONNECTED, and on error it keeps its value.
     */
    fun disconnect() {
        val hcp = hcpHolder.value
        // The disconnecting flag blocks overlapping remove requests; both callbacks clear it so a
        // later attempt is possible.
        if (hcp == null || !hcp.isContact || disconnecting) return
        disconnecting = true
        contactRepository.refreshPerson(hcp).subscribe({
            LoggingService.logInfo("Profile page disconnected from hcp")
            connectionState.postValue(ConnectionStatus.NOT_CONNECTED)
            disconnecting = false
        }) {
            LoggingService.logInfo("Profile page error disconnecting from user")
            disconnecting = false
        }.addTo(disposables)
    }

    /**
     * Called from acceptNotification's success callback.
     */
    fun reportAcceptSuccess() {
        logAcceptSuccess()
    }

    /**
     * A function type rather than a Consumer, because hcpHolder.subscribe takes its onError as a
     * function.
     */
    private object LoadProfileErrorLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            LoggingService.logError("Failed to load HCP profile", it)
        }
    }

    /**
     * Logs at info level without the throwable, as InviteErrorHandler and AcceptInviteErrorHandler
     * do; the other handlers pass the throwable to logError.
     */
    private object ConnectionStatusErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.logInfo("Unable to update the connection status")
        }
    }

    private object SharedConnectionsErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.logError("Failed to fetch shared connections", it)
        }
    }

    private object OfficesErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.logError("Failed to fetch offices", it)
        }
    }

    private object InviteErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.logInfo("Profile page error inviting hcp")
        }
    }

    /**
     * Errors from the load stream are swallowed here because hcpHolder's own subscription logs the
     * same failure.
     */
    private object IgnoreErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }
    }

    private object AcceptInviteErrorHandler : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            LoggingService.logInfo("Error accepting invite from profile")
        }
    }

    private fun logAcceptSuccess() {
        LoggingService.logInfo("Successfully accepted invite from profile")
    }

}
