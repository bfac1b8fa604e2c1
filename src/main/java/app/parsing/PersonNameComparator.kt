package app.parsing

import com.velmeria.engage.framework.core.data.model.Person

/**
 * Compares [Person] objects by their last names.
 */
val personNameComparator: Comparator<Person> = compareBy<Person> { it.lastName }
