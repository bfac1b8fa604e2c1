/*
 * Holds the office and member lists for the UI. Two repository observables are subscribed once in
 * init and post into private MutableLiveData, from which sizes and non-empty flags are derived
 * with map. joinOffice asks the service to join an office; on success it starts a repository
 * refresh and fires joinStatus. Every subscription, including the refresh, goes into one
 * CompositeDisposable that onCleared clears. Errors on the list streams are dropped, while join
 * errors are logged.
 */
package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.account.OfficeRepository
import app.api.LoggingService
import app.livedata.OneShotEvent
import app.livedata.postEvent
import app.analytics.OfficeRepository as OfficeService
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class OfficeViewModel @Inject constructor(
    private val officeRepository: OfficeRepository,
    private val officeService: OfficeService,
) : ViewModel() {
    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty list, so hasOffices reads false before the first emission arrives.
     */
    private val officesData: MutableLiveData<List<Office>> =
        MutableLiveData(emptyList())
    val offices: LiveData<List<Office>> = officesData

    /**
     * Derived chain: an emission of 3 offices gives officeCount 3, and hasOffices becomes true; an
     * empty list gives 0 and false.
     */
    private val officeCount: LiveData<Int> = offices.map(OfficeCountMapper.instance)
    val hasOffices: LiveData<Boolean> = officeCount.map(HasOfficesMapper.instance)

    private val membersData: MutableLiveData<List<OfficeWithCount>> =
        MutableLiveData(emptyList())
    val members: LiveData<List<OfficeWithCount>> = membersData

    private val memberCount: LiveData<Int> = members.map(MemberCountMapper.instance)
    val hasMembers: LiveData<Boolean> = memberCount.map(HasMembersMapper.instance)

    /**
     * Receives one event per successful join, posted after the refresh has been started.
     */
    val joinStatus = MutableLiveData<OneShotEvent>()

    /**
     * Each mapper is a stateless singleton reached through its companion instance, since the
     * private constructor blocks other instances.
     */
    private class OfficeCountMapper private constructor() : Function1<List<Office>, Int> {
        override fun invoke(offices: List<Office>): Int = offices.size

        companion object {
            val instance = OfficeCountMapper()
        }
    }

    private class HasOfficesMapper private constructor() : Function1<Int, Boolean> {
        override fun invoke(officeCount: Int): Boolean = officeCount > 0

        companion object {
            val instance = HasOfficesMapper()
        }
    }

    private class MemberCountMapper private constructor() : Function1<List<OfficeWithCount>, Int> {
        override fun invoke(members: List<OfficeWithCount>): Int = members.size

        companion object {
            val instance = MemberCountMapper()
        }
    }

    private class HasMembersMapper private constructor() : Function1<Int, Boolean> {
        override fun invoke(memberCount: Int): Boolean = memberCount > 0

        companion object {
            val instance = HasMembersMapper()
        }
    }

    init {
        // postValue is used so emissions delivered on any thread reach observers on the main
        // thread.
        val disposableOffices =
            officeRepository.officesObservable.subscribe(
                { officesData.postValue(it.toList()) },
                OfficeListErrorIgnorer.instance,
            )

        // Ties the subscription to the ViewModel, so it is disposed in onCleared.
        disposableOffices.addTo(disposables)

        // Follows the same pattern as the office stream, feeding members, memberCount and
        // hasMembers.
        val disposableHcps = officeRepository.hcpsObservable.subscribe(
            { membersData.postValue(it.toList()) },
            MemberListErrorIgnorer.instance,
        )

        disposableHcps.addTo(
            disposables,
        )
    }

    /**
     * Swallows the error; under the Rx contract the stream ends after onError, so offices keeps
     * its last value from then on.
     */
    private class OfficeListErrorIgnorer private constructor() : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }

        companion object {
            val instance = OfficeListErrorIgnorer()
        }
    }

    private class MemberListErrorIgnorer private constructor() : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }

        companion object {
            val instance = MemberListErrorIgnorer()
        }
    }

    /**
     * The service is called with the office's idValue; the join result itself is not read, only
     * its success or failure.
     */
    fun joinOffice(office: Office) {
        val disposable = officeService.joinOffice(
            id = office.idValue,
        ).subscribe(
            {
                LoggingService.info("Successfully joined office")
                subscribeToUpdates()
                joinStatus.postEvent()
            },
            JoinErrorLogger.instance,
        )

        disposable.addTo(disposables)
    }

    /**
     * Logs any failure from the join call at error level along with the throwable.
     */
    private class JoinErrorLogger private constructor() : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logError(error)
        }

        fun logError(error: Throwable) {
            LoggingService.error("Failed to fetch office by id", error)
        }

        companion object {
            val instance = JoinErrorLogger()
        }
    }

    /**
     * refresh returns a Disposable, and adding it here means an unfinished refresh is cancelled
     * when the ViewModel is cleared.
     */
    fun subscribeToUpdates() {
        officeRepository.refresh().addTo(disposables)
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        // clear disposes every stored subscription, and the container can still accept new ones.
        disposables.clear()
    }
}
