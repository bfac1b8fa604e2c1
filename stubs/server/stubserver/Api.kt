// Stand-in part (see StubServer.kt): the backend's REST calls under /v{N}/api (signed in, header
// X-MyVelmeria-Auth) and /v{N}/oapi (open), with the bodies and response keys the app reads. Every
// answer is computed from the in-memory Store, and the calls that change it send the Socket.IO
// events the app listens for. Lists come as a dossier (entity maps keyed by id, see Store.Graph)
// with the listed ids in order under "ids".
package stubserver

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class Api(private val store: Store, private val tokens: Tokens, private val chat: Chat, private val signIn: SignIn) {

    private class Route(val r: Request, val segs: List<String>) {
        var args = listOf<String>()
        fun on(method: String, pattern: String): Boolean {
            val p = pattern.split('/')
            if (r.method != method || p.size != segs.size) return false
            val a = mutableListOf<String>()
            for (i in p.indices) if (p[i] == "*") a += segs[i] else if (p[i] != segs[i]) return false
            args = a
            return true
        }
        val id get() = args[0]
    }

    fun handle(r: Request): Response {
        val m = Regex("^/v\\d+/(o?api)/(.*?)/?$").find(r.path)!!
        val segs = m.groupValues[2].split('/')
        store.upgrade?.let { u ->
            val version = r.headers.entries.firstOrNull { it.key.endsWith("-android-version") }?.value ?: ""
            if (older(version, u.optString("minVersion"))) return Response.json(JSONObject(u.toString()).apply { remove("minVersion") }, 412)
        }
        return try {
            if (m.groupValues[1] == "oapi") open(r, Route(r, segs))
            else {
                val user = tokens.verify(r.header("X-MyVelmeria-Auth"))?.optString("sub")?.takeIf { store.exists(it) }
                    ?: return Response.error(401)
                signedIn(r, Route(r, segs), user)
            }
        } catch (e: NotFound) {
            Response.error(404, "NO_SUCH_ENTITY")
        } catch (e: Failure) {
            Response.json((e.extra ?: JSONObject()).apply { if (e.code != null) put("code", e.code) }, e.status)
        }
    }

    /** Whether dotted version [a] is below [b], compared number by number. */
    private fun older(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) if (x.getOrElse(i) { 0 } != y.getOrElse(i) { 0 }) return x.getOrElse(i) { 0 } < y.getOrElse(i) { 0 }
        return false
    }

    // ---- sessions ----------------------------------------------------------------------------

    /** Signs [user] in: a new auth token in the X-MyVelmeria-Auth header and a refresh token in [body]. */
    private fun session(user: String, clientSecret: String?, body: JSONObject, status: Int = 200): Response {
        val refresh = tokens.randomId(24)
        store.refreshTokens[refresh] = user to (clientSecret ?: "")
        body.put("refreshToken", refresh)
        return Response.json(body, status).apply { headers["X-MyVelmeria-Auth"] = authToken(user) }
    }

    private fun authToken(user: String) =
        tokens.signed(JSONObject().put("sub", user).put("type", store.kind(user)), 3600)

    /** A person answer: the person's fields at the top, with the groups and brands it refers to. */
    private fun personBody(id: String, viewer: String): JSONObject {
        val g = store.Graph(viewer)
        g.person(id)
        val p = store.person(id, viewer)
        listOf("groups", "brands").forEach { p.put(it, g.map(it)) }
        return p
    }

    private fun validation(field: String, reason: String): Nothing = throw Failure(400, "VALIDATION",
        JSONObject().put("detail", JSONArray().put(JSONObject().put("field", field).put("reason", reason))))

    // ---- /oapi -------------------------------------------------------------------------------

    private fun open(r: Request, route: Route): Response = with(route) {
        val b = r.json
        when {
            on("GET", "config") -> Response.json(JSONObject(store.config.toString()).apply {
                r.query["countryCode"]?.let { put("countryCode", it) }
            })
            on("GET", "envs") -> Response.json(JSONArray().apply {
                val host = r.origin.removePrefix("https://")
                put(JSONObject().put("connectHost", host).put("engageApiHost", r.origin)
                    .put("engageBaseHost", r.origin).put("isSandbox", false))
                store.environments.forEach { put(it) }
            })
            on("POST", "token") -> {
                val (user, secret) = store.refreshTokens[b.optString("refreshToken")] ?: return Response.error(401)
                if (secret != b.optString("clientSecret") || !store.exists(user)) return Response.error(401)
                store.refreshTokens.remove(b.optString("refreshToken"))
                session(user, secret, JSONObject())
            }
            on("GET", "timezones") -> Response.json(JSONObject()
                .put("currentTz", r.header("X-MyVelmeria-Timezone") ?: "UTC")
                .put("timezones", JSONArray(ZoneId.getAvailableZoneIds().filter { '/' in it && !it.startsWith("Etc") }.sorted().map {
                    val offset = ZoneId.of(it).rules.getOffset(java.time.Instant.now())
                    JSONObject().put("name", it).put("label", "(UTC${if (offset == ZoneOffset.UTC) "" else offset.id}) ${it.replace('_', ' ')}")
                })))
            on("GET", "countries") -> {
                val locale = Locale.forLanguageTag(r.header("Accept-Language")?.split(',')?.first() ?: "en")
                Response.json(JSONObject().put("locale", locale.toLanguageTag()).put("selectableCountries",
                    // keyed by the name the app lists, each naming its ISO code, as the profile screen reads them
                    JSONObject().apply { Locale.getISOCountries().forEach { put(Locale("", it).getDisplayCountry(locale), it) } }))
            }
            on("POST", "login_rep") -> {
                val account = store.accessTokens[b.optString("accessToken")]
                val claims = Tokens.claims(b.optString("openIdJwt"))
                if (account == null || claims?.optString("sub") != account || !store.reps.containsKey(account))
                    return Response.error(403)
                val rep = store.reps.getValue(account)
                // A rep provisioned on another environment (its "connectHost") is sent there: 403 with
                // that connect host in Location. The request came to the API host of the connect host
                // the app uses ("<name>-api.<domain>", or the host itself when it has no dot).
                val home = rep.optString("connectHost")
                if (home.isNotEmpty() && home != r.origin.removePrefix("https://").replaceFirst("-api.", "."))
                    return Response.error(403).apply { headers["Location"] = home }
                // A rep whose sign-in the backend withdrew (seeded "verificationInvalidated": true).
                if (rep.optBoolean("verificationInvalidated")) throw Failure(403, "VERIFICATION_INVALIDATED")
                session(account, b.optString("clientSecret"), personBody(account, account).put("next", "SUCCESS"))
            }
            on("POST", "login_sf") -> {
                val account = store.accessTokens[b.optString("sfAccessToken")] ?: return Response.error(401)
                session(account, b.optString("clientSecret"), personBody(account, account))
            }
            on("POST", "hcpVerification") -> {
                val email = b.optString("email")
                if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) validation("email", "INVALID")
                val code = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
                store.emailCodes[email.lowercase()] = code
                store.outbox += JSONObject().put("to", email).put("kind", "VERIFICATION").put("code", code)
                Response.json(JSONObject())
            }
            on("POST", "login_hcp") -> {
                val email = (b.optString("email").ifEmpty { null } ?: store.verifiedSessions[b.optString("sessionId")])?.lowercase()
                if (email == null || store.emailCodes[email] != b.optString("code")) throw Failure(403, "VERIFICATION_INVALIDATED")
                store.emailCodes.remove(email)
                store.verifiedSessions[b.optString("sessionId")] = email
                val hcp = store.byEmail(email)
                if (hcp == null) Response.json(JSONObject().put("next", "SIGNUP"))
                else session(hcp, b.optString("clientSecret"), personBody(hcp, hcp).put("next", "SUCCESS"))
            }
            on("POST", "hcps") -> {
                val email = store.verifiedSessions[b.optString("sessionId")] ?: throw Failure(403, "VERIFICATION_INVALIDATED")
                listOf("firstName", "lastName").forEach { if (b.optString(it).isEmpty()) validation(it, "REQUIRED") }
                val id = store.newId("h")
                store.hcps[id] = JSONObject().put("id", id).put("email", email).put("firstName", b.getString("firstName"))
                    .put("lastName", b.getString("lastName"))
                    .put("displayName", b.optString("displayName").ifEmpty { b.getString("firstName") + " " + b.getString("lastName") })
                    .put("rawDisplayName", b.opt("rawDisplayName")).put("isPrescriber", b.optBoolean("isPrescriber"))
                    .put("countryCode", b.optString("countryCode").ifEmpty { "US" })
                    .put("dataConsent", b.opt("dataConsent")).put("source", b.opt("source"))
                session(id, b.optString("clientSecret"), personBody(id, id))
            }
            on("GET", "dataConsent") -> Response.json(store.config.optJSONObject("dataConsent")
                ?: JSONObject().put("title", "Data consent").put("message", "Allow the use of your data.").put("label", "I agree"))
            on("POST", "reps/lookup") -> Response.json(repCard(linkedRep(b.optString("inviteUrl"), "i")))
            on("POST", "reps/digital-business-card") -> {
                val rep = linkedRep(b.optString("inviteUrl"), "dbc")
                val viewer = viewer(r)
                Response.json(if (viewer != null) personBody(rep, viewer) else personBody(rep, rep).apply {
                    put("isContact", false); put("invitePending", false)
                })
            }
            on("POST", "meetings") -> createMeeting(b, viewer(r))
            on("GET", "meetings/*") -> {
                val meeting = store.meetings[id] ?: throw NotFound(id)
                val rep = meeting.getJSONArray("participants").let { a ->
                    (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("type") == "REP" }.getString("id")
                }
                Response.json(repCard(rep))
            }
            on("POST", "engage/scheduling/details") -> {
                val code = b.optString("bookingUrl").trimEnd('/').substringAfterLast('/')
                val link = store.links[code]?.takeIf { it.optString("kind") == "schedule" } ?: throw NotFound(code)
                val hcp = store.raw(link.getString("target"))
                Response.json(JSONObject().put("hcpFirstName", hcp.getString("firstName"))
                    .put("hcpLastName", hcp.getString("lastName")).put("accountEmail", hcp.optString("email")))
            }
            on("POST", "clmSession") -> joinClm(b.optString("pin"), null)
            on("POST", "deeplinks") -> deeplink(r, b)
            on("POST", "logs") -> {
                b.optJSONArray("logs")?.let { a -> for (i in 0 until a.length()) store.logs += a.getJSONObject(i) }
                Response.json(JSONObject())
            }
            else -> Response.error(404)
        }
    }

    private fun viewer(r: Request) = tokens.verify(r.header("X-MyVelmeria-Auth"))?.optString("sub")?.takeIf { store.exists(it) }

    private fun linkedRep(url: String, kind: String): String {
        val link = store.links[url.trimEnd('/').substringAfterLast('/')]
        if (link == null || link.optString("kind") != kind) throw NotFound(url)
        return link.getString("rep")
    }

    private fun repCard(id: String): JSONObject {
        val rep = store.reps[id] ?: throw NotFound(id)
        val card = JSONObject()
        listOf("id", "firstName", "lastName", "displayName", "title", "groupId", "brandIds", "roleCategory", "rawDisplayName", "photoUrl")
            .forEach { card.put(it, rep.opt(it)) }
        card.put("brands", JSONObject().apply { rep.optJSONArray("brandIds")?.let { a -> for (i in 0 until a.length()) store.brands[a.getString(i)]?.let { put(a.getString(i), it) } } })
        return card.put("groups", JSONObject().apply { store.groups[rep.getString("groupId")]?.let { put(rep.getString("groupId"), it) } })
    }

    private fun createMeeting(b: JSONObject, viewer: String?): Response {
        val hcp = b.optString("hcpAttendeeId")
        val rep = viewer?.takeIf { store.reps.containsKey(it) }
        val id = store.newId("mt")
        store.meetings[id] = JSONObject().put("id", id).put("start", store.now()).put("attendeeId", hcp)
            .put("password", b.optString("password")).put("extra", b.opt("extra")).put("sessionId", b.opt("sessionId"))
            .put("participants", JSONArray().apply {
                rep?.let { put(store.ref(it)) }
                if (store.exists(hcp)) put(store.ref(hcp))
            })
        return Response.json(JSONObject().put("id", id))
    }

    private fun joinClm(pin: String, user: String?): Response {
        val session = store.clmSessions.values.firstOrNull { it.getString("pin") == pin } ?: throw NotFound(pin)
        if (user != null && !session.getJSONArray("participantIds").toString().contains("\"$user\"")) session.getJSONArray("participantIds").put(user)
        return Response.json(JSONObject().put("id", session.getString("id")))
    }

    private fun deeplink(r: Request, b: JSONObject): Response {
        val url = b.optString("deeplink")
        val parts = java.net.URI(url).path.orEmpty().trim('/').split('/')
        val link = store.links[parts.lastOrNull() ?: ""]
        val viewer = viewer(r)
        val action = when {
            link?.optString("kind") == "schedule" -> JSONObject().put("action", "SCHEDULE")
                .put("details", JSONObject().put("schedulingUrl", r.origin + "/schedule/" + parts.last()))
            link?.optString("kind") == "p" && viewer != null -> JSONObject().put("action", "NAVIGATE").put("details",
                JSONObject().put("location", "REP_PROFILE").put("referenceId", link.getString("rep")).put("rep", personBody(link.getString("rep"), viewer)))
            link != null && viewer != null -> JSONObject().put("action", "NAVIGATE").put("details",
                JSONObject().put("location", "HOME").put("referenceId", link.getString("rep")).put("rep", personBody(link.getString("rep"), viewer)))
            link != null -> JSONObject().put("action", "LOGIN").put("details", JSONObject().put("repCard", repCard(link.getString("rep"))))
            parts.firstOrNull() == "m" && store.meetings.containsKey(parts.getOrNull(1)) -> {
                val m = store.meetings[parts[1]]!!
                val hcp = store.hcps[m.optString("attendeeId")]
                JSONObject().put("action", "JOIN_MEETING").put("details", JSONObject().put("meetingId", m.getString("id"))
                    .put("password", m.optString("password")).put("firstName", hcp?.optString("firstName") ?: "")
                    .put("lastName", hcp?.optString("lastName") ?: ""))
            }
            else -> JSONObject().put("action", "ERROR").put("details", JSONObject().put("errorCode", "LINK_EXPIRED")
                .put("errorTitle", "Link expired").put("errorMessage", "This link is no longer valid."))
        }
        // A person in the details names its groups and brands, which the app resolves from the answer's top level.
        val person = action.optJSONObject("details")?.optJSONObject("rep")
        return Response.json(JSONObject().put("deeplink", url).put("actions", JSONArray().put(action))
            .put("groups", person?.opt("groups")).put("brands", person?.opt("brands")))
    }

    // ---- /api --------------------------------------------------------------------------------

    private fun signedIn(r: Request, route: Route, me: String): Response = with(route) {
        val b = r.json
        val q = r.query["q"]
        when {
            // profile
            on("GET", "user") -> Response.json(personBody(me, me))
            on("PATCH", "user") -> {
                val p = store.raw(me)
                for (k in listOf("firstName", "lastName", "displayName", "title", "degree", "countryCode", "phoneNumber"))
                    if (b.has(k)) p.put(k, b.get(k))
                if (b.has("displayName")) p.put("rawDisplayName", b.get("displayName"))
                if (b.has("unreadMessageNotificationMinutes")) {
                    // "off" arrives as the string "null": the setting is then removed
                    val minutes = b.optString("unreadMessageNotificationMinutes").toIntOrNull()
                    if (minutes == null) p.remove("unreadMessageNotificationMinutes") else p.put("unreadMessageNotificationMinutes", minutes)
                }
                for (k in listOf("onboardingGetStartedDismissed", "onboardingFirstConnectionDismissed"))
                    if (b.has(k)) p.put(k, b.optString(k).equals("true", ignoreCase = true))
                Response.json(personBody(me, me))
            }
            on("POST", "user/photo") -> {
                val name = "$me-${store.newId("")}.jpg"
                store.photos[name] = r.body
                store.raw(me).put("photoUrl", "${r.origin}/photos/$name")
                Response.json(personBody(me, me))
            }
            on("DELETE", "user/photo") -> {
                store.raw(me).remove("photoUrl")
                Response.json(personBody(me, me))
            }
            on("DELETE", "user") -> {
                store.hcps.remove(me); store.reps.remove(me)
                store.connections.removeIf { me in it }
                store.refreshTokens.values.removeIf { it.first == me }
                Response(204)
            }

            // contacts, HCPs and reps
            on("GET", "user/contacts") -> list(me, store.contactsOf(me))
            on("GET", "reps/query") -> search(me, store.reps.keys.filter { it != me && store.matches(it, q) }, q)
            on("GET", "hcps/*/contacts") -> list(me, store.contactsOf(id).filter { store.hcps.containsKey(it) })
            on("GET", "reps/*/contacts") -> list(me, store.contactsOf(me).filter { store.hcps.containsKey(it) && store.connected(it, id) })
            on("POST", "reps/*/contact") -> {
                store.raw(id)
                store.connect(me, id)
                notify(id, "CXCREATED", me)
                Response.json(personBody(id, me))
            }
            on("DELETE", "reps/*/contact") || on("DELETE", "hcps/*/contact") -> {
                store.connections.remove(setOf(me, id))
                Response.json(JSONObject())
            }
            on("POST", "contacts") -> acceptInvite(me, b)
            on("GET", "reps/*") || on("GET", "hcps/*") -> Response.json(personBody(id, me))
            on("POST", "reps/*/notes") -> {
                store.raw(id)
                store.notes["$me|$id"] = b.optString("notes")
                Response.json(personBody(id, me))
            }

            // invites
            on("POST", "invite") -> invite(me, b)
            on("GET", "invites") -> Response.json(JSONObject().put("invites", JSONArray().apply {
                store.invites.filter { it.pending && it.from == me }.forEach { inv ->
                    val p = inv.to?.let { store.raw(it) }
                    put(JSONObject().put("email", inv.email ?: p?.optString("email")).put("firstName", p?.opt("firstName"))
                        .put("lastName", p?.opt("lastName")).put("displayName", p?.opt("displayName"))
                        .put("degree", p?.opt("degree")).put("sent", inv.sent))
                }
            }))

            // brands
            on("GET", "brands") -> {
                val g = store.Graph(me)
                val own = ownBrands(me)
                store.brands.keys.forEach { g.brand(it) }
                g.json.put("ownBrandIds", JSONArray(own)).put("otherBrandIds", JSONArray(store.brands.keys - own.toSet()))
                Response.json(g.json)
            }
            on("GET", "brands/*") -> {
                if (!store.brands.containsKey(id)) throw NotFound(id)
                val g = store.Graph(me)
                g.brand(id)
                val res = store.resources.values.filter { it.optString("brandId") == id }
                res.forEach { g.map("resources").put(it.getString("id"), it) }
                val reps = store.reps.keys.filter { store.raw(it).optJSONArray("brandIds")?.toString()?.contains("\"$id\"") == true }
                reps.forEach { g.person(it) }
                g.json.put("brandId", id)
                    .put("categories", JSONObject().apply { res.groupBy { it.optString("category", "CONTACT_US") }.forEach { (c, l) -> put(c, JSONArray(l.map { it.getString("id") })) } })
                    .put("contacts", JSONObject().apply { reps.groupBy { store.raw(it).optString("roleCategory", "OTHER") }.forEach { (c, l) -> put(c, JSONArray(l)) } })
                    .put("connectionCount", reps.count { store.connected(it, me) }).put("contactCount", reps.size)
                Response.json(g.json)
            }
            on("GET", "messages/brands/*/resources/*/contacts") -> {
                val brand = id
                search(me, store.reps.keys.filter { it != me && store.raw(it).optJSONArray("brandIds")?.toString()?.contains("\"$brand\"") == true && store.matches(it, q) }, q)
            }
            on("POST", "messages/brands") -> {
                val resource = store.resources[b.optString("brandResourceId")] ?: throw NotFound(b.optString("brandResourceId"))
                val ch = channelWith(me, b.optString("userId").ifEmpty { null }, b.optString("email").ifEmpty { null })
                val m = store.message(ch, me, "BRAND_RESOURCE", b.optString("optionalMessage").ifEmpty { null }, null)
                    .put("brandResource", JSONObject(resource.toString()).put("brand", store.brands[resource.optString("brandId")]))
                post(ch, m)
                Response.json(JSONObject().put("channelId", ch.id))
            }

            // offices
            on("GET", "user/offices") -> {
                val mine = store.officeMembers.filter { me in it.value }.keys
                val contacts = store.officeMembers.filter { e -> me !in e.value && e.value.any { store.connected(it, me) } }.keys
                officeGraph(me, (mine + contacts).toList()).also { g -> g.ids(mine.toList()); g.json.put("contactOfficeIds", JSONArray(contacts.toList())) }.let { Response.json(it.json) }
            }
            on("GET", "hcps/*/offices") -> officeList(me, store.officeMembers.filter { id in it.value }.keys.toList())
            on("POST", "offices") -> {
                if (b.optString("name").isEmpty()) validation("name", "REQUIRED")
                if (b.optString("timezone").isEmpty()) validation("timezone", "REQUIRED")
                val oid = store.newId("o")
                store.offices[oid] = JSONObject().put("id", oid).put("countryCode", store.raw(me).optString("countryCode", "US"))
                    .put("hours", JSONArray()).put("phones", JSONArray())
                editOffice(oid, b)
                store.officeMembers[oid] = mutableSetOf<String>().apply { if (store.hcps.containsKey(me)) add(me) }
                officeBody(me, oid)
            }
            on("GET", "offices/*") -> officeBody(me, id)
            on("PATCH", "offices/*") -> { editOffice(id, b); officeBody(me, id) }
            on("POST", "offices/*/join") -> { office(id); store.officeMembers.getOrPut(id) { mutableSetOf() } += me; officeBody(me, id) }
            on("POST", "offices/*/leave") -> { office(id); store.officeMembers[id]?.remove(me); officeBody(me, id) }

            // meetings, scheduling, remote CLM
            on("GET", "meetingRefs") -> meetingRefs(r, me)
            on("POST", "meetings") -> createMeeting(b, me)
            on("GET", "hcps/*/scheduleLink") -> {
                store.raw(id)
                val code = store.links.entries.firstOrNull { it.value.optString("kind") == "schedule" && it.value.optString("target") == id }?.key
                    ?: tokens.randomId(9).also { store.links[it] = JSONObject().put("kind", "schedule").put("target", id) }
                Response.json(JSONObject().put("scheduleLink", "${r.origin}/schedule/$code"))
            }
            on("POST", "schedule") -> {
                val n = store.notifications[b.optString("notificationId")]?.takeIf { it.optString("owner") == me } ?: throw NotFound("notification")
                val from = n.optString("hcpId").ifEmpty { n.optString("repId") }
                n.put("new", false)
                val accept = b.optBoolean("accept")
                notify(from, if (accept) "SCHACCEPTED" else "SCHDECLINED", me).put("scheduleDetails", n.opt("scheduleDetails"))
                Response.json(JSONObject())
            }
            on("POST", "clmSession") -> joinClm(b.optString("pin"), me)

            // notifications and push
            on("GET", "user/notifications") -> {
                val g = store.Graph(me)
                val mine = store.notifications.values.filter { it.optString("owner") == me }
                mine.forEach { g.notification(it) }
                g.ids(mine.map { it.getString("id") })
                Response.json(g.json)
            }
            on("DELETE", "user/notifications/*") -> {
                if (store.notifications[id]?.optString("owner") != me) throw NotFound(id)
                store.notifications.remove(id)
                Response.json(JSONObject())
            }
            on("POST", "push") -> {
                store.pushTokens[b.optString("deviceId")] = JSONObject(b.toString()).put("user", me)
                Response.json(JSONObject())
            }
            on("DELETE", "push/*") -> { store.pushTokens.remove(id); Response.json(JSONObject()) }

            // chat
            on("GET", "user/channels") -> {
                val g = store.Graph(me)
                val mine = store.channels.values.filter { me in it.members }
                    .sortedByDescending { it.messages.lastOrNull()?.getString("created") ?: it.created }
                mine.forEach { g.channel(it) }
                g.json.put("channelIds", JSONArray(mine.map { it.id }))
                Response.json(g.json)
            }
            on("GET", "channels/*") -> {
                val g = store.Graph(me)
                g.channel(channel(id, me))
                Response.json(g.json)
            }
            on("GET", "channels/*/messages") -> messages(r, channel(id, me), me)
            on("POST", "channels/*/messages") -> {
                val ch = channel(id, me)
                Response.json(post(ch, newMessage(ch, me, b)))
            }
            on("PATCH", "user/channels/*") -> {
                val ch = channel(id, me)
                if (b.has("typing")) (ch.members - me).forEach {
                    chat.send(it, "TYPING", mapOf("channelId" to ch.id, "status" to b.getBoolean("typing"),
                        "sender" to mapOf("type" to store.kind(me), "id" to me)))
                }
                Response.json(JSONObject())
            }
            on("POST", "messages") -> {
                val ch = channelWith(me, null, b.optString("email"))
                post(ch, store.message(ch, me, "PLAINTEXT", b.optString("body"), null))
                Response.json(JSONObject().put("channelId", ch.id))
            }
            on("POST", "messages/forward") -> {
                val original = store.channels.values.filter { me in it.members }.flatMap { it.messages }
                    .firstOrNull { it.getString("id") == b.optString("messageId") } ?: throw NotFound(b.optString("messageId"))
                val ch = channelWith(me, b.optString("userId").ifEmpty { null }, b.optString("email").ifEmpty { null })
                val m = JSONObject(original.toString()).put("id", store.newId("m")).put("channelId", ch.id)
                    .put("index", ch.messages.size).put("created", store.now()).put("sender", store.ref(me))
                    .put("originalAuthor", original.getJSONObject("sender")).put("forwardedComment", b.opt("forwardedComment")).put("nonce", null)
                post(ch, m)
                Response.json(JSONObject().put("channelId", ch.id))
            }
            on("GET", "messages/forward/contacts") || on("GET", "messages/contacts") ->
                search(me, store.contactsOf(me).filter { store.matches(it, q) }, q)
            on("GET", "messages/contact/*/contacts") ->
                search(me, store.contactsOf(me).filter { it != id && store.matches(it, q) }, q)
            on("POST", "messages/contact") -> {
                val contact = b.optString("contactUserId").also { store.raw(it) }
                val ch = channelWith(me, b.optString("targetUserId").ifEmpty { null }, b.optString("targetEmail").ifEmpty { null })
                val m = store.message(ch, me, "SHARE_${store.kind(contact)}", b.optString("optionalMessage").ifEmpty { null }, null)
                    .put("sharedContact", store.ref(contact))
                post(ch, m)
                Response.json(JSONObject().put("channelId", ch.id))
            }
            on("GET", "contacts/shareable-contacts") -> {
                val members = store.channels[r.query["channelId"]]?.members.orEmpty()
                list(me, store.contactsOf(me).filter { it !in members && store.matches(it, q) })
            }

            // content
            on("GET", "hcps/*/content") -> content(me, "content") { brand -> store.approvedContent.values.filter { it.optString("brandId") == brand } }
            on("GET", "user/content") -> {
                val g = store.Graph(me)
                val own = ownBrands(me)
                own.forEach { g.brand(it) }
                g.json.put("approved", byBrand(own) { br -> store.approvedContent.values.filter { it.optString("brandId") == br } })
                g.json.put("samples", byBrand(own) { br -> store.samples.values.filter { it.optString("brandId") == br } })
                Response.json(g.json)
            }
            on("GET", "reps/*/content") -> {
                val rep = store.reps[id] ?: throw NotFound(id)
                val brands = rep.optJSONArray("brandIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
                val g = store.Graph(me)
                brands.forEach { g.brand(it) }
                g.json.put("content", byBrand(brands) { br ->
                    if (rep.optBoolean("samplesAllowed")) store.samples.values.filter { it.optString("brandId") == br } else emptyList()
                })
                Response.json(g.json)
            }
            else -> Response.error(404)
        }
    }

    // ---- helpers for /api ----------------------------------------------------------------------

    private fun list(me: String, ids: List<String>): Response {
        val g = store.Graph(me)
        ids.forEach { g.person(it) }
        g.ids(ids)
        return Response.json(g.json)
    }

    /** A contact search answer: status and persons (refs), with the persons' dossier. */
    private fun search(me: String, ids: List<String>, q: String?): Response {
        val g = store.Graph(me)
        val persons = JSONArray().apply { ids.forEach { put(g.person(it)) } }
        val own = store.raw(me).optString("email")
        val status = when {
            q != null && q.equals(own, ignoreCase = true) -> "SELF"
            q != null && '@' in q && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(q) -> "INVALID"
            else -> "VALID"
        }
        g.json.put("status", status).put("persons", persons)
        return Response.json(g.json)
    }

    private fun notify(owner: String, type: String, about: String): JSONObject {
        val id = store.newId("n")
        val n = JSONObject().put("id", id).put("owner", owner).put("type", type).put("time", store.now()).put("new", true)
            .put(if (store.kind(about) == "HCP") "hcpId" else "repId", about)
        store.notifications[id] = n
        return n
    }

    private fun invite(me: String, b: JSONObject): Response {
        val email = b.optString("email").ifEmpty { null }
        val target = b.optString("hcpId").ifEmpty { null } ?: b.optString("repId").ifEmpty { null } ?: store.byEmail(email)
        if (target == me) validation("email", "SELF")
        if (target != null) {
            store.raw(target)
            val theirs = store.invites.firstOrNull { it.pending && it.from == target && it.to == me }
            if (theirs != null || store.connected(me, target)) {
                theirs?.pending = false
                store.connect(me, target)
                notify(target, "CXCREATED", me)
                return Response.json(JSONObject().put("result", store.kind(target))
                    .put("contacts", JSONArray().put(store.ref(target).put("status", "CONNECTED"))))
            }
        } else if (email == null || !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) validation("email", "INVALID")
        val inv = Invite(me, target, email, b.optString("inviteMessage").ifEmpty { null }, store.now())
        store.invites += inv
        if (target != null) inv.notificationId = notify(target, "CXREQUEST", me).put("inviteMessage", inv.message).getString("id")
        else store.outbox += JSONObject().put("to", email).put("kind", "INVITE").put("from", me).put("message", inv.message)
        // The app's emailInvite reads the invited users and their status (ContactEntry) from "contacts".
        return Response.json(JSONObject().put("result", "INVITE_SENT")
            .put("contacts", JSONArray().apply { target?.let { put(store.ref(it).put("status", "INVITED")) } }))
    }

    private fun acceptInvite(me: String, b: JSONObject): Response {
        val notificationId = b.optString("notificationId").ifEmpty { null }
        val inviteUrl = b.optString("inviteUrl").ifEmpty { null }
        val other = when {
            notificationId != null -> {
                val inv = store.invites.firstOrNull { it.pending && it.notificationId == notificationId && it.to == me }
                    ?: throw Failure(403, "VERIFICATION_INVALIDATED")
                inv.pending = false
                store.notifications[notificationId]?.put("new", false)
                inv.from
            }
            inviteUrl != null -> linkedRep(inviteUrl, "i")
            else -> throw Failure(403)
        }
        store.connect(me, other)
        notify(other, "CXCREATED", me)
        val g = store.Graph(me)
        g.json.put("person", g.person(other))
        g.json.put("type", store.kind(other)).put("id", other)
        return Response.json(g.json)
    }

    private fun ownBrands(me: String): List<String> = store.reps[me]?.optJSONArray("brandIds")
        ?.let { a -> (0 until a.length()).map { a.getString(it) } }
        ?: store.contactsOf(me).filter { store.reps.containsKey(it) }
            .flatMap { r -> store.raw(r).getJSONArray("brandIds").let { a -> (0 until a.length()).map { a.getString(it) } } }.distinct()

    private fun byBrand(brands: List<String>, items: (String) -> List<JSONObject>) =
        JSONObject().apply { brands.forEach { put(it, JSONArray(items(it))) } }

    private fun content(me: String, key: String, items: (String) -> List<JSONObject>): Response {
        val g = store.Graph(me)
        val own = ownBrands(me)
        own.forEach { g.brand(it) }
        g.json.put(key, byBrand(own, items))
        return Response.json(g.json)
    }

    private fun office(id: String) = store.offices[id] ?: throw NotFound(id)

    private fun editOffice(id: String, b: JSONObject) {
        val o = office(id)
        for (k in listOf("name", "postalCode", "description", "timezone")) if (b.has(k)) o.put(k, b.opt(k).takeIf { it != JSONObject.NULL })
        if (b.has("phoneNumber")) o.put("phones", JSONArray().apply {
            b.optString("phoneNumber").takeIf { it.isNotEmpty() && b.opt("phoneNumber") != JSONObject.NULL }?.let {
                put(JSONObject().put("number", it).put("extension", b.opt("phoneExtension")).put("label", b.optString("phoneLabel")))
            }
        })
        if (b.has("hours")) o.put("hours", JSONArray().apply {
            b.optJSONArray("hours")?.let { a ->
                for (i in 0 until a.length()) a.getJSONObject(i).let {
                    put(JSONObject().put("day", it.getInt("startDay")).put("startTime", it.getString("startTime")).put("durationMins", it.getInt("duration")))
                }
            }
        })
    }

    private fun officeBody(me: String, id: String): Response {
        office(id)
        val g = store.Graph(me)
        g.office(id)
        val o = g.map("offices").getJSONObject(id)
        o.keys().forEach { g.json.put(it, o.get(it)) }
        return Response.json(g.json)
    }

    private fun officeList(me: String, ids: List<String>): Response = Response.json(officeGraph(me, ids).json)

    /** The offices of [ids] with their members, "ids" naming them in order. */
    private fun officeGraph(me: String, ids: List<String>): Store.Graph {
        val g = store.Graph(me)
        ids.forEach { g.office(it) }
        g.ids(ids)
        return g
    }

    private fun meetingRefs(r: Request, me: String): Response {
        val at = r.query["datetime"]?.let { OffsetDateTime.parse(it) } ?: OffsetDateTime.now()
        val asc = r.query["direction"] == "asc"
        val count = r.query["count"]?.toInt() ?: 300
        val g = store.Graph(me)
        val items = mutableListOf<Triple<String, String, OffsetDateTime>>()
        store.meetings.values.filter { it.getJSONArray("participants").toString().contains("\"$me\"") }
            .forEach { items += Triple(it.getString("id"), "MEETING", OffsetDateTime.parse(it.getString("start"))) }
        store.clmSessions.values.filter { it.getString("presenterId") == me || it.getJSONArray("participantIds").toString().contains("\"$me\"") }
            .forEach { items += Triple(it.getString("id"), "REMOTE_CLM", OffsetDateTime.parse(it.getString("start"))) }
        store.notifications.values.filter { it.optString("owner") == me }
            .forEach { items += Triple(it.getString("id"), "NOTIFICATION", OffsetDateTime.parse(it.getString("time"))) }
        val page = (if (asc) items.filter { it.third > at }.sortedBy { it.third } else items.filter { !it.third.isAfter(at) }.sortedByDescending { it.third }).take(count)
        val refs = JSONArray()
        page.forEach { (id, type, time) ->
            refs.put(JSONObject().put("id", id).put("type", type).put("timestamp", time.toString()))
            when (type) {
                "MEETING" -> store.meetings[id]!!.let { m ->
                    g.map("meetings").put(id, m)
                    m.getJSONArray("participants").let { a -> for (i in 0 until a.length()) g.person(a.getJSONObject(i).getString("id")) }
                }
                "REMOTE_CLM" -> store.clmSessions[id]!!.let { s -> g.map("remoteClmSessions").put(id, s); g.person(s.getString("presenterId")) }
                else -> g.notification(store.notifications[id]!!)
            }
        }
        g.json.put("refs", refs)
        return Response.json(g.json)
    }

    private fun channel(id: String, me: String): Channel =
        store.channels[id]?.takeIf { me in it.members } ?: throw NotFound(id)

    /** The direct channel of [me] with a person given by id or e-mail; an unknown e-mail makes a partial channel. */
    private fun channelWith(me: String, userId: String?, email: String?): Channel {
        val other = userId ?: store.byEmail(email)
        val isNew: Boolean
        val ch = if (other != null) {
            store.raw(other)
            if (other == me) validation("email", "SELF")
            isNew = store.directChannel(me, other) == null
            store.openChannel(me, other)
        } else {
            if (email == null || !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) validation("email", "INVALID")
            isNew = true
            Channel(store.newId("c"), mutableListOf(me), store.now()).also { it.partialEmail = email; store.channels[it.id] = it }
        }
        if (isNew) ch.members.forEach { chat.send(it, if (isPing(ch)) "PING_CHANNEL" else "CHANNEL", mapOf("channelId" to ch.id, "status" to "ACTIVE")) }
        return ch
    }

    private fun isPing(ch: Channel) = ch.members.any { store.reps[it]?.optString("channelType") == "PING" }

    private fun newMessage(ch: Channel, me: String, b: JSONObject): JSONObject {
        val body = b.optString("body").ifEmpty { null }
        val nonce = b.optString("nonce").ifEmpty { null }
        return when {
            b.optString("contactId").isNotEmpty() -> b.getString("contactId").let { c ->
                store.raw(c)
                store.message(ch, me, "SHARE_${store.kind(c)}", body, nonce).put("sharedContact", store.ref(c))
            }
            b.optString("approvedContentId").isNotEmpty() -> {
                val content = store.approvedContent[b.getString("approvedContentId")] ?: throw NotFound(b.getString("approvedContentId"))
                store.message(ch, me, "APPROVED_CONTENT", body, nonce).put("approvedContent", content)
            }
            b.optJSONArray("sampleIds")?.length() ?: 0 > 0 -> store.message(ch, me, "SAMPLE", body, nonce)
                .put("samples", JSONArray().apply { b.getJSONArray("sampleIds").let { a -> for (i in 0 until a.length()) store.samples[a.getString(i)]?.let { put(it) } } })
            else -> store.message(ch, me, "PLAINTEXT", body, nonce)
        }.apply { b.optJSONObject("metadata")?.let { put("metadata", it) } }
    }

    /** Appends a message, marks it read for its sender, and tells every member (MSG or PING_MSG). */
    private fun post(ch: Channel, m: JSONObject): JSONObject {
        ch.messages += m
        val sender = m.getJSONObject("sender").getString("id")
        ch.lastRead[sender] = m.getInt("index")
        ch.members.forEach {
            chat.send(it, if (isPing(ch)) "PING_MSG" else "MSG", mapOf("channelId" to ch.id, "totalUnreadCount" to store.totalUnread(it)))
        }
        return m
    }

    private fun messages(r: Request, ch: Channel, me: String): Response {
        val count = r.query["count"]?.toInt() ?: 50
        val index = r.query["index"]?.toInt()
        val asc = r.query["direction"] == "asc"
        val page = if (asc) ch.messages.filter { index == null || it.getInt("index") > index }.take(count)
        else ch.messages.filter { index == null || it.getInt("index") <= index }.takeLast(count)
        val g = store.Graph(me)
        page.forEach { g.message(it) }
        val lowest = page.minOfOrNull { it.getInt("index") }
        val next = if (!asc && lowest != null && lowest > 0)
            "${r.origin}/v1/api/channels/${ch.id}/messages?count=$count&direction=desc&index=${lowest - 1}" else null
        val highest = ch.messages.lastOrNull()?.getInt("index")
        if (highest != null && page.any { it.getInt("index") == highest } && (ch.lastRead[me] ?: -1) < highest) {
            ch.lastRead[me] = highest
            chat.send(me, "UNREAD_CHANGED", mapOf("channelId" to ch.id, "totalUnreadCount" to store.totalUnread(me)))
        }
        g.channel(ch)
        g.ids(page.map { it.getString("id") })
        g.json.put("channelId", ch.id).put("next", next ?: JSONObject.NULL)
        return Response.json(g.json)
    }
}
