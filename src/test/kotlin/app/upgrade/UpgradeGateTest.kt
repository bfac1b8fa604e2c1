/*
 * Signs a rep in, then seeds an upgrade rule on the stub server. It walks from the splash to home
 * and expects home to hand off to the upgrade screen. It then taps the screen's link and checks
 * that nothing else starts afterwards.
 */
package app.upgrade

import android.os.Looper
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.forlifesciences.ui.upgrade.UpgradeActivity
import com.velmeria.myveeva.shared.HomeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 8: a backend that no longer serves this app version (412) holds the user at the upgrade screen. */
@RunWith(RobolectricTestRunner::class)
class UpgradeGateTest {
    /**
     * The stub server lives for the whole test JVM, so the rule is cleared here; otherwise later
     * tests in the same JVM would meet it too.
     */
    @After
    fun liftTheGate() {
        Backend.server.seed("""{"upgrade": null}""")
    }

    @Test
    fun anOutdatedAppShowsTheUpgradeScreenAndNothingPassesIt() {
        Backend.world
        // Sign-in happens before the rule is seeded, so the login itself goes through.
        Backend.signInRep("rep-1")
        // The minimum version is set above the app's, so the server refuses this app.
        Backend.server.seed("""{"upgrade": {"minVersion": "999.1", "link": "https://store.example/engage",
            "linkLabel": "Update now", "message": "This version is no longer supported."}}""")
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash still routes a signed-in user to home, and the upgrade intent only comes once
        // home is set up.
        val home = Backend.await("home intent") { shadowOf(Backend.app).nextStartedActivity }
        Robolectric.buildActivity(HomeActivity::class.java, home).setup()
        val next = Backend.await("upgrade intent") { shadowOf(Backend.app).nextStartedActivity }
        assertEquals(UpgradeActivity::class.java.name, next.component?.className)
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, next).setup().get()
        Screen.await(upgrade, "This version is no longer supported.")
        Screen.tap(upgrade, "Update now")
        // Tapping the link label starts an intent whose data is the seeded link.
        assertEquals("https://store.example/engage", shadowOf(upgrade).nextStartedActivity.dataString)
        // Every later 412 (and any other transition) is refused while the upgrade screen stands.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(Backend.app).nextStartedActivity)
    }
}
