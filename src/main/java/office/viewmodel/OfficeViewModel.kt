/*
 * Holds the state of one office screen and its edit screens as LiveData. loadOffice fetches an
 * office and its members, and the join, leave, title and phone values are all derived from
 * officeLiveData, membersLiveData and busyLiveData. Join, leave and save send a request through
 * officeService and set busyLiveData while it runs. On success they refresh officeRepository and
 * republish the returned office. Every subscription goes into one CompositeDisposable, which is
 * cleared along with the ViewModel.
 */
package office.viewmodel

import app.account.OfficeRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.LoggingService
import app.catalog.ExperienceType
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import app.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import app.di.ProfileViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import app.livedata.MergedLiveData
import app.livedata.OneShotEvent
import app.livedata.postEvent
import app.livedata.combine2Merged
import app.livedata.combine3Merged
import app.analytics.OfficeRepository as OfficeService
import app.text.ResourceProvider
import app.text.consumeDisposable

@HiltViewModel
class OfficeViewModel @Inject constructor(
    val mvConfig: AppConfig,
    private val officeService: OfficeService,
    val profileRepository: ProfileViewModel,
    private val officeRepository: OfficeRepository
) : ViewModel() {

    val officeLiveData = MutableLiveData<Office>()
    /**
     * Starts as an empty list, and the shown code only ever posts non-null lists to it; the !! in
     * the mappers below depends on that.
     */
    val membersLiveData = MutableLiveData<List<Person.HCP>?>(emptyList())

    /**
     * Stays true until the first fetchOffice finishes, whether it succeeds or fails, and nothing
     * sets it back to true.
     */
    val initializingLiveData = MutableLiveData(true)
    /**
     * True while a join, leave or save request is running; it hides joining and disables leaving.
     */
    val busyLiveData = MutableLiveData(false)
    private val disposables = CompositeDisposable()

    val officePhonesLiveData: LiveData<List<OfficePhone>> = officeLiveData.map {
        it.phonesValue
    }

    val hasMembersLiveData = membersLiveData.map {
        it!!.isNotEmpty()
    }

    val memberLiveData = membersLiveData.map {
        it!!.any { member -> member.id == currentPerson.id }
    }

    // Joining is offered only to HCP users from the office's country who are not members yet.
    val joinVisibleLiveData: LiveData<Boolean> = combine3Merged(officeLiveData, membersLiveData, busyLiveData) { office, members, isBusy ->
        val memberExists = members!!.any { member -> member.id == currentPerson.id }
        val sameCountry = office.countryCodeValue == (currentPerson as? Person.HCP)?.countryCode
        // Example: a non-member HCP user from the office's country, with nothing running, gives
        // !(false || false || false || false) = true; any single condition becoming true turns the
        // result false.
        !(memberExists || !mvConfig.currentUser.isHCPUser() || isBusy!! || !sameCountry)
    }

    val leaveEnabled: MergedLiveData<Boolean> = combine2Merged(membersLiveData, busyLiveData) { members, isBusy ->
        members!!.any { it.id == currentPerson.id } && !isBusy
    }

    val officeSubtitleLiveData = officeLiveData.map { office ->
        office.postalCodeValue?.let {
            // Null when the office has no postal code, so no subtitle is formatted.
            ResourceProvider.getString(AppResources.StringKeys.officeSubtitleFormat, it)
        }
    }

    val officeTitleLiveData = officeLiveData.map { office ->
        office.descriptionValue ?: ResourceProvider.getString(AppResources.StringKeys.officeTitleFallback)
    }

    val hasOfficeIdLiveData = officeLiveData.map { office ->
        office.descriptionValue != null
    }

    val currentPerson: Person
        get() = profileRepository.authState.currentPerson()!!

    val userContext: ExperienceType
        get() = mvConfig.currentUser

    fun joinOffice() {
        // With no office loaded there is nothing to join, so the call returns before setting
        // busyLiveData.
        val officeId = officeLiveData.value?.idValue ?: return
        busyLiveData.postValue(true)
        // result.first is the updated office and result.second its member list. doFinally clears
        // the busy flag after success, error or disposal.
        officeService.joinOffice(officeId)
            .doFinally { busyLiveData.postValue(false) }
            .subscribe({ result ->
                LoggingService.info("Successfully joined office")
                val disposable = officeRepository.refresh()
                disposable.consumeDisposable()
                officeLiveData.postValue(result.first)
                publishMembers(result.second)
            }, {
                LoggingService.error("Failed to join office by id", it)
            })
            .addTo(disposables)
    }

    fun leaveOffice() {
        // Uses the same guard, busy handling and refresh as joinOffice, with the leave request
        // instead.
        val officeId = officeLiveData.value?.idValue ?: return
        busyLiveData.postValue(true)
        officeService.leaveOffice(officeId)
            .doFinally { busyLiveData.postValue(false) }
            .subscribe({ result ->
                LoggingService.info("Successfully left office")
                val disposable = officeRepository.refresh()
                disposable.consumeDisposable()
                officeLiveData.postValue(result.first)
                publishMembers(result.second)
            }, {
                LoggingService.error("Failed to leave office by id", it)
            })
            .addTo(disposables)
    }
    private fun fetchOffice(officeId: String) {
        // Leaves busyLiveData alone and reports progress only through initializingLiveData. A
        // failure is only logged, so officeLiveData keeps whatever value it had.
        officeService.loadOfficeWithHcps(officeId)
            .doFinally { initializingLiveData.postValue(false) }
            .subscribe({ result ->
                officeLiveData.postValue(result.first)
                publishMembers(result.second)
            }, {
                LoggingService.error("Failed to fetch office by id", it)
            })
            .addTo(disposables)
    }
    // The current user comes first, the other members follow sorted by name.
    private fun publishMembers(members: List<Person.HCP>) {
        val result = members.filter { it.id == currentPerson.id }
            .plus(members.filter { it.id != currentPerson.id }.sortedBy {
                it.lastName + it.firstName
            })
        membersLiveData.postValue(result)
    }
    fun loadOffice(officeId: String) {
        fetchOffice(officeId)
    }

    override fun onCleared() {
        // Disposes every pending request so that none posts to LiveData after clearing. clear,
        // unlike dispose, leaves the container reusable.
        disposables.clear()
        super.onCleared()
    }

    /** Posted once an edit screen's office or hours are saved; the screen then closes. */
    val savedLiveData = MutableLiveData<OneShotEvent>()
    /**
     * Posted whenever a create, update or hours request fails; the error is also logged.
     */
    val saveFailedLiveData = MutableLiveData<OneShotEvent>()

    /**
     * Creates an office, or updates the office [officeId] names; a name the server refuses is
     * reported through [saveFailedLiveData].
     */
    fun saveOffice(
        officeId: String?, name: String, postalCode: String?, description: String?,
        phoneNumber: String?, phoneLabel: String?, phoneExtension: String?, timeZone: String
    ) {
        busyLiveData.postValue(true)
        (if (officeId == null) {
            officeService.createOffice(name, postalCode, description, phoneNumber, phoneLabel, phoneExtension, timeZone)
        } else {
            officeService.updateOffice(officeId, name, postalCode, description, phoneNumber, phoneLabel, phoneExtension, timeZone)
        })
            .doFinally { busyLiveData.postValue(false) }
            .subscribe({ office -> onSaved(office) }, {
                LoggingService.error("Failed to save office", it)
                saveFailedLiveData.postEvent()
            })
            .addTo(disposables)
    }

    fun saveOfficeHours(officeId: String, hours: List<OfficeHours>) {
        busyLiveData.postValue(true)
        officeService.updateOfficeHours(officeId, hours)
            .doFinally { busyLiveData.postValue(false) }
            .subscribe({ office -> onSaved(office) }, {
                LoggingService.error("Failed to save office hours", it)
                saveFailedLiveData.postEvent()
            })
            .addTo(disposables)
    }

    private fun onSaved(office: Office) {
        LoggingService.info("Successfully saved office")
        // No member list comes back from a save, so unlike join and leave, membersLiveData keeps
        // its current value.
        officeRepository.refresh().consumeDisposable()
        officeLiveData.postValue(office)
        savedLiveData.postEvent()
    }
}
