/*
 * Builds a Group from a JSON object. The id, name and both colors are required by getString, while
 * photoUrl may be absent through optStringOrNull.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Group
import org.json.JSONObject

object GroupParser : (JSONObject) -> Group? {
    override fun invoke(json: JSONObject): Group? = json.run {
        Group(
            getString("id"),
            getString("name"),
            getString("primaryColor"),
            getString("secondaryColor"),
            optStringOrNull("photoUrl")
        )
    }
}
