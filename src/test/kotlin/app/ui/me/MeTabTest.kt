package app.ui.me

import android.content.Intent
import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 29 and 32 to 36: the Me tab and the account, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    /** Signs [account] in, starts the app and taps the Me tab. */
    private fun openMe(account: String): HomeActivity {
        val home = Backend.startSignedIn(account)
        Screen.tap(home, "Me")
        return home
    }

    /** The next activity the app starts with [action] (others started meanwhile are passed over). */
    private fun started(action: String): Intent =
        Backend.await("an activity for $action") { shadowOf(Backend.app).nextStartedActivity?.takeIf { it.action == action } }

    @Test
    fun job29_theMeTabShowsTheUserAndContactsSupport() {
        val home = openMe("hana@clinic.example")
        Screen.await(home, "Hana Ito")
        Screen.await(home, "Privacy and settings")
        Screen.tap(home, "Contact support")
        val mail = started(Intent.ACTION_SENDTO)
        assertArrayEquals(arrayOf("support@acme.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
