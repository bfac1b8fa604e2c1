/*
 * Builds a BrandResource from one JSON object, mapping the icon and type strings onto the
 * ResourceIcon and ContactType enums.
 */
package app.parsing

import app.api.model.ContactType
import app.api.model.ResourceIcon
import com.velmeria.engage.framework.core.data.model.BrandResource
import org.json.JSONObject

object BrandResourceParser : (JSONObject) -> BrandResource? {
    override fun invoke(json: JSONObject): BrandResource? = json.run {
        // valueOf throws IllegalArgumentException for an unmatched icon or type name.
        BrandResource(
            getString("id"),
            getString("title"),
            optStringOrNull("subheader"),
            ResourceIcon.valueOf(getString("icon")),
            getString("value"),
            ContactType.valueOf(getString("type"))
        )
    }
}
