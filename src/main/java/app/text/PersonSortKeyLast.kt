/*
 * Sort key that gives a person's first name, lowercased with the app locale, or null.
 */
package app.text

import com.velmeria.engage.framework.core.data.model.Person

internal object PersonSortKeyLast : (Person) -> Comparable<*>? {
    override fun invoke(person: Person): Comparable<*>? = person.firstName.toLowerCaseOrNull()
}
