/*
 * ViewModel that exposes the repository's contacts sorted with Person.sortComparator.
 * observeContactUpdates adds the repository subscription to a CompositeDisposable, which onCleared
 * clears.
 */
package app.contacts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import app.di.ContactRepository
import app.text.ExperimentalTextApi

@HiltViewModel
class ContactListViewModel @Inject constructor(
    val contactRepository: ContactRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Each read builds a new mapped LiveData, so callers should read it once and observe that
     * instance.
     */
    val persons: LiveData<List<Person>>
        get() = contactRepository.contacts.map { list -> list.sortedWith(Person.sortComparator) }

    @ExperimentalTextApi
    fun observeContactUpdates() {
        contactRepository.subscribeContacts().addTo(disposables)
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added so far.
        disposables.clear()
    }
}
