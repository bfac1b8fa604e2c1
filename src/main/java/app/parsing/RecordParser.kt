package app.parsing

import app.api.model.ContentEntry
import org.json.JSONArray
import org.json.JSONObject

/** Typealias for parsing ContentEntry objects. */
typealias RecordParser = (indexedArray: JSONArray, index: Int) -> ContentEntry?

/**
 * Parser for ContentEntry objects of a JSON array.
 */
val recordParser: RecordParser = { dossier, i -> ModelParser.parseContentFragment(dossier[i] as JSONObject) }
