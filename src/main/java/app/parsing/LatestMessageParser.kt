package app.parsing

import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.BrandWithLinks
import org.json.JSONArray
import org.json.JSONObject

/** Typealias for parsing LatestMessage objects. */
typealias LatestMessageParser =
    (indexedArray: JSONArray, index: Int, participants: BrandWithLinks) -> Message?

/**
 * Parser for LatestMessage objects of a JSON array; items that are not JSON objects are passed on
 * as null.
 */
val latestMessageParser: LatestMessageParser = { dossier, i, refs ->
    ModelParser.parseMessage(dossier[i] as? JSONObject, refs.hcps, refs.reps)
}
