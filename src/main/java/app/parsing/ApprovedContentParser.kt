/*
 * Wraps DossierParser.parseApprovedContent as a function object, so it can be passed wherever a
 * JSONObject-to-ApprovedContent mapper is expected.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Content
import org.json.JSONObject

object ApprovedContentParser : (JSONObject) -> Content.ApprovedContent {
    override fun invoke(j: JSONObject) = DossierParser.parseApprovedContent(j)
}
