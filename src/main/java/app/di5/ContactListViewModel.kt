/*
 * Exposes a rep's shared contacts as live data and supplies the rep's avatar, falling back to a
 * default drawable. loadContacts subscribes the live data to the repository's subject for that
 * rep, mapping each emitted rep through RepContactsMapper. onCleared disposes that subscription.
 */
package app.di5

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import app.chat.ToolbarConfig
import app.di.ContactRepository
import app.livedata.RxNonNullLiveData
import app.text.mapNonNull
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactListViewModel @Inject constructor(
    private val contactRepository: ContactRepository
) : ViewModel() {

    val contacts = RxNonNullLiveData<List<Person>>()

    fun getRepImage(repId: String): Drawable {
        return contactRepository.getRep(repId)?.avatarDrawable
            ?: ToolbarConfig.defaultBackground
    }

    fun loadContacts(repId: String) {
        // This check keeps repeated calls, such as after a configuration change, from subscribing
        // again once a list has arrived. If findRepSubject returns null, nothing is subscribed.
        if (contacts.getValue() == null) {
            contactRepository.findRepSubject(repId)?.mapNonNull(RepContactsMapper)?.also {
                contacts.subscribe(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        contacts.dispose()
    }

}

/**
 * Maps an emitted rep to its commonHcps list, which may be null.
 */
private object RepContactsMapper : Function1<Person.Rep, List<Person>?> {
    override fun invoke(rep: Person.Rep): List<Person>? {
        return rep.commonHcps
    }
}
