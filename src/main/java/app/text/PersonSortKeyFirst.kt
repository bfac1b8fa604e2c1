/*
 * Sort key that gives a person's last name, lowercased with the app locale, or null.
 */
package app.text

import com.velmeria.engage.framework.core.data.model.Person

internal object PersonSortKeyFirst : (Person) -> Comparable<*>? {
    override fun invoke(person: Person): Comparable<*>? = person.lastName.toLowerCaseOrNull()
}
