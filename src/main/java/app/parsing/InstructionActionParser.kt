/*
 * Turns the action at an index of a JSON array into an instruction through
 * DossierParser.buildInstruction, passing the shared JSON object along as context.
 */
package app.parsing

import app.api.model.ActionType
import org.json.JSONArray
import org.json.JSONObject

/**
 * The "action" value must match an ActionType constant name exactly, or valueOf throws
 * IllegalArgumentException; a missing "action" or "details" key throws JSONException.
 */
class InstructionActionParser(
    private val actions: JSONArray,
    private val json: JSONObject,
) {
    // Entries that are not JSON objects yield null
    fun parseAt(i: Int) = actions.get(i)
        ?.let { element -> (element as? JSONObject) }
        ?.let { action ->
            DossierParser.buildInstruction(
                actionType = ActionType.valueOf(action.getString("action")),
                details = action.getJSONObject("details"),
                json = json
            )
        }
}
