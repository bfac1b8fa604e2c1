/*
 * Builds a remote CLM session from JSON. The presenter is resolved among known reps and the
 * participants among known HCPs, using the two maps given at construction.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RemoteCLMSession
import org.json.JSONObject

class RemoteSessionParser(
    private val repById: Map<String, Person.Rep>,
    private val hcpById: Map<String, Person.HCP>,
) : (JSONObject) -> RemoteCLMSession? {
    /**
     * Yields null when presenterId names no known rep. When participantIds is absent, resolveIds
     * receives that missing value, and both start and expiration are parsed through
     * DossierParser.parseDateTime.
     */
    override fun invoke(j: JSONObject) = repById[j.getString("presenterId")]?.let { rep ->
        RemoteCLMSession(
            participants = DossierParser.resolveIds(j.optJSONArrayOrNull("participantIds"), hcpById),
            id = j.getString("id"),
            pin = j.getString("pin"),
            presenter = rep,
            start = DossierParser.parseDateTime(j.getString("start")),
            expiration = DossierParser.parseDateTime(j.getString("expiration")),
        )
    }
}
