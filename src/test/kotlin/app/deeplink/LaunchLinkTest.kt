package app.deeplink

import android.content.Intent
import android.net.Uri
import app.auth.SignInFlow
import app.auth.Windows
import app.testing.Backend
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 3: a business-card link of another environment opened at launch: the splash asks whether to switch, and a
 * user who stays is taken home with the link's connection action.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchLinkTest {
    @Test
    fun aLinkOpenedAtLaunchAsksAboutItsEnvironmentThenOpensHomeWithIt() {
        // Read only for its side effect, which has to happen before the rep signs in.
        Backend.world
        Backend.signInRep("rep-1")
        val link = "https://eu.meetings.example/mobile/link?repId=rep-2"
        // ACTION_VIEW with the URL as data is how the system hands a tapped link to the app.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Windows.await("Switch environment?")
        // Cancel keeps the current environment, yet the link still travels on to home.
        Windows.tap("Cancel")
        val home = SignInFlow.started(HomeActivity::class.java)
        // getParcelableExtra(String) is deprecated from API 33; the suppression covers only this
        // call.
        @Suppress("DEPRECATION")
        assertEquals(link, home.getParcelableExtra<ConnectionAction>("CONNECTION_ACTION")?.getUrl())
    }
}
