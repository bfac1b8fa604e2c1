// Stand-in part: the in-memory data of the stub backend (see StubServer.kt) and the JSON views the
// app reads (person, channel, message, "dossier" graphs of entity maps keyed by id). Nothing is
// canned: everything here was put in by the seeding API or by the REST calls the app made.
package stubserver

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import org.json.JSONArray
import org.json.JSONObject

class Channel(val id: String, val members: MutableList<String>, val created: String) {
    var active = true
    var isTestChannel = false
    var partialEmail: String? = null
    val messages = mutableListOf<JSONObject>()
    /** Highest message index each member has read. */
    val lastRead = mutableMapOf<String, Int>()
}

class Invite(val from: String, var to: String?, val email: String?, val message: String?, val sent: String) {
    var pending = true
    var notificationId: String? = null
}

class Store {
    val hcps = linkedMapOf<String, JSONObject>()
    val reps = linkedMapOf<String, JSONObject>()
    val groups = linkedMapOf<String, JSONObject>()
    val brands = linkedMapOf<String, JSONObject>()
    val resources = linkedMapOf<String, JSONObject>()
    val approvedContent = linkedMapOf<String, JSONObject>()
    val samples = linkedMapOf<String, JSONObject>()
    val offices = linkedMapOf<String, JSONObject>()
    val officeMembers = mutableMapOf<String, MutableSet<String>>()
    val meetings = linkedMapOf<String, JSONObject>()
    val clmSessions = linkedMapOf<String, JSONObject>()
    val channels = linkedMapOf<String, Channel>()
    val invites = mutableListOf<Invite>()
    /** Notifications, each with an "owner" key (the user it is for) that is dropped when shown. */
    val notifications = linkedMapOf<String, JSONObject>()
    val connections = mutableSetOf<Set<String>>()
    val notes = mutableMapOf<String, String>()
    val photos = mutableMapOf<String, ByteArray>()
    val pushTokens = mutableMapOf<String, JSONObject>()
    val logs = mutableListOf<JSONObject>()
    /** Mails the backend "sent" (verification codes, invites), for tests to read. */
    val outbox = mutableListOf<JSONObject>()
    /** Link codes (invite, business card, scheduling) to what they stand for. */
    val links = mutableMapOf<String, JSONObject>()
    /** Extra client-config keys and environments put in by seeding. */
    val config = JSONObject()
    val environments = mutableListOf<JSONObject>()
    /**
     * The forced upgrade: apps whose version header ("X-…-Android-Version") is below its "minVersion" get 412 with
     * its other fields (link, linkLabel, message, imageUrl); null lets every version through.
     */
    var upgrade: JSONObject? = null
    /** Refresh tokens the backend issued: token to (user id, client secret). */
    val refreshTokens = mutableMapOf<String, Pair<String, String>>()
    /** Access tokens the sign-in service issued: token to person id. */
    val accessTokens = mutableMapOf<String, String>()
    /** E-mail verification codes sent: e-mail to code. */
    val emailCodes = mutableMapOf<String, String>()
    /** Verified sign-up sessions: sessionId to e-mail. */
    val verifiedSessions = mutableMapOf<String, String>()
    private var counter = 0

    fun newId(prefix: String) = prefix + (++counter)
    fun now(): String = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS).toString()

    fun exists(id: String?) = id != null && (hcps.containsKey(id) || reps.containsKey(id))
    fun raw(id: String): JSONObject = hcps[id] ?: reps[id] ?: throw NotFound("no person $id")
    fun kind(id: String) = if (hcps.containsKey(id)) "HCP" else "REP"
    fun ref(id: String): JSONObject = JSONObject().put("type", kind(id)).put("id", id)
    fun byEmail(email: String?) = (hcps.values + reps.values)
        .firstOrNull { email != null && it.optString("email").equals(email, ignoreCase = true) }?.getString("id")

    fun connected(a: String, b: String) = setOf(a, b) in connections
    fun connect(a: String, b: String) { if (a != b) connections += setOf(a, b) }
    fun contactsOf(id: String) = connections.filter { id in it }.map { (it - id).first() }.filter { exists(it) }

    fun directChannel(a: String, b: String) =
        channels.values.firstOrNull { it.members.size == 2 && it.members.containsAll(listOf(a, b)) }

    fun openChannel(a: String, b: String): Channel = directChannel(a, b)
        ?: Channel(newId("c"), mutableListOf(a, b), now()).also { channels[it.id] = it }

    fun unread(ch: Channel, user: String) =
        ch.messages.count { it.getInt("index") > (ch.lastRead[user] ?: -1) && it.getJSONObject("sender").getString("id") != user }

    fun totalUnread(user: String) = channels.values.filter { user in it.members }.sumOf { unread(it, user) }

    fun matches(id: String, q: String?): Boolean {
        if (q.isNullOrBlank()) return true
        val p = raw(id)
        return listOf("firstName", "lastName", "displayName", "email").any { p.optString(it).contains(q, ignoreCase = true) }
    }

    /** A person as [viewer] sees it; the viewer-relative flags are computed from the stored relations. */
    fun person(id: String, viewer: String?): JSONObject {
        val p = JSONObject(raw(id).toString())
        p.put("type", kind(id))
        val other = viewer != null && viewer != id
        p.put("isContact", other && connected(viewer!!, id))
        p.put("invitePending", other && invites.any { it.pending && setOf(it.from, it.to) == setOf(viewer, id) })
        if (other) {
            p.put("channelId", directChannel(viewer!!, id)?.id)
            p.put("commonHcpIds", JSONArray(contactsOf(viewer).filter { hcps.containsKey(it) && connected(it, id) }))
            notes["$viewer|$id"]?.let { p.put("notes", it) }
            invites.firstOrNull { it.pending && it.from == id && it.to == viewer }?.notificationId
                ?.let { p.put("invitedNotificationId", it) }
        } else {
            p.put("unreadNotifications", notifications.values.count { it.optString("owner") == id && it.optBoolean("new") })
        }
        return p
    }

    /** A message as the app reads it. */
    fun message(ch: Channel, sender: String, type: String, body: String?, nonce: String?): JSONObject =
        JSONObject().put("id", newId("m")).put("channelId", ch.id).put("index", ch.messages.size)
            .put("body", body).put("type", type).put("created", now()).put("sender", ref(sender))
            .put("nonce", nonce).put("external", false)

    /** A "dossier": entity maps keyed by id; persons pull in their groups and brands. */
    inner class Graph(private val viewer: String?) {
        val json = JSONObject()
        init { listOf("hcps", "reps", "groups", "brands").forEach { json.put(it, JSONObject()) } }
        fun map(name: String): JSONObject = json.optJSONObject(name) ?: JSONObject().also { json.put(name, it) }

        fun person(id: String): JSONObject {
            if (!exists(id)) return ref(id)
            val p = person(id, viewer)
            map(if (kind(id) == "HCP") "hcps" else "reps").put(id, p)
            p.optString("groupId").takeIf { it.isNotEmpty() }?.let { g -> groups[g]?.let { map("groups").put(g, it) } }
            p.optJSONArray("brandIds")?.let { a -> for (i in 0 until a.length()) brand(a.getString(i)) }
            return ref(id)
        }

        fun brand(id: String) { brands[id]?.let { map("brands").put(id, it) } }

        fun channel(ch: Channel) {
            val members = JSONArray()
            ch.members.forEach { members.put(person(it)) }
            val c = JSONObject().put("id", ch.id).put("members", members).put("active", ch.active)
                .put("created", ch.created).put("isTestChannel", ch.isTestChannel).put("partialEmail", ch.partialEmail)
            if (viewer != null) c.put("unreadCount", unread(ch, viewer))
            ch.messages.lastOrNull()?.let { c.put("latestMessage", it) }
            map("channels").put(ch.id, c)
        }

        fun message(m: JSONObject) {
            map("messages").put(m.getString("id"), m)
            listOf("sender", "originalAuthor", "sharedContact").forEach { k -> m.optJSONObject(k)?.let { person(it.getString("id")) } }
        }

        fun office(id: String) {
            val o = JSONObject(offices[id].toString())
            val members = officeMembers[id].orEmpty()
            o.put("hcpIds", JSONArray(members.toList()))
            if (viewer != null) o.put("contactCount", members.count { connected(it, viewer) })
            members.forEach { person(it) }
            map("offices").put(id, o)
        }

        fun notification(n: JSONObject) {
            val copy = JSONObject(n.toString()).apply { remove("owner") }
            (copy.optString("hcpId").ifEmpty { copy.optString("repId") }).let { if (it.isNotEmpty()) person(it) }
            map("notifications").put(copy.getString("id"), copy)
        }

        fun ids(list: List<String>) = json.put("ids", JSONArray(list))
    }
}

class NotFound(message: String) : RuntimeException(message)
class Failure(val status: Int, val code: String? = null, val extra: JSONObject? = null) : RuntimeException("HTTP $status $code")
