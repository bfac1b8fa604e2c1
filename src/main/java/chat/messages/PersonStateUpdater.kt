/*
 * Writes a person into state along with a flag that is true exactly when the person is non-null.
 */
package chat.messages

import androidx.compose.runtime.MutableState
import com.velmeria.engage.framework.core.data.model.Person

class PersonStateUpdater(
    private val hasPerson: MutableState<Boolean>,
    private val person: MutableState<Person?>
) : (Person?) -> Unit {
    fun updatePerson(person: Person?) {
        hasPerson.value = person != null
        // The this qualifier is needed because the parameter shadows the field.
        this.person.value = person
    }

    override fun invoke(value: Person?) = updatePerson(value)
}
