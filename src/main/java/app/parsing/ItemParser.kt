package app.parsing

import org.json.JSONArray

/** Typealias for parsing the item at an index of a JSON array. */
typealias ItemParser<T> = (indexedArray: JSONArray, index: Int) -> T

/**
 * Parser for LabeledTimeZone items of a JSON array.
 */
val timezoneItemParser: ItemParser<LabeledTimeZone?> = { dossier, i ->
    ModelParser.parseTimezone(dossier.getJSONObject(i))
}
