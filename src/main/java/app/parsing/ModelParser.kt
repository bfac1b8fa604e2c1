package app.parsing

import app.api.model.ContactEntry
import app.api.model.ContentEntry
import app.api.model.InviteStatus
import app.api.model.UserKind
import app.api.model.UserRef
import chat.messages.SampleType
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.ContentItem
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.environment.Environment
import messaging.MessageType
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * Parses the single model objects that the dossier parsers and the item parsers share: dates,
 * person references, messages and their content, reg links, content fragments and environments.
 */
object ModelParser {

    /** Server dates are ISO-8601 with an offset or zone ("2024-01-02T10:00:00.000Z"). */
    fun parseDateTime(value: String): ZonedDateTime = ZonedDateTime.parse(value)

    /**
     * Resolves an array of person references ({type, id}) against [hcps] and [reps]; references
     * of an unknown type or to a person not in the maps are left out.
     */
    fun parsePersonList(
        refs: JSONArray,
        hcps: Map<String, Person.HCP>,
        reps: Map<String, Person.Rep>,
    ): List<Person> = PersonByTypeResolver(hcps, reps).let { resolver ->
        refs.mapIndicesNotNull { resolver(refs, it) }
    }

    /**
     * Wraps the single reference in a one-element array so it goes through the same resolver as
     * lists; an unknown type or a person missing from the maps gives null.
     */
    private fun parsePersonRef(
        ref: JSONObject?,
        hcps: Map<String, Person.HCP>,
        reps: Map<String, Person.Rep>,
    ): Person? = ref?.let { parsePersonList(JSONArray().put(it), hcps, reps).firstOrNull() }

    /**
     * A null object, or a message whose sender is not in the maps, gives null. The content object
     * read depends on the message type.
     */
    fun parseMessage(
        json: JSONObject?,
        hcps: Map<String, Person.HCP>,
        reps: Map<String, Person.Rep>,
    ): Message? {
        if (json == null) return null
        // A message whose sender can't be resolved is dropped as a whole, not built without a
        // sender.
        val sender = parsePersonRef(json.optObject("sender"), hcps, reps) ?: return null
        // A missing type is read as MessageType.PLAINTEXT, and that same string is stored as
        // contentType.
        val contentType = json.optStringOrNull("type") ?: MessageType.PLAINTEXT.toString()
        // id, channelId and index are required and throw JSONException when missing. time uses
        // created and falls back to timestamp, which is then required.
        return Message(
            id = json.getString("id"),
            channelId = json.getString("channelId"),
            index = json.getLong("index"),
            sender = sender,
            time = parseDateTime(json.optStringOrNull("created") ?: json.getString("timestamp")),
            body = json.optStringOrNull("body"),
            content = parseMessageContent(contentType, json),
            sharedContact = parsePersonRef(json.optObject("sharedContact"), hcps, reps),
            external = json.optBoolean("external"),
            nonce = json.optStringOrNull("nonce"),
            originalAuthor = parsePersonRef(json.optObject("originalAuthor"), hcps, reps),
            forwardedComment = json.optStringOrNull("forwardedComment"),
            contentType = contentType,
            previewText = json.optStringOrNull("previewText"),
        )
    }

    /**
     * Matches on the enum name. Any other type, or a matching type whose object is missing, gives
     * null content. Once an envelope is present, its fragments array is required.
     */
    private fun parseMessageContent(type: String, json: JSONObject): ContentItem? = when (type) {
        Content.ContentType.APPROVED_CONTENT.name -> json.optObject("approvedContent")?.let(::parseApprovedMessageContent)
        Content.ContentType.CONTENT_ENVELOPE.name -> json.optObject("contentEnvelope")?.let { envelope ->
            ContentEnvelopeMetadata(envelope.getJSONArray("fragments").let { fragments ->
                fragments.mapIndicesNotNull { parseContentFragment(fragments.getJSONObject(it)) }
            })
        }
        else -> null
    }

    /**
     * id, contentId and message are required. A missing footerMap gives an empty map, not null.
     */
    private fun parseApprovedMessageContent(j: JSONObject) = ApprovedMessageContent(
        id = j.getString("id"),
        contentId = j.getString("contentId"),
        message = j.getString("message"),
        header = j.optStringOrNull("header"),
        footer = j.optStringOrNull("footer"),
        footerMap = j.optObject("footerMap").mapJsonObjectStrings(),
        linkImageUrl = j.optStringOrNull("linkImageUrl"),
        linkUrl = j.optStringOrNull("linkUrl"),
        linkBody = j.optStringOrNull("linkBody"),
        linkName = j.optStringOrNull("linkName"),
        name = j.optStringOrNull("name"),
        description = j.optStringOrNull("description"),
    )

    /**
     * A null receiver gives an empty map rather than null.
     */
    internal fun JSONObject?.mapJsonObjectStrings(): Map<String, String> =
        this?.mapObjectValues { optStringOrNull(it) } ?: emptyMap()

    /**
     * All three fields are required; a missing one throws JSONException.
     */
    fun parseRegLink(json: JSONObject): RegLink =
        RegLink(json.getString("id"), json.getString("name"), json.getString("url"))

    /** An absent array gives no links; entries that fail to parse are left out. */
    fun parseRegLinks(array: JSONArray?): List<RegLink> =
        array?.mapIndicesNotNull { regLinkParser(array, it) } ?: emptyList()

    /** One fragment of a content envelope: TEXT, LINK or THUMBNAIL_LINK. */
    fun parseContentFragment(json: JSONObject): ContentEntry = ContentEntry(
        type = json.getString("type"),
        text = json.optStringOrNull("text"),
        url = json.optStringOrNull("url") ?: json.optStringOrNull("linkUrl"),
        imageUrl = json.optStringOrNull("imageUrl"),
        content = json.optObject("contentIdentifier")?.let {
            // Once contentIdentifier is present, system, referenceType and id are all required.
            ContentEntry.ContentIdentifier(it.getString("system"), it.getString("referenceType"), it.getString("id"))
        },
    )

    /** A user and the viewer's invite status with them ({type, id, status}); null stays null. */
    fun contactEntry(json: JSONObject?): ContactEntry? = json?.let {
        // valueOf throws IllegalArgumentException for an unknown type or status.
        // parseSampleRequest, by contrast, turns an unknown subType into null.
        ContactEntry(
            UserRef(UserKind.valueOf(it.getString("type")), it.getString("id")),
            InviteStatus.valueOf(it.getString("status")),
        )
    }

    /** An unknown subType is kept as null. */
    fun parseSampleRequest(json: JSONObject): Content.SampleRequest = Content.SampleRequest(
        id = json.getString("id"),
        name = json.getString("name"),
        message = json.getString("message"),
        subType = json.optStringOrNull("subType")?.let { runCatching { SampleType.valueOf(it) }.getOrNull() },
        description = json.optStringOrNull("description"),
    )

    /**
     * A missing isSandbox reads as false.
     */
    fun parseEnvironment(json: JSONObject): Environment = Environment(
        json.getString("connectHost"),
        json.getString("engageApiHost"),
        json.getString("engageBaseHost"),
        json.optBoolean("isSandbox"),
    )

    /**
     * Both name and label are required.
     */
    fun parseTimezone(json: JSONObject): LabeledTimeZone =
        LabeledTimeZone(json.getString("name"), json.getString("label"))
}
