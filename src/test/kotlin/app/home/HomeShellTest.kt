package app.home

import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.myveeva.forlifesciences.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: a signed-in user starts the app and the splash opens the home shell. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    @Test
    fun aSignedInRepStartsOnTheHomeShell() {
        Backend.world
        Backend.signInRep("rep-1")

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = Backend.await("home intent") { shadowOf(Backend.app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        Backend.await("home tabs") { tabs.takeIf { it.isShown && it.menu.size() >= 3 } }
    }
}
