/*
 * Forwards a selected person to the given callback, both through handlePerson and when invoked as
 * a function.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person

class PersonSelectHandler(private val onSelect: (Person) -> Unit) : (Person) -> Unit {
    fun handlePerson(person: Person) = onSelect(person)
    override fun invoke(person: Person) = handlePerson(person)
}
