package app.network

import app.testing.Backend
import app.testing.Screen
import app.text.ExperimentalTextApi
import app.text.statusCode
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity
import com.velmeria.myveeva.shared.AppResources
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Tokens

/**
 * The session rules every signed-in call rests on, through ProfileService (the call the jobs make to read the
 * user) and the app's ApiClient against the stub server: a 401 refreshes the token and retries, a refused refresh
 * resets the session, a 412 opens the upgrade screen, a 403 shows the generic error.
 */
@OptIn(ExperimentalTextApi::class)
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    private val keys get() = Backend.component.secureKeyStore.get()

    @Before
    fun signIn() {
        Backend.world
        Backend.signInRep("rep-1")
    }

    /**
     * handled lists status codes the caller deals with itself; an empty array leaves every code to
     * the global rules.
     */
    private fun getUser(handled: Array<Int> = emptyArray()): Observable<Person> =
        Backend.component.createProfileService().getUser(handled)

    /** The first value [calls] gives, or the error it ends with. */
    private fun answer(calls: Observable<*>): Any {
        var result: Any? = null
        // Both callbacks set result, so await ends on either a value or an error.
        calls.subscribe({ result = it }, { result = it })
        return Backend.await("the answer") { result }
    }

    /** The stored auth token as it is once its hour has passed: signed by the server, expired. */
    private fun expireAuthToken(): String {
        val claims = Tokens.claims(keys.getKey("API_AUTH_TOKEN")!!)!!
        // Same claims as the stored token, so the refresh is for the same user.
        return Backend.server.tokens.signed(claims, -60).also { keys.putKey("API_AUTH_TOKEN", it) }
    }

    @Test
    fun aRefusedTokenIsRefreshedOnceAndTheCallRetriedWithTheNewOne() {
        val refresh = keys.getKey("API_REFRESH_TOKEN")!!
        val expired = expireAuthToken()

        // A Person coming back shows that the retry went through.
        assertEquals("rep-1", (answer(getUser()) as Person).id)

        val token = keys.getKey("API_AUTH_TOKEN")
        assertNotEquals(expired, token)
        // verify shows that the new token is the server's own and carries the same subject.
        assertEquals("rep-1", Backend.server.tokens.verify(token)!!.getString("sub"))
        // The refresh token was spent at POST /v1/oapi/token and the new one stored.
        assertFalse(refresh in Backend.server.store.refreshTokens)
        assertNotEquals(refresh, keys.getKey("API_REFRESH_TOKEN"))
    }

    @Test
    fun aRefusedRefreshResetsTheSessionAndTheCallFailsWithItsStatus() {
        expireAuthToken()
        // A refresh token the server never issued, so the refresh is refused.
        keys.putKey("API_REFRESH_TOKEN", "never-issued")
        var resets = 0
        // Counts the session resets that the error handler emits.
        Backend.component.errorResponseHandler.get().subject.subscribe { resets++ }

        assertEquals(401, (answer(getUser()) as Throwable).statusCode)
        // Exactly one reset, and the call still fails with the original 401.
        assertEquals(1, resets)
    }

    @Test
    fun a412OpensTheUpgradeScreenWithTheServersMessage() {
        // failNext fails only the next matching request.
        Backend.server.failNext("GET /v1/api/user", 412, JSONObject().put("message", "Update to keep chatting"))
        // Errors are swallowed here; the test looks at the activity started instead.
        getUser().subscribe({}, {})

        val upgrade = Backend.await("the upgrade screen") {
            // Started activities are drained until UpgradeActivity appears, since others may have
            // been started before it.
            generateSequence { shadowOf(Backend.app).nextStartedActivity }
                .firstOrNull { it.component?.className == UpgradeActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get()
        Screen.await(screen, "Update to keep chatting")
    }

    @Test
    fun a403ShowsTheGenericErrorUnlessTheCallHandles403Itself() {
        Backend.server.failNext("GET /v1/api/user", 403)
        var answered = false
        // The flag shows the call never completes, whether by value or by error.
        getUser().subscribe({ answered = true }, { answered = true })

        Backend.await("a toast") { ShadowToast.getTextOfLatestToast() }
        assertEquals(Backend.app.getString(AppResources.StringKeys.genericError), ShadowToast.getTextOfLatestToast())
        assertFalse("a blocking error leaves the call unanswered", answered)

        // Counted first: with 403 in handled, the second call must add no toast.
        val toasts = ShadowToast.shownToastCount()
        Backend.server.failNext("GET /v1/api/user", 403)
        assertEquals(403, (answer(getUser(arrayOf(403))) as Throwable).statusCode)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }
}
