/*
 * Resolves the array item at an index to a Person by looking up its id in the HCP or Rep map that
 * its type field selects.
 */
package app.parsing

import app.api.model.UserKind
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONArray
import org.json.JSONObject

class PersonByTypeResolver(
    private val hcpResolverMap: Map<String, Person.HCP>,
    private val repResolverMap: Map<String, Person.Rep>
) : IndexedItemParser<Person?> {
    override fun invoke(array: JSONArray, i: Int): Person? {
        val item = array[i] as JSONObject

        return when (UserKind.valueOf(item.getString("type"))) {
            // An id absent from the chosen map yields null.
            UserKind.HCP -> hcpResolverMap[item.getString("id")]
            UserKind.REP -> repResolverMap[item.getString("id")]
        }
    }
}
