package stubserver

import io.socket.client.IO
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The stub server over HTTPS: sign-in, a REST round trip, and a Socket.IO join with one event. */
class StubServerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        Tls.installAsJvmDefault()
        server = StubServer().start().seed("""{
            "groups": [{"id": "g1", "name": "Group", "primaryColor": "#112233", "secondaryColor": "#445566"}],
            "reps": [{"id": "r1", "firstName": "Rita", "lastName": "Rep", "email": "rita@company.test", "groupId": "g1"}],
            "hcps": [{"id": "h1", "firstName": "Hal", "lastName": "Doc", "email": "hal@clinic.test"}],
            "connections": [["r1", "h1"]],
            "signIn": "r1"
        }""")
    }

    @After
    fun stop() = server.stop()

    private class Reply(val status: Int, val json: JSONObject, val headers: Map<String?, List<String>>)

    private fun call(method: String, path: String, body: String? = null, token: String? = null, form: Boolean = false): Reply {
        val c = URL(server.origin + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.instanceFollowRedirects = false
        token?.let { c.setRequestProperty("X-MyVelmeria-Auth", it) }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json; charset=utf-8")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        return Reply(c.responseCode, if (text.startsWith("{")) JSONObject(text) else JSONObject(), c.headerFields)
    }

    private fun signInRep(): String {
        val verifier = "a-code-verifier-that-is-long-enough-for-pkce-0123456789"
        val challenge = Tokens.b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val redirect = "com.example.app:/callback"
        val authorize = call("GET", "/services/oauth2/authorize?response_type=code&client_id=app&state=s1" +
            "&redirect_uri=${URLEncoder.encode(redirect, "UTF-8")}&code_challenge=$challenge&code_challenge_method=S256")
        val location = authorize.headers["Location"]!!.first()
        assertTrue(location, location.startsWith("$redirect?code=") && location.endsWith("&state=s1"))
        val code = location.substringAfter("code=").substringBefore('&')
        val tokens = call("POST", "/services/oauth2/token", "grant_type=authorization_code&code=$code&client_id=app" +
            "&redirect_uri=${URLEncoder.encode(redirect, "UTF-8")}&code_verifier=$verifier", form = true).json
        assertEquals("app", Tokens.claims(tokens.getString("id_token"))!!.getString("aud"))
        val login = call("POST", "/v2/oapi/login_rep", JSONObject().put("openIdJwt", tokens.getString("id_token"))
            .put("accessToken", tokens.getString("access_token")).put("clientSecret", "secret").toString())
        assertEquals("SUCCESS", login.json.getString("next"))
        return login.headers["X-MyVelmeria-Auth"]!!.first()
    }

    @Test
    fun aMessageSentComesBackOnTheChannelAndOverTheSocket() {
        val token = signInRep()
        assertEquals(3, token.split('.').size)

        val events = LinkedBlockingQueue<Pair<String, JSONObject>>()
        val socket = IO.socket(server.origin, IO.Options.builder().setTransports(arrayOf("websocket")).build())
        socket.on("joinuser") { events += "joinuser" to (it[0] as JSONObject) }
        socket.on("message") { events += "message" to (it[0] as JSONObject) }
        socket.on("connect") { socket.emit("joinuser", JSONObject().put("token", token)) }
        socket.connect()
        try {
            val joined = events.poll(20, TimeUnit.SECONDS)!!
            assertEquals("joinuser", joined.first)
            assertTrue(joined.second.getBoolean("joined"))

            val body = "Hello Hal, at ${System.nanoTime()}"
            val sent = call("POST", "/v2/api/messages", JSONObject().put("email", "hal@clinic.test").put("body", body).toString(), token)
            val channelId = sent.json.getString("channelId")

            val event = events.poll(20, TimeUnit.SECONDS)!!.second
            assertEquals(channelId, event.getJSONObject("data").getString("channelId"))

            val page = call("GET", "/v1/api/channels/$channelId/messages?count=50&direction=desc", token = token).json
            val messages = page.getJSONObject("messages")
            val first = messages.getJSONObject(page.getJSONArray("ids").getString(0))
            assertEquals(body, first.getString("body"))
            assertEquals("r1", first.getJSONObject("sender").getString("id"))
        } finally {
            socket.disconnect()
        }
    }
}
