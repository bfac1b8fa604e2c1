// Stand-in part: the tokens the stub backend and its sign-in service issue (see StubServer.kt).
// Auth tokens are JWT-shaped (HS256 with a key made at start) because the app reads them as JWTs;
// the sign-in service's id_token is unsigned ("alg":"none"), as the app checks only its claims.
package stubserver

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class Tokens {
    private val random = SecureRandom()
    private val key = ByteArray(32).also { random.nextBytes(it) }

    fun randomId(bytes: Int = 16): String =
        b64(ByteArray(bytes).also { random.nextBytes(it) })

    /** A signed JWT with the given claims plus iat and exp (now + [ttlSeconds]). */
    fun signed(claims: JSONObject, ttlSeconds: Long): String {
        val now = System.currentTimeMillis() / 1000
        claims.put("iat", now).put("exp", now + ttlSeconds).put("jti", randomId(8))
        val head = b64(JSONObject().put("alg", "HS256").put("typ", "JWT").toString().toByteArray())
        val body = b64(claims.toString().toByteArray())
        return "$head.$body." + b64(hmac("$head.$body"))
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    fun verify(token: String?): JSONObject? {
        val parts = token?.split('.') ?: return null
        if (parts.size != 3 || b64(hmac("${parts[0]}.${parts[1]}")) != parts[2]) return null
        val claims = claims(token) ?: return null
        return if (claims.optLong("exp") > System.currentTimeMillis() / 1000) claims else null
    }

    /** An unsigned id_token: alg none, an empty signature part. */
    fun unsigned(claims: JSONObject): String =
        b64(JSONObject().put("alg", "none").put("typ", "JWT").toString().toByteArray()) + "." +
            b64(claims.toString().toByteArray()) + "."

    private fun hmac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(text.toByteArray())

    companion object {
        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        /** The payload of any JWT-shaped string, signature unchecked. */
        fun claims(token: String): JSONObject? = try {
            JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1])))
        } catch (e: Exception) {
            null
        }
    }
}
