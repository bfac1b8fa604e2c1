package app.di3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.model.JobFunction
import app.di.ContactRepository
import app.viewmodels.ContactListItem
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of a brand's contacts: the brand's reps grouped by role, each role under its header.
 * Refreshing takes each rep's latest state from the contact repository, so a connection made on a
 * rep's profile shows when the list is shown again.
 */
@HiltViewModel
class BrandContactsViewModel2 @Inject constructor(
    private val contactRepository: ContactRepository,
) : ViewModel() {

    private lateinit var brand: Brand
    private var contactsByRole: Map<JobFunction, List<Person.Rep>> = emptyMap()

    private val contactsData = MutableLiveData<List<ContactListItem>>(emptyList())
    val contacts: LiveData<List<ContactListItem>> = contactsData

    fun setup(brand: Brand, contacts: Map<JobFunction, List<Person.Rep>>) {
        this.brand = brand
        contactsByRole = contacts
        publish()
    }

    fun refresh() {
        contactsByRole = contactsByRole.mapValues { (_, reps) ->
            reps.map { rep -> contactRepository.getRep(rep.id) ?: rep }
        }
        publish()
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
        contactsData.value = contactsByRole.entries
            .sortedBy { it.key.sortingOrder }
            .filter { it.value.isNotEmpty() }
            .flatMap { (role, reps) ->
                listOf<ContactListItem>(ContactListItem.RoleCategoryHeader(role)) + reps.map { ContactListItem.Rep(it) }
            }
    }
}
