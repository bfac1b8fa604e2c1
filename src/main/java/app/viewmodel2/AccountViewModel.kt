/*
 * Exposes the signed-in person, contact and office counts, a version label and a sign-out event to
 * the account screen, and runs sign-out. Office data arrives through a subscription opened at
 * construction, which feeds a private list that the exposed count is mapped from. Contact data
 * comes straight from the contact repository, but its subscription only starts when
 * observeContacts is called. loadPerson must run before inviteTitle is read, and every
 * subscription held in disposables is cleared when the ViewModel is cleared.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.account.LogoutManager
import app.account.OfficeRepository
import app.api.LoggingService
import app.config.AppConfig
import app.config.factory.EnvironmentManager
import app.config.factory.RecentSearchStore
import app.di.ContactRepository
import app.di.ProfileViewModel
import app.livedata.OneShotEvent
import app.livedata.postEvent
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.consumeDisposable
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    environmentManager: EnvironmentManager,
    mvConfig: AppConfig,
    private val profileRepository: ProfileViewModel,
    private val contactRepository: ContactRepository,
    officeRepository: OfficeRepository,
    private val userStateAggregator: LogoutManager,
    private val recentSearchState: RecentSearchStore
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Built once at construction from the config and the environment current at that moment, so a
     * later environment switch does not change it.
     */
    val versionLabel = "v${mvConfig.baseUrl} (${mvConfig.timeoutSeconds}) - ${environmentManager.environmentState.getCurrentEnvironment().getConnectHostName()}"

    /**
     * Reading this before loadPerson has run throws UninitializedPropertyAccessException.
     */
    lateinit var inviteTitle: String

    val person = MutableLiveData<Person?>()
    var repMessage: String? = null

    val contactCount: LiveData<Int> = contactRepository.contactCount
    val contactsVisible: LiveData<Boolean> = contactRepository.hasContacts
    /**
     * Starts as an empty list, so officeCount reads 0 until the first office emission.
     */
    private val offices = MutableLiveData<List<Office>>(listOf())
    val officeCount: LiveData<Int> = offices.map(OfficeCountFunction.instance)
    /**
     * True for a null person as well as for any non-Rep person, because null is never a
     * Person.Rep.
     */
    val notRepFlag: LiveData<Boolean> = person.map(IsNotRepFunction.instance)

    /**
     * Errors from the office stream are ignored, so offices keeps whatever list it last held.
     */
    internal class OfficeErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
        }

        companion object {

            val instance = OfficeErrorConsumer()
        }
    }

    internal class OfficeCountFunction : (List<Office>) -> Int {
        override fun invoke(input: List<Office>): Int {
            return input.size
        }

        companion object {

            val instance = OfficeCountFunction()
        }
    }

    internal class IsNotRepFunction : (Person?) -> Boolean {
        override fun invoke(input: Person?): Boolean {
            return input !is Person.Rep
        }

        companion object {

            val instance = IsNotRepFunction()
        }
    }

    val signOutState = MutableLiveData<OneShotEvent>()

    fun getStringResId(): Int {
        return AppResources.ViewIds.accountScreen
    }


    init {
        // postValue lets emissions arrive on any thread, and toList hands the LiveData a List
        // rather than the emitted object.
        officeRepository.officesObservable.subscribe(Consumer { response ->
            offices.postValue(response.toList())
        }, OfficeErrorConsumer.instance).addTo(disposables)
    }

    /**
     * Recent searches are cleared first, before the sign-out call is made.
     */
    private fun clearSession() {
        recentSearchState.saveSearches(emptyList())
        userStateAggregator.signOut(true)
            .subscribe(ResetAction(), SignOutErrorConsumer.instance).consumeDisposable()
    }

    class SignOutErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }

        companion object {

            val instance = SignOutErrorConsumer()
        }
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * Reads the person synchronously and sets the value directly, so this must run on the main
     * thread; an HCP gets its own invite title, and every other case, null included, gets the
     * default one.
     */
    fun loadPerson() {
        val currentPerson = profileRepository.authState.currentPerson()
        person.value = currentPerson
        inviteTitle = when (currentPerson) {
            is Person.HCP -> ResourceProvider.getString(AppResources.Strings.hcpInviteTitle)
            else -> ResourceProvider.getString(AppResources.Strings.defaultInviteTitle)
        }
        // Only a Rep gets a notice; for everyone else repMessage goes back to null.
        repMessage = if (currentPerson is Person.Rep) ResourceProvider.getString(AppResources.Strings.repNotice) else null
    }

    fun signOut() {
        LoggingService.logInfo("Sign out button tapped")
        clearSession()
        // The event is posted as soon as clearSession returns and does not depend on whether the
        // sign-out succeeds.
        signOutState.postEvent()
    }

    fun observeContacts() {
        // Every call adds one more contact subscription, and all of them live until onCleared.
        contactRepository.subscribeContacts().addTo(disposables)
    }

    companion object {
        /** Run when sign-out completes (ResetAction); the sign-out itself has cleared the session. */
        @JvmStatic
        fun initialize() {
        }
    }
}
