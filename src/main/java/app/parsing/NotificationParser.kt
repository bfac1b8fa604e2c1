package app.parsing

import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONObject
import java.util.Locale

/**
 * Parses a single notification entry.
 * The sender is looked up by its HCP id first, then by its Rep id; entries without a known sender yield null.
 */
class NotificationParser(
    private val hcpById: Map<String, Person.HCP>,
    private val repById: Map<String, Person.Rep>,
) : (JSONObject) -> Notification? {

    /**
     * Missing "time" throws a JSONException even when the sender is unknown, because it is read
     * before the sender check.
     */
    override fun invoke(j: JSONObject): Notification? {
        val hcpId = j.optStringOrNull("hcpId")
        val repId = j.optStringOrNull("repId")
        val notesMessage = j.optStringOrNull("inviteMessage")
        val time = j.getString("time")

        // hcpId wins whenever present: an entry with an unmatched hcpId yields null even if its
        // repId is known.
        val sender = when {
            hcpId != null -> hcpById[hcpId]
            repId != null -> repById[repId]
            else -> null
        }

        // Every remaining getString/getBoolean read runs only for a known sender and throws on a
        // missing key.
        return sender?.let { person ->
            Notification(
                id = j.getString("id"),
                // Unknown type names fall back to UNKNOWN
                type = j.getString("type").uppercase(Locale.ENGLISH).let { typeName ->
                    try {
                        // The name is upper-cased with Locale.ENGLISH, so "invite" matches INVITE
                        // on any device locale.
                        Notification.NotificationType.valueOf(typeName)
                    } catch (e: IllegalArgumentException) {
                        // Unrecognised type names map to UNKNOWN instead of dropping the entry.
                        Notification.NotificationType.UNKNOWN
                    }
                },
                person = person,
                inviteMessage = notesMessage,
                timestamp = DossierParser.parseDateTime(time),
                new = j.getBoolean("new"),
                scheduleDetails = DossierParser.parseScheduleDetails(j.optJSONObjectOrNull("scheduleDetails")),
                // Falls back to scheduleCrmDetails when scheduleAdvDetails is absent
                scheduleAdvDetails = DossierParser.parseScheduleAdvDetails(
                    j.optJSONObjectOrNull("scheduleAdvDetails")
                        ?: j.optJSONObjectOrNull("scheduleCrmDetails"),
                ),
                unreadMessages = j.optBooleanOrNull("unreadMessages"),
            )
        }
    }
}
