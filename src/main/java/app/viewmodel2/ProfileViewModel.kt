/*
 * Backs a profile screen. The signed-in person's email is derived from the repository's person
 * LiveData, and checkEmail compares an entered address with it, posting a match or mismatch event.
 * deleteAccount calls the profile service and on success signs the user out and fires logoutEvent.
 * Sign-out uses LogoutManager with errors ignored, and its disposable is passed to
 * consumeDisposable instead of the shared container. Other subscriptions are collected in
 * disposables and cleared in onCleared.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.account.LogoutManager
import app.api.LoggingService
import app.api.ProfileService
import app.livedata.OneShotEvent
import app.livedata.postEvent
import app.di.ProfileViewModel as ProfileBloc
import app.text.ExperimentalTextApi
import app.text.consumeDisposable
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileBloc,
    private val profileService: ProfileService,
    private val userStateAggregator: LogoutManager,
) : ViewModel() {
    val disposables = CompositeDisposable()

    private val personSource: LiveData<Person>
        get() = profileRepository.getPerson()
    /**
     * Being a map result, this only receives values while it has an active observer; otherwise
     * email.value stays null and isEmailMatching returns false.
     */
    val email: LiveData<String?> = profileRepository.getPerson().map(PersonEmailMapper.instance)

    private class PersonEmailMapper private constructor() : Function1<Person, String?> {
        override fun invoke(person: Person): String? = person.email

        companion object {
            val instance = PersonEmailMapper()
        }
    }

    /**
     * Holds the address typed by the user; checkEmail reads it when no argument is given.
     */
    val emailInput: MutableLiveData<String?> = MutableLiveData(null)
    val showDialogEvent: MutableLiveData<OneShotEvent> = MutableLiveData()

    val emailMatchEvent: MutableLiveData<OneShotEvent> = MutableLiveData()
    val emailMismatchEvent: MutableLiveData<OneShotEvent> = MutableLiveData()
    val logoutEvent: MutableLiveData<OneShotEvent> = MutableLiveData()

    fun checkEmail(email: String? = null) {
        if (isEmailMatching(
                enteredEmail = email ?: emailInput.value,
            )
        ) {
            emailMatchEvent.postEvent()
        } else {
            emailMismatchEvent.postEvent()
        }
    }

    fun showDialog() {
        showDialogEvent.postEvent()
    }

    fun logoutUser() {
        (userStateAggregator.signOut(true).subscribe(
            RefreshAction(),
            LogoutErrorIgnorer.instance,
        )).consumeDisposable()
    }

    /**
     * Sign-out failures are discarded, so nothing reaches observers when it fails.
     */
    private class LogoutErrorIgnorer private constructor() : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }

        companion object {
            val instance = LogoutErrorIgnorer()
        }
    }

    /**
     * logoutEvent is posted right after sign-out is subscribed, on the success path of
     * deleteAccount.
     */
    private fun logoutAfterDelete() {
        // The account has been deleted, so sign out and notify observers.
        LoggingService.info("Account deleted successfully, logging user out...")

        logoutUser()

        logoutEvent.postEvent()
    }

    /**
     * On failure only a log line is written and no event is posted, so observers see nothing.
     */
    fun deleteAccount() {
        val disposable = profileService.deleteUser().subscribe(
            { logoutAfterDelete() },
            DeleteAccountErrorLogger.instance,
        )

        disposable.addTo(disposables)
    }

    /**
     * Logs a fixed message at info level; the throwable's details are not written.
     */
    private class DeleteAccountErrorLogger : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logError(error)
        }

        fun logError(error: Throwable) {
            LoggingService.info("Error attempting to delete account")
        }

        companion object {
            val instance = DeleteAccountErrorLogger()
        }
    }

    /**
     * Only the entered value is trimmed; comparison ignores case, and a null email matches no
     * input.
     */
    fun isEmailMatching(enteredEmail: String?): Boolean {
        val trimmedEmail: String? = enteredEmail?.trim()
        if (email.value == null) return false
        return email.value.equals(
            other = trimmedEmail,
            ignoreCase = true,
        )
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        // Cancels pending delete and reload calls when the ViewModel is cleared.
        disposables.clear()
    }

    companion object {
        private fun clearStaticState() {
        }

        @Suppress("EmptyFunctionBlock")
        @JvmStatic
        fun noOp() {
        }
    }

    /**
     * Fetches the signed-in user again; the stored person, and so [email], update when it arrives.
     */
    fun reload() {
        // The success value is ignored, and errors are logged at info level without rethrowing.
        profileRepository.fetchProfile().subscribe(
            { },
            { LoggingService.info("Error reloading profile") },
        ).addTo(disposables)
    }
}
