package app.network

import app.auth.SignInFlow
import app.di2.SecureKeyStore
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 7: the session kept alive. A signed-in rep whose auth token has lapsed reopens the app: the backend answers
 * 401, the app renews the token with its refresh token (POST oapi v1 token) and the request goes through.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun aLapsedAuthTokenIsRenewedWithTheRefreshTokenAndTheAppCarriesOn() {
        Backend.world
        Backend.signInRep("rep-1")
        val keys = SecureKeyStore(Backend.app)
        val refresh = keys.getKey("API_REFRESH_TOKEN")!!
        // A token that expired an hour ago (its signature no longer matters: the backend refuses it).
        val b64 = Base64.getUrlEncoder().withoutPadding()
        // exp is in seconds since the epoch, 3600 s back, one hour ago.
        val exp = System.currentTimeMillis() / 1000 - 3600
        keys.putKey("API_AUTH_TOKEN", b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64.encodeToString("""{"sub":"rep-1","exp":$exp}""".toByteArray()) + ".c2ln")
        // The splash runs first; home is then built from the intent the splash started.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignInFlow.started(HomeActivity::class.java)).setup().get()
        Screen.await(home, "Your conversations will show here.")
        // The old refresh token was spent on a new session, whose refresh token the app now keeps.
        assertNull(Backend.server.store.refreshTokens[refresh])
        // The server's entry for the new refresh token names the user it belongs to first.
        assertEquals("rep-1", Backend.server.store.refreshTokens[keys.getKey("API_REFRESH_TOKEN")]?.first)
    }
}
