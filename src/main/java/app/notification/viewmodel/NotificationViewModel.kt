/*
 * View model that mirrors NotificationStore's card stream into cards and sends the user's answers
 * back to the store. The card subscription starts in init and lasts as long as the view model;
 * load asks the store to load and then refreshes the user. All subscriptions go into one
 * CompositeDisposable, which onCleared clears.
 */
package app.notification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.NotificationStore
import app.api.LoggingService
import app.api.ProfileService
import app.deeplink.NotificationCard
import app.di.ProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * The notifications list: the cards of the signed-in user's notifications and the answers to
 * them (accept or decline a connection or a meeting).
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationStore,
    private val profileRepository: ProfileViewModel,
    private val profileService: ProfileService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** Null until the cards are first known. */
    val cards = MutableLiveData<List<NotificationCard>>()

    init {
        // Cards arrive on whatever thread cardUpdates emits on, hence postValue. An error ends the
        // stream, and cards then keeps its last list.
        notificationRepository.cardUpdates()
            .subscribe({ cards.postValue(it) }, { LoggingService.error("Failed to observe notifications", it) })
            .addTo(disposables)
    }

    /**
     * An empty string, not null, when there is no current person.
     */
    val currentUserId: String get() = profileRepository.getCurrentPerson()?.id.orEmpty()

    /**
     * Loads the notifications, then the user again: reading them resets the unread count the
     * profile carries.
     */
    fun load() {
        notificationRepository.subscribeToLoad()
        // There is no observeOn here, so updatePerson runs on whatever thread getUser emits on.
        profileService.getUser()
            .subscribe({ profileRepository.updatePerson(it) }, { LoggingService.error("Failed to refresh the user", it) })
            .addTo(disposables)
    }

    /**
     * The when has no else, so NotificationCard must be a closed type. Adding a new kind of card
     * breaks compilation here until that kind is handled.
     */
    fun accept(card: NotificationCard) = answer(
        when (card) {
            is NotificationCard.PersonNotificationCard -> notificationRepository.acceptConnection(card.notification)
            is NotificationCard.MeetingNotificationCard -> notificationRepository.answerMeeting(card.notification, true)
        }
    )

    /**
     * Declining a connection deletes its notification, whereas declining a meeting sends
     * answerMeeting with false.
     */
    fun decline(card: NotificationCard) = answer(
        when (card) {
            is NotificationCard.PersonNotificationCard -> notificationRepository.deleteNotification(card.notification)
            is NotificationCard.MeetingNotificationCard -> notificationRepository.answerMeeting(card.notification, false)
        }
    )

    private fun answer(completable: Completable) {
        // Success needs no handling here, and failures are only logged.
        completable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { LoggingService.error("Failed to answer the notification", it) })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription, including the card stream started in init.
        disposables.clear()
    }
}
