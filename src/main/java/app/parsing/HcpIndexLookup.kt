/*
 * Resolves the HCP whose id sits at a given index of a JSON id array.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONArray

class HcpIndexLookup(
    private val hcpById: Map<String, Person.HCP>,
    private val ids: JSONArray,
) {
    /**
     * Null when the id has no HCP in the map; an index out of range throws JSONException.
     */
    fun hcpAt(i: Int) = hcpById[ids.getString(i)]
}
