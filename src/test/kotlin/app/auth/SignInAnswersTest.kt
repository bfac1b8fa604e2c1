package app.auth

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 4's handled answers to login_rep: sent to another environment, sign-in withdrawn, not provisioned. */
@RunWith(RobolectricTestRunner::class)
class SignInAnswersTest {
    /**
     * Waits until the latest dialog is an AlertDialog with a message view, then returns that
     * message. Any other dialog keeps the wait going.
     */
    private fun dialogMessage(): String = Backend.await("a dialog") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun aRepOfAnotherEnvironmentIsSwitchedThereAndSignedIn() {
        // The same server under another connect host (host names are case-blind), listed among the environments.
        val other = Backend.server.connectHost.uppercase()
        // The rep belongs to the uppercased host. The environment list must hold that host too, so
        // the app can switch to it.
        Backend.world.seed("""{"reps": [{"id": "auth-rep-eu", "firstName": "Eva", "lastName": "Ulm", "groupId": "g-1",
            "connectHost": "$other"}],
            "environments": [{"connectHost": "$other", "engageApiHost": "https://$other", "engageBaseHost": "https://$other"}]}""")
        // Points the app at the stub again, after the seed.
        Backend.useStub()
        // What the app's start fetches, had it started on the stub's environment.
        var listed: Any? = null
        // Both the list and an error end the wait, so a failed fetch cannot hang the test here.
        Backend.app.envService.fetchEnvironments().subscribe({ listed = it }, { listed = it })
        Backend.await("the environment list") { listed }
        SignInFlow.signIn("auth-rep-eu")
        // The current environment is the listed one, with its host exactly as listed (uppercase).
        assertEquals(other, Backend.app.clientConfigRepository.environmentState.getCurrentEnvironment().connectHost)
    }

    @Test
    fun aWithdrawnSignInIsToldToWait() {
        Backend.world.seed("""{"reps": [{"id": "auth-rep-x", "firstName": "Xia", "lastName": "Wu", "groupId": "g-1",
            "verificationInvalidated": true}]}""")
        // Stops once the code is handed back: no home shell follows a refused login_rep.
        SignInFlow.authorize("auth-rep-x")
        assertEquals("Too many sign-in attempts. Please wait and try again.", dialogMessage())
    }

    @Test
    fun someoneWhoIsNoRepIsNotProvisioned() {
        SignInFlow.authorize("hcp-2")
        assertEquals("Your account is not set up for this app. Contact your administrator.", dialogMessage())
    }
}
