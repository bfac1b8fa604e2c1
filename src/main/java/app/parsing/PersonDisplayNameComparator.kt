package app.parsing

import com.velmeria.engage.framework.core.data.model.Person

/**
 * Compares [Person] objects by their last names.
 */
val personDisplayNameComparator: Comparator<Person> = compareBy<Person> {
    // Sorts by last name only; equal last names compare as equal.
    it.lastName
}
