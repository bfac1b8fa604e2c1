package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand

/**
 * Compares [Brand] objects by their names.
 */
val brandNameComparator: Comparator<Brand> = compareBy<Brand> { it.name }
