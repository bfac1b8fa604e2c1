package app.parsing

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandWithLinks
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.ChannelBundle
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Group
import com.velmeria.engage.framework.core.data.model.MeetingItem
import com.velmeria.engage.framework.core.data.model.MeetingRef
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.ScheduleAdvDetails
import com.velmeria.engage.framework.core.data.model.ScheduleDetails
import com.velmeria.engage.framework.core.utilities.environment.Environment
import app.api.model.ContactField
import app.api.model.UserKind
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.engage.framework.core.data.model.SelectableCountries
import com.velmeria.engage.framework.core.data.model.RepCard
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Parses the "dossier" of a server response: entity maps keyed by id ("groups", "brands", "hcps",
 * "reps", "channels", "messages", "offices", "notifications") that refer to one another by id,
 * next to pointer fields such as "ids", "channelId", "person" or "next".
 *
 * Groups and brands are read first, then HCPs, then reps (a rep needs its group and its brands,
 * and its common HCPs), and the rest is resolved against those maps.
 */
object DossierParser {

    fun parseDateTime(value: String): ZonedDateTime = ModelParser.parseDateTime(value)

    fun parsePersonList(
        refs: JSONArray,
        hcps: Map<String, Person.HCP>,
        reps: Map<String, Person.Rep>,
    ): List<Person> = ModelParser.parsePersonList(refs, hcps, reps)

    /** Looks up each id of [ids] in [byId]; an absent array gives an empty list. */
    fun <T : Any> resolveIds(ids: JSONArray?, byId: Map<String, T>): List<T> =
        ids?.let { mapIndexed(it, IdLookup(byId, it)) } ?: emptyList()

    private fun groups(json: JSONObject): Map<String, Group> =
        json.optObject("groups").mapJsonObjects(GroupParser)

    private fun brands(json: JSONObject): Map<String, Brand> =
        json.optObject("brands").mapJsonObjects(BrandParser)

    private fun hcps(json: JSONObject): Map<String, Person.HCP> =
        json.optObject("hcps").mapJsonObjects(HcpMapper(mutableMapOf()))

    private fun reps(json: JSONObject, hcps: Map<String, Person.HCP>): Map<String, Person.Rep> =
        json.optObject("reps").mapJsonObjects(RepParser(groups(json), brands(json), hcps))

    /** The persons of a dossier and its brands and brand resources. */
    fun parseDossier(json: JSONObject): BrandWithLinks {
        val hcps = hcps(json)
        return BrandWithLinks(
            hcps = hcps,
            reps = reps(json, hcps),
            brands = brands(json),
            resources = json.optObject("resources").mapJsonObjects(BrandResourceParser),
        )
    }

    /** The channels of a dossier and every person it holds. */
    fun parseGraph(json: JSONObject): ChannelBundle {
        val dossier = parseDossier(json)
        val channels = json.optObject("channels").mapJsonObjects(ChannelParser(dossier.hcps, dossier.reps))
        return ChannelBundle(channels, dossier.hcps.values + dossier.reps.values)
    }

    /**
     * The channel named by "channelId" and the page of messages named by "ids", in that order;
     * a message whose sender is not in the dossier is left out.
     */
    fun parseChannelMessages(json: JSONObject): Pair<Channel, List<Message>> {
        val dossier = parseDossier(json)
        val channel = json.getJSONObject("channels").getJSONObject(json.getString("channelId"))
            .let { ChannelParser(dossier.hcps, dossier.reps)(it) as Channel }
        val messages = json.optObject("messages")
        val ids = json.optArray("ids") ?: JSONArray()
        return channel to mapIndexed(ids) { i ->
            ModelParser.parseMessage(messages?.optJSONObject(ids.getString(i)), dossier.hcps, dossier.reps)
        }
    }

    /**
     * A person object of its own ("type": HCP or REP) with the "groups" and "brands" its rep
     * fields refer to; an unknown type gives null.
     */
    fun parsePerson(json: JSONObject): Person? =
        when (runCatching { UserKind.valueOf(json.getString("type")) }.getOrNull()) {
            UserKind.HCP -> HcpMapper(mutableMapOf())(json)
            UserKind.REP -> RepParser(groups(json), brands(json), emptyMap())(json)
            null -> null
        }

    fun parseHcp(json: JSONObject): Person.HCP = HcpMapper(mutableMapOf())(json) as Person.HCP

    fun parseRep(json: JSONObject): Person.Rep = parsePerson(json) as Person.Rep

    /** The persons named by "ids", in that order, resolved against the dossier. */
    fun parsePersons(json: JSONObject): List<Person> {
        val dossier = parseDossier(json)
        return json.optArray("ids")?.toStringList()
            ?.mapNotNull { id -> dossier.hcps[id] ?: dossier.reps[id] }
            ?: (dossier.hcps.values + dossier.reps.values)
    }

    /** The HCPs named by "ids" (or else every HCP of the dossier). */
    fun parseHcpList(json: JSONObject): List<Person.HCP> {
        val hcps = hcps(json)
        return json.optArray("ids")?.let { resolveIds(it, hcps) } ?: hcps.values.toList()
    }

    /** The person that the response's own {type, id} names, resolved against its dossier. */
    fun parsePersonRef(json: JSONObject): Person? {
        val dossier = parseDossier(json)
        return PersonByTypeResolver(dossier.hcps, dossier.reps)(JSONArray().put(json), 0)
    }

    fun parseOfficePhones(array: JSONArray): List<OfficePhone> = array.toJsonObjectList().map {
        OfficePhone(it.getString("number"), it.optStringOrNull("extension"), it.getString("label"))
    }

    fun parseOfficeHours(array: JSONArray): List<OfficeHours> = array.toJsonObjectList().map {
        OfficeHours(it.getInt("day"), it.getString("startTime"), it.getInt("durationMins"))
    }

    /** An office response holds the office's own keys at its top level. */
    fun parseOffice(json: JSONObject): Office = OfficeParser(json)

    /** The offices named by "ids", in that order. */
    fun parseOfficeList(json: JSONObject): List<Office> {
        val offices = json.optObject("offices").mapJsonObjects(OfficeParser)
        return json.optArray("ids")?.let { resolveIds(it, offices) } ?: offices.values.toList()
    }

    /** The notifications named by "ids" (or else all), dropping those whose sender is unknown. */
    fun parseNotificationList(json: JSONObject): List<Notification> {
        val dossier = parseDossier(json)
        val notifications = json.optObject("notifications")
            .mapJsonObjects(NotificationParser(dossier.hcps, dossier.reps))
        return json.optArray("ids")?.let { resolveIds(it, notifications) } ?: notifications.values.toList()
    }

    fun parseScheduleDetails(json: JSONObject?): ScheduleDetails? = json?.let {
        ScheduleDetails(
            ScheduleDetails.Timeslot.valueOf(it.getString("timeslot")),
            LocalDate.parse(it.getString("date")),
        )
    }

    fun parseScheduleAdvDetails(json: JSONObject?): ScheduleAdvDetails? = json?.let {
        ScheduleAdvDetails(
            parseDateTime(it.getString("dateTime")),
            ScheduleAdvDetails.MeetingType.valueOf(it.getString("meetingType")),
            it.optStringOrNull("officeName"),
            it.optStringOrNull("phoneNumber"),
            it.optStringOrNull("phoneExtension"),
        )
    }

    fun parseApprovedContent(json: JSONObject): Content.ApprovedContent = with(ModelParser) {
        Content.ApprovedContent(
            id = json.getString("id"),
            name = json.getString("name"),
            message = json.getString("message"),
            contentId = json.getString("contentId"),
            description = json.optStringOrNull("description"),
            header = json.optStringOrNull("header"),
            footer = json.optStringOrNull("footer"),
            footerMap = json.optObject("footerMap").mapJsonObjectStrings(),
            linkImageUrl = json.optStringOrNull("linkImageUrl"),
            linkUrl = json.optStringOrNull("linkUrl"),
            linkName = json.optStringOrNull("linkName"),
            linkBody = json.optStringOrNull("linkBody"),
        )
    }

    /** A list of environments ({connectHost, engageApiHost, engageBaseHost, isSandbox}). */
    fun parseEnvironments(array: JSONArray): List<Environment> =
        array.mapIndicesNotNull { environmentParser(array, it) }

    /**
     * The content of each brand under [key] ({brandId: [item]}), keyed by the dossier's brand;
     * brands the dossier does not hold are left out.
     */
    private fun <T> parseByBrand(jsonObject: JSONObject, key: String, parse: (JSONObject) -> T): Map<Brand, List<T>> {
        val brands = brands(jsonObject)
        val byBrand = jsonObject.optObject(key) ?: return emptyMap()
        return byBrand.keys().asSequence().mapNotNull { brandId ->
            brands[brandId]?.let { brand -> brand to byBrand.getJSONArray(brandId).toJsonObjectList().map(parse) }
        }.toMap()
    }

    fun parseApprovedByBrand(jsonObject: JSONObject, key: String): Map<Brand, List<Content.ApprovedContent>> =
        parseByBrand(jsonObject, key, ApprovedContentParser)

    fun parseSampleRequestsByBrand(jsonObject: JSONObject, key: String): Map<Brand, List<Content.SampleRequest>> =
        parseByBrand(jsonObject, key, sampleRequestParser)

    /** A contact search: its "status" and the "persons" ({type, id}) resolved against the dossier. */
    fun parseContacts(json: JSONObject): Pair<String?, List<Person>> {
        val dossier = parseDossier(json)
        val persons = json.optArray("persons")?.let { parsePersonList(it, dossier.hcps, dossier.reps) } ?: emptyList()
        return json.optStringOrNull("status") to persons
    }

    /**
     * The meetings tab: "refs" ({id, type}) in order, each resolved in the dossier's "meetings",
     * "notifications" or "remoteClmSessions"; unknown types and unresolved refs are left out.
     */
    fun parseMeetingRefs(json: JSONObject): List<MeetingItem> {
        val dossier = parseDossier(json)
        val meetings = json.optObject("meetings").mapJsonObjects(MeetingMapper(dossier.hcps, dossier.reps))
        val notifications = json.optObject("notifications").mapJsonObjects(NotificationParser(dossier.hcps, dossier.reps))
        val sessions = json.optObject("remoteClmSessions").mapJsonObjects(RemoteSessionParser(dossier.reps, dossier.hcps))
        val refs = json.optArray("refs") ?: return emptyList()
        return refs.mapIndicesNotNull { meetingRefParser(refs, it) }.mapNotNull { ref ->
            when (ref.type) {
                MeetingRef.Type.MEETING -> meetings[ref.id]?.let { MeetingItem.MeetingEntryItem(it) }
                MeetingRef.Type.NOTIFICATION -> notifications[ref.id]?.let { MeetingItem.NotificationItem(it) }
                MeetingRef.Type.REMOTE_CLM -> sessions[ref.id]?.let { MeetingItem.SessionItem(it) }
            }
        }
    }

    /** A contact search that must name its "status", with the "persons" it found. */
    fun parseEmailSearch(json: JSONObject): Pair<String, List<Person>> =
        parseContacts(json).let { (status, persons) -> (status ?: json.getString("status")) to persons }

    /** A list of persons named by "ids". */
    fun parseResults(json: JSONObject): List<Person> = parsePersons(json)

    /** The users an invite reached and their invite status ("contacts": [{type, id, status}]). */
    fun parseInvites(json: JSONObject): ContactField {
        val contacts = json.optArray("contacts") ?: JSONArray()
        return ContactField.fromEntries(contacts.mapIndicesNotNull { userStatusParser(contacts, it) })
    }

    fun parsePendingInvites(json: JSONObject): List<PendingInvite> =
        json.getJSONArray("invites").toJsonObjectList().map {
            PendingInvite(
                it.optStringOrNull("email"),
                it.optStringOrNull("firstName"),
                it.optStringOrNull("lastName"),
                it.optStringOrNull("displayName"),
                it.optStringOrNull("degree"),
                parseDateTime(it.getString("sent")),
            )
        }

    /** The country names by code, in the locale the server answered in. */
    fun parseCountries(json: JSONObject): SelectableCountries = SelectableCountries(
        json.getString("locale"),
        json.getJSONObject("selectableCountries").mapObjectValues { json.getJSONObject("selectableCountries").optStringOrNull(it) },
    )

    /** A rep's card (the invite-link lookup): the rep's fields with the "groups" and "brands" they name. */
    fun parseRepCard(json: JSONObject): RepCard = RepCardParser(groups(json), brands(json))(json) as RepCard
}
