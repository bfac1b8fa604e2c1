/*
 * Function object that returns the Brand for an id, or null when the map has none.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand

class BrandLookup(
    private val brandById: Map<String, Brand>,
) : (String) -> Brand? {
    override fun invoke(id: String) = brandById[id]
}
