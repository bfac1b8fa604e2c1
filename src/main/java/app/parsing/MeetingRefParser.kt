package app.parsing

import com.velmeria.engage.framework.core.data.model.MeetingRef
import org.json.JSONArray

/** Typealias for parsing MeetingRef objects. */
typealias MeetingRefParser = (indexedArray: JSONArray, index: Int) -> MeetingRef?

/**
 * Parser for MeetingRef objects of a JSON array; an unknown type yields null.
 */
val meetingRefParser: MeetingRefParser = { dossier, i ->
    dossier.getJSONObject(i)
        .let { item ->
            val type = try {
                // valueOf throws IllegalArgumentException for a string naming no constant, which
                // is caught below.
                MeetingRef.Type.valueOf(item.getString("type"))
            } catch (e: IllegalArgumentException) {
                // An unknown type is turned into null so one new server type does not fail the
                // whole list.
                null
            }

            // The id is read only for a known type; a missing id still throws JSONException.
            type?.let { MeetingRef(item.getString("id"), it) }
        }
}
