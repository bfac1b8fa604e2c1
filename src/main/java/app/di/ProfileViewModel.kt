/*
 * Holds the signed-in person's profile for screens. It reads the authenticated person from
 * authState first and falls back to the stored profile in fakeAuthState or to an email the user
 * entered. fetchProfile loads the user from profileService and passes each result to updatePerson.
 * updatePerson posts the person to the person LiveData and writes it back into authState, so later
 * getters see it. Emails entered through updateEmail go into a BehaviorSubject, and emailChanges
 * replays the latest one.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AppLogger
import app.api.ProfileService
import app.di.providers.FakeAuthState
import app.text.statusCode
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileViewModel @Inject constructor(
    val authState: AuthState,
    private val fakeAuthState: FakeAuthState,
    private val profileService: ProfileService
) {
    private val mutablePerson = MutableLiveData<Person>()
    private val person = mutablePerson as LiveData<Person>

    private val emailSubject = BehaviorSubject.create<String>()
    /**
     * The authenticated email replaces whatever the user typed, checked on each emission. Because
     * of distinctUntilChanged, once a person with an email is set, further updateEmail calls emit
     * nothing new.
     */
    private val emailStream = emailSubject.map { emailFromUser ->
        authState.currentPerson?.email ?: emailFromUser
    }.distinctUntilChanged()

    val nameLiveData = MutableLiveData<String?>()
    val emailLiveData = MutableLiveData<String?>()
    val phoneLiveData = MutableLiveData<String>()

    init {
        // Seeds the LiveData with the person already signed in. postValue delivers the value on
        // the main thread later, so observers may not see it at once.
        authState.currentPerson?.let { mutablePerson.postValue(it) }
    }

    val userId
        get() = authState.currentPerson?.id
                ?: fakeAuthState.getUser()?.userId

    val currentEmail
        get() = authState.currentPerson?.email
                ?: emailSubject.value

    val fullName
        get() = authState.currentPerson?.firstName
                ?: fakeAuthState.getUser()?.fullName

    val emailChanges
        get() = emailStream

    val storedProfile
        get() = fakeAuthState.getUser()

    val phone: MutableLiveData<String>
        get() = phoneLiveData

    fun getName(): MutableLiveData<String?> {
        return nameLiveData
    }

    fun getEmail(): MutableLiveData<String?> {
        return emailLiveData
    }

    fun getPerson(): LiveData<Person> {
        return person
    }

    fun getCurrentPerson(): Person? {
        return authState.currentPerson
    }

    fun isPrescriber(): Boolean {
        return (authState.currentPerson as? Person.HCP)?.isPrescriber ?: false
    }

    fun isRep(): Boolean {
        return authState.currentPerson?.let { it is Person.Rep } ?: false
    }

    fun getAvatarURL(): String? {
        return authState.currentPerson?.let {
            it.photoUrl
        } ?: fakeAuthState.getUser()?.avatarUrl
    }

    fun updatePerson(self: Person) {
        mutablePerson.postValue(self)
        // Writing authState keeps the getters and fetchProfile's null check in step with the
        // posted person.
        authState.currentPerson = self
    }

    fun updateEmail(email: String) {
        emailSubject.onNext(email)
    }

    fun fetchProfile(): Observable<Person> {
        // With no signed-in person, no request is made and the stream completes without items.
        if (authState.currentPerson == null) {
            return Observable.empty()
        }

        // Errors never reach subscribers, because the handler logs them and completes the stream.
        // updatePerson therefore runs only for successful items.
        return profileService.getUser(arrayOf(401))
                .onErrorResumeNext(RefreshErrorHandler())
                .doOnNext {
                    updatePerson(it)
                }
    }

    // Logs the failed refresh and ends the stream without emitting
    class RefreshErrorHandler : Function<Throwable, ObservableSource<out Person>> {
        override fun apply(err: Throwable): ObservableSource<out Person> {
            val code = err.statusCode
            // A 401 gets its own not-logged-in message. A missing status or any other code is
            // logged as a refresh failure.
            if (code == null || code != 401) {
                AppLogger.log("User profile refresh failed, error code $code")
            } else {
                AppLogger.log("Could not update user profile, user is not logged in")
            }

            return Observable.empty()
        }
    }
}
