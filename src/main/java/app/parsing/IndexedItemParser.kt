package app.parsing

import app.api.model.ContactEntry
import org.json.JSONArray
import org.json.JSONObject

/** Typealias for parsing the item at an index of a JSON array. */
typealias IndexedItemParser<T> = (indexedArray: JSONArray, index: Int) -> T

/** Parser for ContactEntry objects; items that are not JSON objects are passed on as null. */
val userStatusParser: IndexedItemParser<ContactEntry?> = { dossier, i ->
    ModelParser.contactEntry(dossier[i] as? JSONObject)
}
