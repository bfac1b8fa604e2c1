package app.testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.api.LoginService
import app.di4.DaggerAppComponent
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.forlifesciences.MVLSApplication
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import java.net.HttpURLConnection
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import java.net.URL
import java.net.URLEncoder
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import org.json.JSONObject
import org.robolectric.Robolectric
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import stubserver.Tls
import sun.misc.Unsafe

/**
 * Test harness: one stub server for the test JVM, the app pointed at it through its own environment
 * setting, and a signed-in session made through the app's own login call after the test plays the
 * browser's part of the sign-in service's code flow.
 */
object Backend {
    /**
     * TLS is installed before the server starts; the lazy makes both happen once per JVM.
     */
    val server: StubServer by lazy { Tls.installAsJvmDefault(); StubServer().start() }

    /**
     * The people and things most job tests use: a rep (rep-1, Rita Reyes) of one company with one brand, a
     * second rep, two HCPs (hcp-1 Dr Hana Ito, connected to rep-1 and a member of office-1) and an office.
     */
    const val WORLD = """{
      "groups": [{"id": "g-1", "name": "Pharma Co", "primaryColor": "#1565C0", "secondaryColor": "#FFFFFF"}],
      "brands": [{"id": "b-1", "name": "Cardiozen", "primaryColor": "#C62828", "secondaryColor": "#FFFFFF", "groupId": "g-1"}],
      "reps": [
        {"id": "rep-1", "firstName": "Rita", "lastName": "Reyes", "email": "rita@pharma.example", "groupId": "g-1",
         "brandIds": ["b-1"], "title": "Medical liaison", "phoneNumber": "+15550100"},
        {"id": "rep-2", "firstName": "Sam", "lastName": "Stone", "email": "sam@pharma.example", "groupId": "g-1"}
      ],
      "hcps": [
        {"id": "hcp-1", "firstName": "Hana", "lastName": "Ito", "email": "hana@clinic.example", "countryCode": "US"},
        {"id": "hcp-2", "firstName": "Omar", "lastName": "Diaz", "email": "omar@clinic.example", "countryCode": "US"}
      ],
      "offices": [{"id": "office-1", "name": "Harbor Clinic", "countryCode": "US", "timezone": "America/New_York",
        "members": ["hcp-1"]}],
      "connections": [["rep-1", "hcp-1"]]
    }"""

    /** Seeds [WORLD] once per stub server (the server lives as long as the test JVM). */
    val world: StubServer by lazy { server.seed(WORLD) }

    val app get() = RuntimeEnvironment.getApplication() as MVLSApplication

    /**
     * The cast gives access to the members of the generated component.
     */
    val component get() = app.generatedComponent() as DaggerAppComponent.SingletonCImpl

    /**
     * What Android does before the Application starts and Robolectric's test runner leaves out: the manifest's
     * content providers (FirebaseInitProvider, which creates the default Firebase app), and the binding of the
     * manifest's bound service (Firebase sessions' SessionLifecycleService, which its activity callbacks bind).
     */
    fun startProviders() {
        // The default Firebase app exists only once the provider has run for this application, so
        // this step runs once per app.
        if (FirebaseApp.getApps(app).isEmpty()) {
            // The bind is registered before Firebase starts, so any bind by its session code finds
            // this service.
            val sessions = ComponentName(app, SessionLifecycleService::class.java)
            val service = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
            // A bindService call for that component is answered with the service's binder.
            shadowOf(app).setComponentNameAndServiceForBindService(sessions, service.onBind(Intent().setComponent(sessions)))
            Robolectric.buildContentProvider(FirebaseInitProvider::class.java)
                .create("${app.packageName}.firebaseinitprovider")
        }
    }

    /**
     * Compose's main dispatcher is made once per JVM: it keeps the first test's Choreographer, and a dispatch
     * scheduled on a looper queue that Robolectric dropped between tests stops it for good. Every test shares the
     * JVM, so each points it at its own Choreographer and main looper and clears the dropped schedule.
     */
    fun composeFramesOnThisTestsChoreographer() {
        // The one dispatcher shared by the JVM.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        // The dispatcher and its frame clock each hold a Choreographer; both must point at this
        // test's one or no frames arrive.
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher, "handler", Handler(Looper.getMainLooper()))
        // With either flag left true, the dispatcher keeps waiting on work in a dropped queue and
        // posts nothing new.
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    }

    /** The environment a user picks for this machine's backend: the app keeps it as its saved environment. */
    fun useStub(): StubServer {
        // Providers start first, then the Compose and HTTP patches, and only then does the app
        // load its environment.
        startProviders()
        composeFramesOnThisTestsChoreographer()
        androidHttpMethods()
        app.clientConfigRepository.environmentState.changeEnvironment(
            Environment(server.connectHost, server.origin, server.origin),
        )
        // What the app does at its next start with that saved environment: config and environment list from it.
        app.loadEnvironments()
        return server
    }

    /**
     * Android's HttpURLConnection sends PATCH (the profile's and offices' calls); the JVM's, which Robolectric runs,
     * refuses it unless listed among its methods: a host difference.
     */
    @Suppress("UNCHECKED_CAST")
    fun androidHttpMethods() {
        // The JVM's static list of HTTP methods that HttpURLConnection accepts.
        val field = HttpURLConnection::class.java.getDeclaredField("methods")
        // The field is static final, so plain reflection cannot write it; Unsafe writes it
        // directly.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val methods = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Array<String>
        // The guard stops repeated calls from adding PATCH twice; the field gets a new, longer
        // array.
        if ("PATCH" !in methods) unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), methods + "PATCH")
    }

    /** What the browser does: the authorize request for [account], and the code exchanged at the token endpoint. */
    fun browserSignIn(account: String): JSONObject {
        val redirect = "app://callback"
        val authorize = URL("${server.origin}/services/oauth2/authorize?response_type=code&client_id=test" +
            "&redirect_uri=${enc(redirect)}&login_hint=${enc(account)}").openConnection() as HttpURLConnection
        // Redirects are not followed: only the Location header, which holds the code, is read.
        authorize.instanceFollowRedirects = false
        // A Location ending "?code=abc&x=1" gives "abc"; with no '&', everything after "code=" is
        // taken.
        val code = authorize.getHeaderField("Location").substringAfter("code=").substringBefore('&')
        val token = URL("${server.origin}/services/oauth2/token").openConnection() as HttpURLConnection
        token.requestMethod = "POST"
        token.doOutput = true
        token.outputStream.use {
            // redirect_uri must match the one sent with the authorize request.
            it.write("grant_type=authorization_code&code=$code&redirect_uri=${enc(redirect)}&client_id=test".toByteArray())
        }
        // The reply holds the id_token and access_token that signInRep passes to the login call.
        return JSONObject(token.inputStream.bufferedReader().readText())
    }

    /** What another person's app does: one REST call signed in as [user], with [body] when there is one. */
    fun callAs(user: String, method: String, path: String, body: JSONObject? = null): JSONObject {
        // The token is signed directly by the server's signer, valid for 3600 seconds, with no
        // sign-in flow.
        val token = server.tokens.signed(JSONObject().put("sub", user).put("type", server.store.kind(user)), 3600)
        val c = URL("${server.origin}/v1/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("X-MyVelmeria-Auth", token)
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // On an error status, inputStream throws instead of returning the body.
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** Signs [repId] in through LoginService, as the sign-in screen does after the browser returns. */
    fun signInRep(repId: String) {
        useStub()
        val tokens = browserSignIn(repId)
        val c = component
        // LoginService is built from the component's own parts, as the sign-in screen builds it.
        val login = LoginService(c.apiClientProvider.get(), c.profileRepository.get(), c.sessionId.get())
        // done holds either the result or the error; await runs the main looper until one of them
        // arrives.
        var done: Any? = null
        login.loginAsRepWithJwt(tokens.getString("id_token"), tokens.getString("access_token"))
            .subscribe({ done = it }, { done = it })
        val result = await("login_rep") { done }
        if (result is Throwable) throw AssertionError("login_rep failed", result)
    }

    /** Signs [email]'s HCP in with the code the backend mails, through LoginService as the verification screen does. */
    fun signInHcp(email: String) {
        useStub()
        val ask = URL("${server.origin}/v2/oapi/hcpVerification").openConnection() as HttpURLConnection
        ask.requestMethod = "POST"
        ask.doOutput = true
        ask.setRequestProperty("Content-Type", "application/json")
        ask.outputStream.use { it.write(JSONObject().put("email", email).toString().toByteArray()) }
        // The code is read from the outbox only after the server has accepted the request.
        check(ask.responseCode == 200)
        // The server outlives each test, so the last mail to this address holds the current code.
        val code = server.outbox().last { it.optString("to") == email }.getString("code")
        val c = component
        val login = LoginService(c.apiClientProvider.get(), c.profileRepository.get(), c.sessionId.get())
        var done: Any? = null
        login.logInAsHcp(email, code).subscribe({ done = it }, { done = it })
        val result = await("login_hcp") { done }
        if (result is Throwable) throw AssertionError("login_hcp failed", result)
    }

    /**
     * Signs [account] in (a rep id, or an HCP's email), starts the app at its launcher activity and follows the
     * splash to the home shell, which it returns once its tabs show.
     */
    fun startSignedIn(account: String): HomeActivity {
        // Seeds WORLD before any sign-in.
        world
        // An '@' marks an HCP's email; anything else is taken as a rep id.
        if ('@' in account) signInHcp(account) else signInRep(account)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash starts the home activity only after the looper runs, so the intent is
        // awaited.
        val next = await("home intent") { shadowOf(app).nextStartedActivity }
        check(next.component?.className == HomeActivity::class.java.name) { "splash opened ${next.component}" }
        // Home is built from the splash's own intent, so its extras carry over.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        await("home tabs") { home.findViewById<View>(R.id.bottom_nav)?.takeIf { it.isShown } }
        return home
    }

    /**
     * Runs the main looper (Volley and Rx deliver there), its clock keeping pace with real time, until
     * [value] gives a non-null answer.
     */
    fun <T> await(what: String, timeoutMs: Long = 15_000, value: () -> T?): T {
        // The deadline is on the wall clock; the looper's clock is moved separately.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // What Compose's own test clock does each turn: state written outside a composition reaches it.
            Snapshot.sendApplyNotifications()
            // Each turn advances the looper clock by 20 ms and runs whatever is due; with the 20
            // ms sleep it keeps pace with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            // The value is checked before the deadline, so an answer that arrives on the last turn
            // still counts.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Form encoding in UTF-8, as query strings need.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
}

/** What a user sees and taps, in views and in Compose (through the semantics tree of each Compose root). */
object Screen {
    /**
     * Depth first, each view before its children.
     */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The windows a user sees: the activity's and those of the dialogs it shows. */
    private fun windows(activity: Activity): Sequence<View> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { it.window?.decorView }).asSequence().flatMap { views(it) }

    /** Each Compose root laid out as a frame would (Robolectric draws none, and Compose lays out new content then). */
    fun composeNodes(activity: Activity): List<SemanticsNode> =
        windows(activity).filterIsInstance<ViewRootForTest>()
            .filter { (it as View).isShown }
            .onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    /**
     * A node's texts are its Text entries, its editable text and its content descriptions.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** Every visible text: shown TextViews (and their hints when empty) and Compose texts and descriptions. */
    fun texts(activity: Activity): List<String> =
        windows(activity).filter { it.isShown && it is TextView }
            .map { (it as TextView).text?.toString().takeUnless { t -> t.isNullOrEmpty() } ?: it.hint?.toString() ?: "" }
            .filter { it.isNotBlank() }.toList() + composeNodes(activity).flatMap { it.texts() }

    /** Waits until [text] shows (exactly, or contained in a shown text). */
    fun await(activity: Activity, text: String, timeoutMs: Long = 15_000) = shown(activity) {
        // The first shown text that contains [text] ends the wait.
        Backend.await("\"$text\" on screen", timeoutMs) { texts(activity).firstOrNull { text in it } }
    }

    /** A wait that fails says what the screen showed instead. */
    private fun <T> shown(activity: Activity, wait: () -> T): T =
        try { wait() } catch (e: AssertionError) { throw AssertionError("${e.message}; the screen shows ${texts(activity)}", e) }

    /** Taps the view or Compose node that shows [text] (or the nearest clickable ancestor of it). */
    fun tap(activity: Activity, text: String) {
        // Idling afterwards runs the work the click posted before the caller goes on.
        shown(activity) { tapOnce(activity, text) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapOnce(activity: Activity, text: String) {
        Backend.await("\"$text\" to tap") {
            // Views come before Compose nodes: the activity's window first, then the shown
            // dialogs.
            val view = windows(activity).firstOrNull {
                it.isShown && it is TextView && (it.text?.toString()?.contains(text) == true)
            }
            if (view != null) {
                var v: View? = view
                // Walks up to the nearest clickable ancestor; if there is none, the view itself is
                // clicked.
                while (v != null && !v.isClickable) v = v.parent as? View
                (v ?: view).performClick()
                return@await true
            }
            // With no matching node yet, the wait tries again.
            val node = composeNodes(activity).firstOrNull { n -> n.texts().any { text in it } } ?: return@await null
            var n: SemanticsNode? = node
            // If neither the node nor any parent has OnClick, the lookup below throws instead of
            // waiting.
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            (n ?: node).config[SemanticsActions.OnClick].action?.invoke()
            true
        }
    }
}
