/*
 * Edits a rep's notes. loadRep stores the rep and copies its notes into both a baseline and the
 * editable input. isNotesChanged compares the two, and saveNotes sends the input to the rep
 * service. On success the returned person replaces the cached one, contacts are subscribed again,
 * and a one-shot saved event is posted. isSaving stays true while the request runs. loadRep must
 * run before saveNotes because rep is lateinit.
 */
package app.di5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.api.LoggingService
import app.api.RepRepository
import app.di.ContactRepository
import app.livedata.OneShotEvent
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class RepNotesViewModel @Inject constructor(
    private val repService: RepRepository,
    private val contactRepository: ContactRepository
) : ViewModel() {

    lateinit var rep: Person.Rep
    var notes: String? = null
    val disposables = CompositeDisposable()

    val notesInput = MutableLiveData<String?>(null)
    val contactsLoading: LiveData<Boolean> = contactRepository.loading
    val isSaving = MutableLiveData(false)
    val savedEvent = MutableLiveData<OneShotEvent>()

    /**
     * This is recomputed only when notesInput changes. For example, with a baseline of "a", an
     * input of "a" gives false and "ab" gives true.
     */
    val isNotesChanged: LiveData<Boolean> = notesInput.map { newInput ->
        notes != newInput
    }

    fun loadRep(rep: Person.Rep) {
        this.rep = rep
        // The notes text is read from the rep's notes field; both baseline and input start
        // equal, so nothing counts as changed.
        notes = rep.notesMessage
        notesInput.value = rep.notesMessage
    }

    fun saveNotes() {
        // A null input skips the save entirely and leaves isSaving false.
        val notes = notesInput.value ?: return
        isSaving.postValue(true)

        repService.saveRepNotes(rep.id, notes)
            .doFinally {
                isSaving.postValue(false)
            }
            .subscribe(
                {
                    LoggingService.log("Updated rep notes")
                    contactRepository.updatePerson(it)
                    // The new subscription goes into the repository's subscriptions, not this view
                    // model's disposables, so it outlives onCleared.
                    contactRepository.subscribeContacts().addTo(contactRepository.subscriptions)
                    savedEvent.postValue(OneShotEvent())
                },
                ::logError
            )
            .addTo(disposables)
    }

    /**
     * Only a fixed message is logged, and no state other than isSaving changes on failure.
     */
    private fun logError(it: Throwable) {
        LoggingService.log("Error updating rep notes")
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any pending save.
        disposables.clear()
    }
}
