/*
 * Resolves the brand whose id sits at a given index of a JSON id array.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand
import org.json.JSONArray

class BrandIndexLookup(
    private val brandById: Map<String, Brand>,
    private val ids: JSONArray,
) {
    /**
     * Null when the id has no Brand in the map; an index out of range throws JSONException.
     */
    fun brandAt(i: Int) = brandById[ids.getString(i)]
}
