package app.connections

import android.os.Bundle
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 20 and 21: a user's connections, and the search for reps. */
@RunWith(RobolectricTestRunner::class)
class ConnectionsTest {
    /** Job 20: a contacts link opens the Me page, which forwards to the connections list (GET user/contacts). */
    @Test
    fun aRepSeesTheirConnections() {
        // rep-1 and Hana are connected in the default world.
        val home = Backend.startSignedIn("rep-1")
        // What HomeActivity.openContacts does for a contacts link where no connections tab exists.
        home.navController.navigate(R.id.me, Bundle().apply { putBoolean("SHOULD_GO_TO_CONTACTS", true) })
        Screen.await(home, "Hana Ito")
    }

    /** Job 21: the bottom bar's search item opens the search, where a rep's name lists the rep (GET reps/query). */
    @Test
    fun anHcpSearchesForARep() {
        val home = Backend.startSignedIn("hana@clinic.example")
        // The bottom bar item shares the search destination's id.
        home.findViewById<android.view.View>(R.id.searchFragment)!!.performClick()
        // Waits for the search screen to resume, so its text field exists before typing.
        Backend.await("the search screen") { home.navController.currentBackStackEntry?.takeIf { it.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) } }
        typeInto(home, "Stone")
        Screen.await(home, "Sam Stone")
    }
}
