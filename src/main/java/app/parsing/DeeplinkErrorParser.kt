/*
 * Reads the three required error strings of a JSON object into a DeeplinkError; getString throws
 * JSONException if any of them is absent.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.DeeplinkError
import org.json.JSONObject

object DeeplinkErrorParser : (JSONObject) -> DeeplinkError? {
    override fun invoke(json: JSONObject): DeeplinkError? = json.run {
        DeeplinkError(
            getString("errorCode"),
            getString("errorTitle"),
            getString("errorMessage")
        )
    }
}
