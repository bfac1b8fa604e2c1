/*
 * Reads and changes how often email notifications are sent for unread messages, keeping a state
 * for the UI. A change posts LOADING, sends the matching minute value to the profile service, then
 * posts the new state and passes the result to the profile repository on success, or posts the
 * given old state on failure. A fetch maps the stored minutes back to a state, and only HCP users
 * are fetched.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.LoggingService
import app.api.ProfileService
import app.di.ProfileViewModel
import app.viewmodel2.EmailNotificationViewModel.NotificationState.IMMEDIATE
import app.viewmodel2.EmailNotificationViewModel.NotificationState.LOADING
import app.viewmodel2.EmailNotificationViewModel.NotificationState.OFF
import app.viewmodel2.EmailNotificationViewModel.NotificationState.RECOMMENDED
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class EmailNotificationViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val profileRepository: ProfileViewModel
) : ViewModel() {

    enum class NotificationState {
        OFF, RECOMMENDED, IMMEDIATE, LOADING
    }

    val state = MutableLiveData<NotificationState>()

    private val disposables = CompositeDisposable()

    // Minute values sent to the profile service for each state; OFF sends the string "null"
    private val stateLabels = mapOf(
        OFF to "null",
        IMMEDIATE to "15",
        RECOMMENDED to "720"
    )

    /**
     * Reverse of stateLabels, keyed by minutes; a minute value not listed here maps to null.
     */
    private val stateIntervals = mapOf(
        null to OFF,
        15 to IMMEDIATE,
        720 to RECOMMENDED
    )

    private fun updateNotifications(newState: NotificationState, oldState: NotificationState) {
        // LOADING has no label, so asking for it returns without posting anything or calling the
        // service.
        val stateLabel = stateLabels[newState] ?: return
        state.postValue(LOADING)
        profileService.updateNotificationMinutes(stateLabel)
            .subscribe(
                Consumer {
                    LoggingService.logInfo("Successfully changed the email notifications to ${newState.name}, now updating user")
                    state.postValue(newState)
                    LoggingService.logInfo("Updating user profile to reflect ${newState.name} state")
                    profileRepository.updatePerson(it)
                },
                Consumer {
                    LoggingService.logInfo("Failed to set email notifications to ${oldState.name}")
                    state.postValue(oldState)
                }
            )
            .addTo(disposables)
    }

    fun fetchUserSettings() {
        val authState = profileRepository.authState.currentPerson()
        // Any other kind of person, or no person at all, leaves state unchanged.
        if (authState is Person.HCP) {
            profileRepository.fetchProfile()
                .subscribe(
                    Consumer {
                        LoggingService.logInfo("Fetched updated user settings")
                        // For example, 720 posts RECOMMENDED, while a value such as 60 is not in
                        // stateIntervals, so null is posted.
                        state.postValue(stateIntervals[(it as Person.HCP).unreadMessageNotificationMinutes])
                    },
                    FetchErrorConsumer.instance
                )
                .addTo(disposables)
        }
    }

    fun setImmediate() {
        // If the request fails, the state shown falls back to RECOMMENDED whatever it was before.
        updateNotifications(IMMEDIATE, RECOMMENDED)
    }

    fun setRecommended() {
        updateNotifications(RECOMMENDED, IMMEDIATE)
    }

    /**
     * OFF becomes RECOMMENDED, and any other state, LOADING included, becomes OFF; on failure the
     * state goes back to currentState.
     */
    fun toggleNotifications(currentState: NotificationState) {
        val newState = if (currentState == OFF) {
            RECOMMENDED
        } else {
            OFF
        }
        updateNotifications(newState, currentState)
    }

    /**
     * The private constructor leaves instance as the only object of this class.
     */
    class FetchErrorConsumer private constructor() : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(it: Throwable) {
            LoggingService.logErrorThrowable("Something went wrong when fetching updated user", it)
        }

        companion object {
            internal val instance = FetchErrorConsumer()
        }
    }
}
