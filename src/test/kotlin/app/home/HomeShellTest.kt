package app.home

import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import app.testing.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.myveeva.forlifesciences.R
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: a signed-in user starts the app and the splash opens the home shell, its tabs and its start tab. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    @Test
    fun aSignedInRepStartsOnTheHomeShell() {
        val home = Backend.startSignedIn("rep-1")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        Backend.await("the chat tab selected") { tabs.takeIf { it.selectedItemId == R.id.chatListFragment } }
        Screen.await(home, "Your conversations will show here.")
    }
}
