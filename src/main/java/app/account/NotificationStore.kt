/*
 * Keeps the signed-in user's notifications as cards in a BehaviorSubject and rewrites that list
 * after each server action. subscribeToLoad feeds every loaded state in as a whole new list.
 * acceptConnection, deleteNotification and answerMeeting each wait for their call to emit or
 * complete, then rebuild only the affected card from currentCards. cardUpdates hands out the same
 * subject, so observers see every one of these rewrites.
 */
package app.account

import app.analytics.NotificationService
import app.api.LoggingService
import app.config.AppConfig
import app.deeplink.AssociationDecision
import app.deeplink.NotificationCard
import app.di.ContactRepository
import com.velmeria.engage.framework.core.data.model.Notification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The signed-in user's notifications as cards, kept for the life of the activity: profiles load
 * them to find the card of a received invite, and accept the connection request through it.
 */
class NotificationStore(
    private val notificationService: app.api.NotificationService,
    private val schedulingService: NotificationService,
    private val connectionService: app.api.ContactRepository,
    private val contactRepository: ContactRepository,
    private val mvConfig: AppConfig,
) {
    private val disposables = CompositeDisposable()
    /**
     * Seeded with an empty list, so new observers and currentCards get a list before the first
     * load arrives.
     */
    private val cards = BehaviorSubject.createDefault<List<NotificationCard>>(emptyList())

    /** Loads the notifications (cache first, then the server) into the cards. */
    fun subscribeToLoad() {
        // Each state rebuilds every card from state.data and replaces the whole list, so a later
        // load overwrites cards that an accept or an answer had changed.
        notificationService.getNotifications().subscribe({ state ->
            cards.onNext(state.data.map { NotificationCard.create(it, mvConfig.currentUser) })
        }, {
            // The error is only logged. The cards keep their last value and this subscription
            // ends.
            LoggingService.logError("Failed to load notifications", it)
        }).addTo(disposables)
    }

    fun currentCards(): List<NotificationCard> = cards.value.orEmpty()

    /**
     * Accepts a connection request: the person is stored and the contacts reloaded, and the card
     * of the notification shows as accepted.
     */
    fun acceptConnection(notification: Notification): Completable =
        connectionService.connectFromNotification(notification).doOnNext { (accepted, person) ->
            contactRepository.updatePerson(person)
            // The contact subscription goes into the repository's own container, so its lifetime
            // follows the repository rather than this store.
            contactRepository.subscribeContacts().addTo(contactRepository.subscriptions)
            cards.onNext(currentCards().map {
                // Cards are matched by notification id and the others keep their object. With no
                // match, the same cards are emitted again unchanged.
                if (it.notificationId == accepted.id) NotificationCard.create(accepted, mvConfig.currentUser, AssociationDecision.ACCEPT) else it
            })
        }.ignoreElements()

    /** The cards, and each change to them. */
    fun cardUpdates(): Observable<List<NotificationCard>> = cards

    /** Deletes a notification (this is how a connection request is declined) and drops its card. */
    fun deleteNotification(notification: Notification): Completable =
        notificationService.deleteNotification(notification.id).doOnComplete {
            // Runs only after the delete completes, so a failed delete leaves the card in place.
            cards.onNext(currentCards().filter { it.notificationId != notification.id })
        }

    /** Accepts or declines a meeting request; its card shows the answer. */
    fun answerMeeting(notification: Notification, accept: Boolean): Completable =
        (if (accept) schedulingService.acceptNotification(notification) else schedulingService.declineNotification(notification))
            .doOnNext { answered ->
                val decision = if (accept) AssociationDecision.ACCEPT else AssociationDecision.DECLINE
                cards.onNext(currentCards().map {
                    if (it.notificationId == answered.id) NotificationCard.create(answered, mvConfig.currentUser, decision) else it
                })
            }.ignoreElements()
}
