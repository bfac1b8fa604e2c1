package app.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.BrandRepository
import app.api.LoggingService
import app.api.model.JobFunction
import app.contactcard.ResourceMapper
import app.viewmodels.ContactListItem
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * View model of a brand's contacts: the brand's reps grouped by role, each role under its header.
 * Refreshing loads the brand again, so a connection made on a rep's profile shows when the list is
 * shown again.
 */
@HiltViewModel
class BrandContactsViewModel2 @Inject constructor(
    private val brandPageService: BrandRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Set only by setup; refresh or selectContact before setup throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var brand: Brand
    private var contactsByRole: Map<JobFunction, List<Person.Rep>> = emptyMap()

    private val contactsData = MutableLiveData<List<ContactListItem>>(emptyList())
    val contacts: LiveData<List<ContactListItem>> = contactsData

    /**
     * Publishes right away, so the list shows the contacts passed in before any refresh.
     */
    fun setup(brand: Brand, contacts: Map<JobFunction, List<Person.Rep>>) {
        this.brand = brand
        contactsByRole = contacts
        publish()
    }

    /** The brand's contacts grouped as the brand page groups them; a failed load keeps the list. */
    fun refresh() {
        // Results are handled on the main thread because publish sets LiveData.value directly.
        brandPageService.getBrand(brand.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                contactsByRole = ResourceMapper.groupRepsByContact(
                    ResourceMapper.mergeAccountManager(response.contacts),
                    response.reps
                )
                publish()
            }, { error ->
                LoggingService.logError("Failed to load brand contacts", error)
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing a pending load stops its callback from publishing on a cleared model.
        disposables.clear()
    }

    fun selectContact(person: Person.Rep) {
        brand.trackBrandProfileActivity(
            actionCategory = Brand.ActionType.CONTACTS,
            actionType = Brand.ActionType.REP_PROFILE,
            referenceId = person.id,
        )
    }

    /** Roles in their sorting order, each header followed by its reps. */
    private fun publish() {
        // Roles with no reps are left out, so a header never stands alone. For example, roles with
        // sortingOrder 2 and 1 give the order-1 header and its reps first, then the order-2 header
        // and its reps.
        contactsData.value = contactsByRole.entries
            .sortedBy { it.key.sortingOrder }
            .filter { it.value.isNotEmpty() }
            .flatMap { (role, reps) ->
                listOf<ContactListItem>(ContactListItem.RoleCategoryHeader(role)) + reps.map { ContactListItem.Rep(it) }
            }
    }
}
