package app.parsing

import com.velmeria.engage.framework.core.data.model.RegLink
import org.json.JSONArray
import org.json.JSONObject

/** Typealias for parsing RegLink objects. */
typealias RegLinkParser = (JSONArray, index: Int) -> RegLink?

/**
 * Parser for RegLink objects of a JSON array.
 */
val regLinkParser: RegLinkParser = { dossier, i ->
    ModelParser.parseRegLink(dossier[i] as JSONObject)
}
