/*
 * Builds one Person.HCP from a person JSON object, and records that person's "commonHcpIds" array
 * in the shared mutable map given at construction, keyed by the person's id. Required fields use
 * JSONObject getters, which throw JSONException when the key is missing or has the wrong type.
 * Optional fields use the OrNull helpers, which give null when the key is absent or JSON null, or
 * when its value can't be read. The map entry is written before the remaining fields are read, so
 * a person whose later field throws still leaves an entry behind.
 */
package app.parsing

import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONObject

/**
 * Maps a [JSONObject] of a "person" type HCP into an instance of [Person.HCP].
 *
 * @property commonHcpIds A mutable map that the mapper fills with the "commonHcpIds" of each HCP
 * it parses, keyed by the HCP's id.
 */
internal class HcpMapper(
    private val commonHcpIds: MutableMap<String, List<String>>
) : (JSONObject) -> Person.HCP? {
    override fun invoke(userJson: JSONObject): Person.HCP? {
        // The id is read first because it is the key for the commonHcpIds entry.
        val id = userJson.getString("id")
        val commonHcpIdArray = userJson.getJSONArrayOrNull("commonHcpIds")
        if (commonHcpIdArray != null) {
            // Elements that getString fails on are dropped rather than failing the whole person.
            val commonHcpIdStringList = commonHcpIdArray.toStringList()
            // A second person with the same id replaces the earlier entry.
            commonHcpIds[id] = commonHcpIdStringList
        }
        val email = userJson.getStringOrNull("email")
        val firstName = userJson.getString("firstName")
        val lastName = userJson.getString("lastName")
        val displayName = userJson.getString("displayName")
        val rawDisplayName = userJson.getStringOrNull("rawDisplayName")
        val countryCode = userJson.getString("countryCode")
        val isPrescriber = userJson.getBoolean("isPrescriber")
        val velmeriaId = userJson.getStringOrNull("velmeriaId")
        val degree = userJson.getStringOrNull("degree")
        val specialty = userJson.getStringOrNull("specialty")
        val title = userJson.getStringOrNull("title")
        val profilePictureUrl = userJson.getStringOrNull("photoUrl")
        val myChannelId = userJson.getStringOrNull("channelId")
        // Falls back to 0 when the key is absent or its value isn't a number.
        val unreadNotifications = userJson.optInt("unreadNotifications", 0)
        val licenseAgreementAccepted = userJson.optBoolean("licenseAccepted", false)
        val isContact = userJson.getBoolean("isContact")
        val invitePending = userJson.getBoolean("invitePending")
        val invitedNotificationId = userJson.getStringOrNull("invitedNotificationId")
        val onboardingGetStartedDismissed =
            userJson.optBoolean("onboardingGetStartedDismissed", false)
        val onboardingFirstConnectionDismissed =
            userJson.optBoolean("onboardingFirstConnectionDismissed", false)
        // Gives false whether the key is absent, JSON null or not a boolean.
        val deleted = userJson.getBooleanOrNull("deleted") ?: false
        val crmAccountId = userJson.getStringOrNull("crmAccountId")
        val unreadMessageNotificationMinutes =
            userJson.getIntOrNull("unreadMessageNotificationMinutes")
        // The arguments are positional, so their order must match the Person.HCP constructor,
        // which differs from the read order above.
        return Person.HCP(
            email,
            firstName,
            lastName,
            displayName,
            rawDisplayName,
            isPrescriber,
            countryCode,
            id,
            degree,
            specialty,
            title,
            velmeriaId,
            myChannelId,
            profilePictureUrl,
            isContact,
            invitePending,
            unreadNotifications,
            licenseAgreementAccepted,
            invitedNotificationId,
            onboardingGetStartedDismissed,
            onboardingFirstConnectionDismissed,
            deleted,
            crmAccountId,
            unreadMessageNotificationMinutes
        )
    }
}
