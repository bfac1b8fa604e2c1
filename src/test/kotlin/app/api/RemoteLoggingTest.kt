/*
 * Checks, through the test backend's stub server, that the app's log entries reach the server's
 * log store. Each test starts a signed-in rep, then polls the store under its lock until the
 * expected entry shows up. The second test first plants an expired auth token, so the push has to
 * refresh the session before its log can be posted.
 */
package app.api

import app.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

/** Job 48: what the app logs while it starts and runs reaches the backend's log endpoint. */
@RunWith(RobolectricTestRunner::class)
class RemoteLoggingTest {
    @Test
    fun theAppsLogsArePostedToTheServer() {
        // Only entries stamped within the last minute count, so a launch log left over from an
        // earlier test cannot match.
        val started = OffsetDateTime.now().minusSeconds(60)
        Backend.startSignedIn("rep-1")
        val launched = Backend.await("the start's log on the server", 30_000) {
            // The list is copied under the store's lock, so the scan never walks a list the server
            // may be adding to.
            synchronized(Backend.server.store) { Backend.server.store.logs.toList() }.firstOrNull {
                "application launched" in it.optString("msg") &&
                    OffsetDateTime.parse(it.getString("timestamp")).isAfter(started)
            }
        }
        assertEquals("android", launched.getString("logger"))
        assertEquals("INFO", launched.getString("level"))
    }

    @Test
    fun logsSentWhileTheTokenIsExpiredGoAfterARefresh() {
        Backend.startSignedIn("rep-1")
        val keys = app.di2.SecureKeyStore(Backend.app)
        // Kept so the test can later check that the refresh used up this token.
        val refreshToken = keys.getKey("API_REFRESH_TOKEN")!!
        // Swaps in an already expired token for the same rep, so the push below can only succeed
        // after a refresh.
        keys.putKey("API_AUTH_TOKEN", Backend.server.tokens.signed(org.json.JSONObject().put("sub", "rep-1").put("type", "REP"), -60))
        LoggingService.info("log-while-expired-1")
        LoggingService.getInstance()!!.pushPendingLogs()
        // The log arrives only once the refresh has used the old refresh token.
        val refreshedFirst = Backend.await("the queued log on the server") {
            synchronized(Backend.server.store) {
                // Gives null until the log arrives; after that, true only if the old refresh token
                // has left the server's store.
                Backend.server.store.logs.firstOrNull { it.optString("msg") == "log-while-expired-1" }
                    ?.let { refreshToken !in Backend.server.store.refreshTokens }
            }
        }
        assertEquals(true, refreshedFirst)
    }
}
