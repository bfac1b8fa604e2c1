/*
 * Builds a Meeting from one meeting JSON object, resolving its participants against the HCP and
 * rep lookups passed in and keeping only reps.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONObject

/**
 * Maps a [JSONObject] to a [Meeting].
 */
internal class MeetingMapper(
    private val hcpsById: Map<String, Person.HCP>,
    private val repsById: Map<String, Person.Rep>,
) : (JSONObject) -> Meeting? {
    override fun invoke(json: JSONObject): Meeting? {
        val participants = DossierParser.parsePersonList(json.getJSONArray("participants"), hcpsById, repsById)
            .filterIsInstance<Person.Rep>()
        val id = json.getString("id")
        // first() throws NoSuchElementException when no participant resolves to a rep, so such a
        // meeting fails to map.
        val repParticipant = participants.first()
        val startTime = DossierParser.parseDateTime(json.getString("start"))
        val meetingAttendeeId = json.getString("attendeeId")
        val meetingPassword = json.getString("password")
        val title = json.getStringOrNull("title")
        return Meeting(id, repParticipant, startTime, meetingAttendeeId, meetingPassword, title)
    }
}
