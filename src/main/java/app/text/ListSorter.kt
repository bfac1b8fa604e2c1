package app.text

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person

object ListSorter {

    /**
     * With duplicate brands, the last index wins.
     */
    fun indexBrands(brandList: List<Brand>): Map<Brand, Int> =
        brandList.withIndex().associate { it.value to it.index }

    // Sorts by last name, then first name, ignoring case.
    fun sortPeople(people: List<Person>): List<Person> =
        people.sortedWith(compareBy(PersonSortKeyFirst, PersonSortKeyLast))
}
