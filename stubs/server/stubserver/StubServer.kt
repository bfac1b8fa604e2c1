// Stand-in for the app's outside world, for tests and the start command: the app's backend (every
// REST call under /v{N}/api and /v{N}/oapi, and its Socket.IO chat events), the sign-in service
// (OAuth authorize and token endpoints for AppAuth's code flow with PKCE) and the web pages the
// app's web views load (the scheduler page). One HTTPS port on the loopback interface serves them
// all; the app reaches it by its environment setting: connect host "localhost:PORT" (a host without
// a dot stays as it is in the app's URL rules), or a dotted name mapped to 127.0.0.1 through
// -Djdk.net.hosts.file and listed in -Dstubserver.hosts so the certificate covers it.
// Data lives in memory: seeded only through seed(...) and the helpers below, then changed by the
// calls the app makes. Files: Http.kt (request plumbing), Tls.kt, Tokens.kt, Store.kt, Api.kt,
// Chat.kt, SignIn.kt.
package stubserver

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOServer
import com.corundumstudio.socketio.Transport
import io.netty.channel.ChannelPipeline
import java.io.File
import java.io.FileInputStream
import java.net.ServerSocket
import org.json.JSONArray
import org.json.JSONObject

class StubServer(requestedPort: Int = 0) {
    val port: Int = if (requestedPort != 0) requestedPort else ServerSocket(0).use { it.localPort }
    /** The host the app's environment names: its connect host. */
    val connectHost = "localhost:$port"
    val origin = "https://$connectHost"

    val store = Store()
    val tokens = Tokens()
    private val socketServer: SocketIOServer
    val chat: Chat
    val signIn: SignIn
    private val api: Api

    init {
        Tls.ensureStores()
        val config = Configuration().apply {
            hostname = "127.0.0.1"
            port = this@StubServer.port
            keyStoreFormat = "PKCS12"
            keyStorePassword = Tls.PASSWORD
            setKeyStore(FileInputStream(Tls.keyStoreFile))
            isAllowCustomRequests = true
            maxHttpContentLength = 16 * 1024 * 1024
            bossThreads = 1
            workerThreads = 2
            setTransports(Transport.WEBSOCKET, Transport.POLLING)
        }
        socketServer = SocketIOServer(config)
        chat = Chat(socketServer, tokens)
        signIn = SignIn(store, tokens)
        api = Api(store, tokens, chat, signIn)
        val http = HttpHandler { request -> synchronized(store) { route(request) } }
        socketServer.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addBefore(WRONG_URL_HANDLER, "stubHttp", http)
            }
        })
    }

    private fun route(request: Request): Response {
        forced.firstOrNull { it.first.matches("${request.method} ${request.path}") }?.let { forced.remove(it); return it.second }
        return if (Regex("^/v\\d+/o?api/.*").matches(request.path)) api.handle(request) else signIn.handle(request)
    }

    private val forced = mutableListOf<Pair<Regex, Response>>()

    /**
     * Test-only: the next request whose "METHOD /path" matches [pattern] (e.g. "GET /v1/api/user") is answered
     * with [status] and [body] instead of being handled; each forced answer is used once, first given first.
     * Lets tests meet the app's answers to statuses the backend sends on its own terms (412 upgrade, 403).
     */
    fun failNext(pattern: String, status: Int, body: JSONObject = JSONObject()) =
        synchronized(store) { forced += Regex(pattern) to Response.json(body, status) }

    fun start(): StubServer = apply { socketServer.start() }

    fun stop() = socketServer.stop()

    // ---- seeding API -------------------------------------------------------------------------

    /**
     * Puts data in, from a JSON object with any of the keys groups, brands, resources, approvedContent,
     * samples, reps, hcps, offices (arrays of objects in the app's shapes, each with its "id"; an
     * office may list "members"; a rep may name the "connectHost" of the environment it is provisioned
     * on, and "verificationInvalidated": true refuses its sign-in), connections (pairs of person ids), config (client-config keys),
     * environments (extra environments for /envs), upgrade (the forced upgrade, see Store.upgrade; null lifts it) and signIn (the person id the sign-in service signs
     * in when the authorize request has no login_hint).
     */
    fun seed(json: JSONObject): StubServer = synchronized(store) {
        fun each(key: String, block: (JSONObject) -> Unit) =
            json.optJSONArray(key)?.let { a -> for (i in 0 until a.length()) block(a.getJSONObject(i)) }
        each("groups") { store.groups[it.getString("id")] = it }
        each("brands") { b ->
            listOf("hasPage", "cardVisible").forEach { if (!b.has(it)) b.put(it, true) }
            store.brands[b.getString("id")] = b
        }
        each("resources") { store.resources[it.getString("id")] = it }
        each("approvedContent") { store.approvedContent[it.getString("id")] = it }
        each("samples") { store.samples[it.getString("id")] = it }
        each("reps") { addPerson(store.reps, it, "REP") }
        each("hcps") { addPerson(store.hcps, it, "HCP") }
        each("offices") { o ->
            val members = o.remove("members") as? JSONArray
            if (!o.has("phones")) o.put("phones", JSONArray())
            if (!o.has("hours")) o.put("hours", JSONArray())
            store.offices[o.getString("id")] = o
            store.officeMembers[o.getString("id")] =
                (0 until (members?.length() ?: 0)).map { members!!.getString(it) }.toMutableSet()
        }
        json.optJSONArray("connections")?.let { a ->
            for (i in 0 until a.length()) a.getJSONArray(i).let { store.connect(it.getString(0), it.getString(1)) }
        }
        json.optJSONObject("config")?.let { c -> c.keys().forEach { store.config.put(it, c.get(it)) } }
        each("environments") { store.environments += it }
        if (json.has("upgrade")) store.upgrade = json.optJSONObject("upgrade")
        json.optString("signIn").takeIf { it.isNotEmpty() }?.let { signIn.defaultAccount = it }
        this
    }

    fun seed(json: String) = seed(JSONObject(json))

    private fun addPerson(map: MutableMap<String, JSONObject>, p: JSONObject, type: String) {
        val id = p.getString("id")
        if (!p.has("displayName")) p.put("displayName", p.optString("firstName") + " " + p.optString("lastName"))
        if (type == "REP") {
            if (!p.has("brandIds")) p.put("brandIds", JSONArray())
            if (!p.has("channelType")) p.put("channelType", "CHAT")
            if (!p.has("title")) p.put("title", "")
            if (!p.has("roleCategory")) p.put("roleCategory", "OTHER")
            for ((key, kind) in listOf("sharedInviteLink" to "i", "dbcLink" to "dbc", "profileShareLink" to "p")) {
                val code = tokens.randomId(9)
                store.links[code] = JSONObject().put("kind", kind).put("rep", id)
                p.put(key, "$origin/$kind/$code")
            }
            // A path on the connect host, opened in the app's web view.
            val code = tokens.randomId(9)
            store.links[code] = JSONObject().put("kind", "schedule").put("target", id)
            p.put("hcpInitiatedSchLink", "/schedule/$code")
        } else {
            if (!p.has("countryCode")) p.put("countryCode", "US")
            if (!p.has("isPrescriber")) p.put("isPrescriber", false)
        }
        map[id] = p
    }

    fun connect(a: String, b: String) = synchronized(store) { store.connect(a, b) }

    /** The mails the backend sent (verification codes, invites), newest last. */
    fun outbox(): List<JSONObject> = synchronized(store) { store.outbox.toList() }

    /**
     * A rep starts a remote CLM presentation for HCPs (done outside the app): the session is kept,
     * listed in the HCPs' meetingRefs, and each HCP gets REMOTE_CLM_STARTED.
     */
    fun startRemoteClm(repId: String, hcpIds: List<String>): String = synchronized(store) {
        val pin = (100000 + java.security.SecureRandom().nextInt(900000)).toString()
        val id = store.newId("clm")
        store.clmSessions[id] = JSONObject().put("id", id).put("pin", pin).put("presenterId", repId)
            .put("participantIds", JSONArray(hcpIds)).put("start", store.now())
            .put("expiration", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusHours(2).toString())
        val rep = store.raw(repId)
        hcpIds.forEach {
            chat.send(it, "REMOTE_CLM_STARTED", mapOf("pin" to pin, "repFirstName" to rep.getString("firstName"),
                "repLastName" to rep.getString("lastName")))
        }
        pin
    }

    companion object {
        /**
         * Start command: stubserver.StubServer [port] [seed.json]. Prints the connect host and
         * serves until stopped.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(0)?.toInt() ?: 8443)
            args.getOrNull(1)?.let { server.seed(File(it).readText()) }
            server.start()
            println("stub server on ${server.origin} (connect host ${server.connectHost}); trust store ${Tls.trustStoreFile.absolutePath}")
            Thread.currentThread().join()
        }
    }
}
