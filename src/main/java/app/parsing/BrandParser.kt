/*
 * Builds a Brand from one brand JSON object. Required keys are read with getString and getBoolean,
 * the other strings with optStringOrNull, and regLinks goes to ModelParser.parseRegLinks.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand
import org.json.JSONObject

object BrandParser : (JSONObject) -> Brand? {
    /**
     * The body always builds a Brand or throws: a missing required key makes org.json throw
     * JSONException instead of returning null.
     */
    override fun invoke(json: JSONObject): Brand? = json.run {
        Brand(
            getString("id"),
            getString("name"),
            optStringOrNull("nonProprietaryName"),
            optStringOrNull("website"),
            optStringOrNull("regTitle"),
            optStringOrNull("regText"),
            optStringOrNull("brandCompanyName"),
            optStringOrNull("brandCompanyLogo"),
            getString("primaryColor"),
            getString("secondaryColor"),
            getBoolean("hasPage"),
            getBoolean("cardVisible"),
            ModelParser.parseRegLinks(optArray("regLinks")),
            optStringOrNull("regStatement"),
            optStringOrNull("regStatementHtml")
        )
    }
}
