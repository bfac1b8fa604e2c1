package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand

/** Uses [comparator] and compares non-proprietary names when it finds two brands equal. */
class BrandTieBreakComparator(
    private val comparator: Comparator<Brand>
) : Comparator<Brand> {
    /**
     * Orders by the wrapped comparator first; non-proprietary names only break its ties.
     */
    override fun compare(a: Brand, b: Brand): Int {
        val comparison = comparator.compare(a, b)
        // compareValues puts a brand with a null non-proprietary name before one that has it.
        return if (comparison == 0) compareValues(a.nonProprietaryName, b.nonProprietaryName) else comparison
    }
}
