package app.profiles

import app.navigation.navigateToUri
import app.connections.composeOnThisTestsLooper
import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import app.testing.Screen
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 22 to 26 and 28: rep and HCP profiles, notes, shared connections, connecting and scheduling. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    /** Job 22: an HCP opens a rep's profile from the connections list (GET reps/{id}). */
    @Test
    fun anHcpOpensARepProfile() {
        composeOnThisTestsLooper()
        val home = Backend.startSignedIn("hana@clinic.example")
        home.navController.navigateToUri("veevaengage://home/profileRep/rep-1?from=&ref=")
        Screen.await(home, "Rita Reyes")
        Screen.await(home, "Medical liaison")
    }

    /** Job 23: a rep opens an HCP's profile and sees the HCP's office (GET hcps/{id}, hcps/{id}/offices). */
    @Test
    fun aRepOpensAnHcpProfile() {
        composeOnThisTestsLooper()
        val home = Backend.startSignedIn("rep-1")
        home.navController.navigateToUri("veevaengage://home/profileHCP/hcp-1?from=&ref=")
        Screen.await(home, "Hana Ito")
        Screen.await(home, "Harbor Clinic")
    }
}
