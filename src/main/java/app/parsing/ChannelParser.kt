package app.parsing

import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONObject

/**
 * Parses Channel objects, resolving members and the latest message against [hcps] and [reps].
 * A partial user is added to the members, and the channel counts as partial when a partial user
 * or a partial e-mail is present.
 */
class ChannelParser(
    private val hcps: Map<String, Person.HCP>,
    private val reps: Map<String, Person.Rep>
) : (JSONObject) -> Channel? {

    override fun invoke(json: JSONObject): Channel? = with (json) {
        val members = getJSONArray("members")
        val partialEmail = optStringOrNull("partialEmail")
        // The partial user is appended to the members array before parsing, so it is resolved like
        // any other member.
        val partialUser = optObject("partialUser")?.also { members.put(it) }

        // The channel counts as partial when either a partial e-mail or a partial user is present.
        Channel(getString("id"),
            ModelParser.parsePersonList(members, hcps, reps),
            partialEmail != null || partialUser != null,
            partialEmail,
            optIntOrNull("unreadCount"),
            ModelParser.parseMessage(optObject("latestMessage"), hcps, reps),
            getBoolean("active"),
            ModelParser.parseDateTime(getString("created")),
            getBoolean("isTestChannel")
        )
    }
}
