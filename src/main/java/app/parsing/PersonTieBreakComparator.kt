package app.parsing

import com.velmeria.engage.framework.core.data.model.Person

/** Uses [comparator] and compares first names when it finds two persons equal. */
class PersonTieBreakComparator(
    private val comparator: Comparator<Person>
) : Comparator<Person> {
    /**
     * Orders by the wrapped comparator first, so first names only break its ties.
     */
    override fun compare(a: Person, b: Person): Int {
        val result = comparator.compare(a, b)
        // compareValues orders a null first name before any non-null one.
        return if (result == 0) compareValues(a.firstName, b.firstName) else result
    }
}
