/*
 * Generic lookup by index: reads the id at index i from the JSON array and returns its map entry,
 * or null.
 */
package app.parsing

import org.json.JSONArray

class IdLookup<T>(
    private val byId: Map<String, T>,
    private val ids: JSONArray,
) : (Int) -> T? {
    override fun invoke(i: Int) = byId[ids.getString(i)]
}
