package app.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.net.Uri
import app.auth.preview.AuthEnvironmentStore
import app.di2.SecureKeyStore
import app.integration.OAuthConfig
import java.lang.ref.WeakReference
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.HomeActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 4: a signed-out user signs in with an auth connection (AppAuth's code flow) and lands on the home shell. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun aSignedOutRepSignsInWithAnAuthConnectionAndReachesHome() {
        Backend.world.seed("""{"reps": [{"id": "auth-rep-1", "firstName": "Ada", "lastName": "Auth", "email": "ada@pharma.example", "groupId": "g-1"}]}""")
        SignInFlow.signIn("auth-rep-1")
        val keys = SecureKeyStore(Backend.app)
        // The refresh token the app stored must be one the stub issued to this rep, which proves
        // the code exchange ran.
        assertEquals("auth-rep-1", Backend.server.store.refreshTokens[keys.getKey("API_REFRESH_TOKEN")]?.first)
    }
}

/**
 * The user's way through sign-in, with the device parts Robolectric lacks played by the test: a browser app
 * (resolvable for AppAuth), the browser following the authorization request, and Android delivering its redirect.
 * The sign-in service's host (the custom auth connection [HOST], "stub.my.salesforce.com") is the stub server,
 * as a hosts entry would make it.
 */
object SignInFlow {
    /**
     * Joined with ".my.salesforce.com" by SignInHost, so the stub answers for this custom
     * connection's host.
     */
    const val HOST = "stub"

    /** Signs [account] in (the person the sign-in service signs in) from the launcher, up to the home shell. */
    fun signIn(account: String): HomeActivity {
        authorize(account)
        // Built from the intent the sign-in screen started, so HomeActivity gets the extras the
        // app gave it.
        return Robolectric.buildActivity(HomeActivity::class.java, started(HomeActivity::class.java)).setup().get()
    }

    /**
     * From the launcher to the sign-in screen, which is returned once the sign-in service has handed [account]'s
     * code back (the app then exchanges it and calls login_rep).
     */
    fun authorize(account: String): Activity {
        // Tells the stub's sign-in service whom to sign in for the next authorization request.
        Backend.world.seed("""{"signIn": "$account"}""")
        // Installing more than once is harmless: a repeat call returns at once.
        SignInHost.install()
        AuthEnvironmentStore(Backend.app).addConnection(AuthConnection(AuthDomain.CUSTOM, HOST, "Stub"))
        // Comes before the sign-in screen opens. AppAuth looks for a browser when it sets up, and
        // finds none without this.
        installBrowser()
        val registration = openSignIn()
        Screen.tap(registration, "Sign in")
        completeAuthorization(registration)
        return registration
    }

    /** A signed-out user starts the app: the splash opens the sign-in screen. */
    fun openSignIn(): Activity {
        // A new process: no OAuthConfig weakly cached (by OAuthConfig.getInstance) from an earlier test's Application.
        OAuthConfig::class.java.getDeclaredField("instanceRef").apply { isAccessible = true }
            .set(null, WeakReference<OAuthConfig>(null))
        Backend.useStub()
        // The splash only starts RegistrationActivity. The next line builds it from the intent the
        // splash queued.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return Robolectric.buildActivity(RegistrationActivity::class.java, started(RegistrationActivity::class.java)).setup().get()
    }

    /** AppAuth's management activity opens the browser; the browser follows the request; the redirect comes back. */
    private fun completeAuthorization(registration: Activity) {
        // Each poll takes one start off the queue; starts of other classes are dropped until
        // AppAuth's shows up.
        val launch = Backend.await("AppAuth's intent") {
            shadowOf(registration).nextStartedActivityForResult
                ?.takeIf { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, launch.intent).setup()
        // On resume the management activity starts the browser, with the authorization URL as the
        // intent's data.
        val browser = Backend.await("the browser's intent") { shadowOf(management.get()).nextStartedActivity }
        // Opened through SignInHost's handler, so the request reaches the stub server.
        val authorize = URL(browser.data.toString()).openConnection() as HttpURLConnection
        // The redirect is not followed: its Location is the app's redirect URI, which is handed to
        // Android's receiver as a browser would.
        authorize.instanceFollowRedirects = false
        val redirect = Uri.parse(authorize.getHeaderField("Location"))
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, redirect)).setup()
        // The receiver's forwarded intent goes back to the management activity, which ends with
        // the result the sign-in screen expects.
        management.newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        // Delivers that result to the sign-in screen under the request code of the intent it
        // launched.
        shadowOf(registration).receiveResult(launch.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
    }

    /** The next activity started of class [target] (the queue also holds the starts the test has played already). */
    fun started(target: Class<*>): Intent = Backend.await("${target.simpleName} started") {
        // The sequence stops at an empty queue. Starts of other classes taken on the way are lost.
        generateSequence { shadowOf(Backend.app).nextStartedActivity }.firstOrNull { it.component?.className == target.name }
    }

    /** A browser app as Android lists one: it views http and https links. */
    private fun installBrowser() {
        val pm = shadowOf(Backend.app.packageManager)
        val pkg = "org.example.browser"
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            // AppAuth's browser description also reads the version name.
            versionName = "1.0"
            // AppAuth's browser description is built from the package's signatures, so the package
            // needs at least one.
            signatures = arrayOf(Signature("01"))
        })
        val filter = IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        }
        val info = ResolveInfo().apply {
            this.filter = filter
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Browser" }
        }
        // The query must equal AppAuth's own browser query: a VIEW, BROWSABLE intent for "http"
        // with an empty host.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE).setData(Uri.fromParts("http", "", null)), info)
        // Lets the browser's component resolve when AppAuth starts it.
        pm.addActivityIfNotPresent(ComponentName(pkg, "$pkg.Browser"))
    }
}

/**
 * What a hosts entry does for the sign-in service's host: "stub.my.salesforce.com" reaches the stub server's port.
 * Every other https URL opens as before (through the handler of a URL made before this one was installed).
 */
object SignInHost {
    /**
     * One flag per copy of this object; each Robolectric sandbox has its own.
     */
    private var installed = false

    @Synchronized
    fun install() {
        if (installed) return
        installed = true
        // Created before the factory is set, so it keeps the default https handler. URLs built on
        // it reuse that handler and never loop back into the factory.
        val plain = URL("https://localhost/")
        val name = "${SignInFlow.HOST}.my.salesforce.com"
        // Once per JVM: a second Robolectric sandbox, with its own copy of this object, finds it in place.
        runCatching {
            // A JVM accepts one factory only; a second call throws, and runCatching swallows that.
            URL.setURLStreamHandlerFactory { protocol ->
                if (protocol != "https") null else object : URLStreamHandler() {
                    override fun openConnection(u: URL): URLConnection =
                        if (u.host == name) URL(plain, "${Backend.server.origin}${u.file}").openConnection()
                        else URL(plain, u.toString()).openConnection()
                }
            }
        }
    }
}
