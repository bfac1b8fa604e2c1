package app.environment

import android.content.Intent
import app.auth.SignInFlow
import app.auth.Windows
import app.testing.Backend
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: a push that names another backend environment opens home, which asks to switch; switching moves the app
 * to that environment (after signing the user out).
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSwitchTest {
    @Test
    fun aPushNamingAnotherEnvironmentSwitchesThereOnceTheUserConfirms() {
        Backend.world
        Backend.signInRep("rep-1")
        // An environment of the app's own backend family ("<name>.service.example"), which the app accepts unlisted.
        val push = Intent().putExtra("json", """{"environment": "eu.service.example"}""")
        Robolectric.buildActivity(SplashActivity::class.java, push).setup()
        // Home is built from the intent the splash started, and home is what asks about the
        // switch.
        Robolectric.buildActivity(HomeActivity::class.java, SignInFlow.started(HomeActivity::class.java)).setup()
        Windows.await("Switch environment?")
        Windows.tap("Switch")
        // The switch comes after sign-out and does not happen at once, so the current environment
        // is read on each poll.
        val state = Backend.app.clientConfigRepository.environmentState
        // takeIf hands await a null until the host matches.
        Backend.await("the switch") { state.getCurrentEnvironment().connectHost.takeIf { it == "eu.service.example" } }
    }
}
