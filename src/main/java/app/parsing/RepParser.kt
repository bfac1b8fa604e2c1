/*
 * Builds a Person.Rep from JSON, resolving its group, brands and common HCPs through maps given at
 * construction. Required fields use get* calls that throw JSONException when the key is absent.
 * Optional fields use opt* calls, and absent ints and booleans fall back to org.json defaults of 0
 * and false. Enum fields are matched by exact name: an unknown role category becomes
 * JobFunction.OTHER and an unknown channel type becomes NotifyMode.OFF.
 */
package app.parsing

import app.api.model.JobFunction
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.Person
import org.json.JSONObject

/**
 * Parses a Rep record.
 * The rep's group must be present in [groupById]; brands missing from [brandById] are skipped.
 */
class RepParser(
    private val groupById: Map<String, Group>,
    private val brandById: Map<String, Brand>,
    private val hcpById: Map<String, Person.HCP>,
) : (JSONObject) -> Person.Rep? {
    /**
     * Returns a Rep or throws: an unknown groupId fails the Group cast below, and a missing
     * required key throws JSONException.
     */
    override fun invoke(j: JSONObject): Person.Rep? {
        // Required. mapNotNull drops ids that have no Brand in brandById, so brands can be shorter
        // than this array; for example, [b1, bX] with only b1 known gives one brand.
        val brandIds = j.getJSONArray("brandIds")
        // When the key is absent, countryCodes becomes an empty list instead of null.
        val countryCodes = j.optJSONArrayOrNull("countryCodes")
        // When the key is absent, commonHcps stays null rather than empty, unlike countryCodes.
        val commonHcpIds = j.optJSONArrayOrNull("commonHcpIds")
        // inactive defaults to false when absent, and unreadNotifications, licenseAccepted and
        // samplesAllowed take the org.json defaults 0 and false.
        return Person.Rep(
            id = j.getString("id"),
            email = j.optStringOrNull("email"),
            firstName = j.getString("firstName"),
            lastName = j.getString("lastName"),
            displayName = j.getString("displayName"),
            rawDisplayName = j.optStringOrNull("rawDisplayName"),
            title = j.optStringOrNull("title"),
            group = groupById[j.getString("groupId")] as Group,
            brands = brandIds.toStringList().mapNotNull { brandById[it] },
            channelId = j.optStringOrNull("channelId"),
            phoneNumber = j.optStringOrNull("phoneNumber"),
            photoUrl = j.optStringOrNull("photoUrl"),
            isContact = j.getBoolean("isContact"),
            invitePending = j.getBoolean("invitePending"),
            countryCodes = countryCodes?.toStringList() ?: emptyList(),
            unreadNotifications = j.optInt("unreadNotifications"),
            licenseAccepted = j.optBoolean("licenseAccepted"),
            commonHcps = commonHcpIds?.let { ids ->
                HcpIndexLookup(hcpById, ids).let { lookup ->
                    mapIndexed(ids, lookup::hcpAt)
                }
            },
            samplesAllowed = j.optBoolean("samplesAllowed"),
            roleCategory = j.optStringOrNull("roleCategory")?.let { rolecategory ->
                try {
                    // Exact, case-sensitive match against JobFunction constant names.
                    JobFunction.valueOf(rolecategory)
                } catch (e: IllegalArgumentException) {
                    // Null here, or an absent roleCategory, sends the elvis below to
                    // JobFunction.OTHER.
                    null
                }
            } ?: JobFunction.OTHER,
            notesMessage = j.optStringOrNull("notes"),
            sharedInviteLink = j.optStringOrNull("sharedInviteLink"),
            channelType = j.getString("channelType").let {
                // channelType must be present, but its value can be any string.
                try {
                    Channel.NotifyMode.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // Any value not spelled exactly like a NotifyMode constant maps to OFF instead
                    // of failing the parse.
                    Channel.NotifyMode.OFF
                }
            },
            invitedNotificationId = j.optStringOrNull("invitedNotificationId"),
            inactive = j.optBooleanOrNull("inactive") ?: false,
            hcpInitiatedSchLink = j.optStringOrNull("hcpInitiatedSchLink"),
            dbcLink = j.optStringOrNull("dbcLink"),
            profileShareLink = j.optStringOrNull("profileShareLink"),
        )
    }
}
