// Stand-in part (see StubServer.kt): the sign-in service's OAuth endpoints for AppAuth's code flow
// with PKCE (/services/oauth2/authorize and /services/oauth2/token), and the pages the app's web
// views and links open: the scheduler page (it defines webviewAuthenticated and
// webviewUnauthenticated, which the app calls after each page load), the shared-link pages, uploaded
// photos, and the CDN's country lookup.
package stubserver

import java.net.URLEncoder
import java.security.MessageDigest
import org.json.JSONObject

class SignIn(private val store: Store, private val tokens: Tokens) {
    /** The person signed in when an authorize request has no login_hint; set by seeding. */
    var defaultAccount: String? = null
    private val codes = mutableMapOf<String, JSONObject>()

    fun handle(r: Request): Response {
        val parts = r.path.trim('/').split('/')
        return when {
            r.path == "/services/oauth2/authorize" -> authorize(r)
            r.path == "/services/oauth2/token" && r.method == "POST" -> token(r)
            parts[0] == "schedule" && parts.size == 2 && r.method == "GET" -> schedulerPage(parts[1])
            parts[0] == "schedule" && parts.size == 2 && r.method == "POST" -> scheduleRequest(r, parts[1])
            parts[0] in setOf("i", "dbc", "p") && parts.size == 2 -> linkPage(parts[1])
            parts[0] == "photos" && parts.size == 2 ->
                store.photos[parts[1]]?.let { Response(200, it, "image/jpeg") } ?: Response.error(404)
            parts[0] == "country" -> Response.json(JSONObject().put("countryCode", countryOf(r)))
            else -> Response.error(404)
        }
    }

    /** The country a request comes from: its country header, else the region of its language. */
    fun countryOf(r: Request): String =
        r.header("X-MyVelmeria-Country-Code")
            ?: r.header("Accept-Language")?.split(',')?.first()?.split('-', '_')?.getOrNull(1)?.uppercase()
            ?: "US"

    /**
     * Unlike a real OAuth authorization endpoint, which first has the user sign in, this one shows
     * no sign-in page. It takes the account from login_hint, matched as an e-mail and then as a
     * person id, or else from defaultAccount, and redirects straight back with a code.
     */
    private fun authorize(r: Request): Response {
        val q = r.query
        val redirect = q["redirect_uri"] ?: return Response.error(400, "invalid_request")
        val hint = q["login_hint"]
        val account = (if (hint != null) store.byEmail(hint) ?: hint.takeIf { store.exists(it) } else defaultAccount)
            ?: return Response.html("<html><body><p>No account to sign in.</p></body></html>")
        if (q["response_type"] != "code") return Response.redirect("$redirect?error=unsupported_response_type")
        val code = tokens.randomId()
        codes[code] = JSONObject().put("account", account).put("client_id", q["client_id"]).put("redirect_uri", redirect)
            .put("challenge", q["code_challenge"]).put("method", q["code_challenge_method"] ?: "plain")
        val state = q["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        return Response.redirect("$redirect${if ('?' in redirect) '&' else '?'}code=$code$state")
    }

    private fun token(r: Request): Response {
        val f = r.form
        val grant = codes.remove(f["code"])
        // RFC 6749 answers an unsupported grant_type with unsupported_grant_type, but here every
        // failed check, including a wrong grant_type, gives invalid_grant.
        if (f["grant_type"] != "authorization_code" || grant == null || grant.optString("redirect_uri") != f["redirect_uri"] ||
            grant.optString("client_id") != f["client_id"] || !pkceMatches(grant, f["code_verifier"])
        ) return Response.json(JSONObject().put("error", "invalid_grant"), 400)
        val account = grant.getString("account")
        val person = store.raw(account)
        val now = System.currentTimeMillis() / 1000
        val idToken = tokens.unsigned(JSONObject().put("iss", r.origin).put("sub", account).put("aud", f["client_id"])
            .put("iat", now).put("exp", now + 3600).put("email", person.optString("email"))
            .put("name", person.optString("displayName")))
        val access = tokens.randomId(24)
        store.accessTokens[access] = account
        return Response.json(JSONObject().put("access_token", access).put("id_token", idToken).put("token_type", "Bearer")
            .put("instance_url", r.origin).put("id", "${r.origin}/id/$account").put("issued_at", (now * 1000).toString()))
    }

    private fun pkceMatches(grant: JSONObject, verifier: String?): Boolean {
        val challenge = grant.optString("challenge")
        if (challenge.isEmpty()) return true
        if (verifier == null) return false
        return challenge == if (grant.optString("method") == "S256")
            Tokens.b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) else verifier
    }

    private fun schedulerPage(code: String): Response {
        val link = store.links[code]?.takeIf { it.optString("kind") == "schedule" } ?: return Response.error(404)
        val target = store.raw(link.getString("target"))
        return Response.html("""<!DOCTYPE html>
<html><head><meta name="viewport" content="width=device-width"><title>Schedule</title></head>
<body>
<h1>Schedule a meeting with ${esc(target.optString("displayName"))}</h1>
<p id="who">Not signed in</p>
<form method="post" action="/schedule/$code">
  <input type="hidden" name="refreshToken" id="refreshToken">
  <input type="hidden" name="sessionId" id="sessionId">
  <label>Date <input type="date" name="date"></label>
  <label>Time <select name="timeslot"><option>MORNING</option><option>MIDDAY</option><option>AFTERNOON</option><option>EVENING</option><option>ANY</option></select></label>
  <label>Time zone <select name="timezone" id="tz"></select></label>
  <button type="submit">Request</button>
</form>
<script>
window.webviewAuthenticated = function (refreshToken, clientSecret) {
  document.getElementById('refreshToken').value = refreshToken;
  document.getElementById('who').textContent = 'Signed in';
};
window.webviewUnauthenticated = function (sessionId) {
  document.getElementById('sessionId').value = sessionId;
  document.getElementById('who').textContent = 'Guest';
};
fetch('/v2/oapi/timezones').then(function (r) { return r.json(); }).then(function (j) {
  var s = document.getElementById('tz');
  j.timezones.forEach(function (t) { var o = new Option(t.label, t.name); o.selected = t.name === j.currentTz; s.add(o); });
});
</script>
</body></html>""")
    }

    /** The scheduler form: a signed-in user asks the link's person for a meeting (a SCHREQUEST notification). */
    private fun scheduleRequest(r: Request, code: String): Response {
        val link = store.links[code]?.takeIf { it.optString("kind") == "schedule" } ?: return Response.error(404)
        val requester = store.refreshTokens[r.form["refreshToken"]]?.first ?: return Response.error(401)
        val target = link.getString("target")
        val id = store.newId("n")
        store.notifications[id] = JSONObject().put("id", id).put("owner", target).put("type", "SCHREQUEST")
            .put("time", store.now()).put("new", true).put(store.kind(requester).lowercase() + "Id", requester)
            .put("scheduleDetails", JSONObject().put("timeslot", r.form["timeslot"] ?: "ANY").put("date", r.form["date"]))
        return Response.html("<html><body><p id=\"done\">Requested</p></body></html>")
    }

    private fun linkPage(code: String): Response {
        val rep = store.links[code]?.optString("rep")?.let { store.reps[it] } ?: return Response.error(404)
        return Response.html("<html><body><h1>${esc(rep.optString("displayName"))}</h1><p>${esc(rep.optString("title"))}</p></body></html>")
    }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
