package app.profiles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.navigation.navigateToUri
import app.text.ExperimentalTextApi
import app.text.toObservable
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.AppResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.testing.Backend
import app.testing.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 22 to 26 and 28: rep and HCP profiles, notes, shared connections, connecting and scheduling. */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    /** Job 22: an HCP opens a rep's profile from the connections list (GET reps/{id}). */
    @Test
    fun anHcpOpensARepProfile() {
        val home = Backend.startSignedIn("hana@clinic.example")
        home.navController.navigateToUri("veevaengage://home/profileRep/rep-1?from=&ref=")
        Screen.await(home, "Rita Reyes")
        Screen.await(home, "Medical liaison")
    }

    /** Job 23: a rep opens an HCP's profile and sees the HCP's office (GET hcps/{id}, hcps/{id}/offices). */
    @Test
    fun aRepOpensAnHcpProfile() {
        val home = Backend.startSignedIn("rep-1")
        home.navController.navigateToUri("veevaengage://home/profileHCP/hcp-1?from=&ref=")
        Screen.await(home, "Hana Ito")
        Screen.await(home, "Harbor Clinic")
    }

    /**
     * Job 28: a rep schedules with an HCP they chat with; the app's web view opens the HCP's scheduler page
     * (hcps/{id}/scheduleLink).
     */
    @Test
    fun aRepOpensAnHcpsScheduler() {
        val home = Backend.startSignedIn(colleagues)
        home.navController.navigateToUri("veevaengage://home/profileHCP/hcp-h6?from=&ref=")
        Screen.tap(home, home.getString(AppResources.StringKeys.contact_schedule))
        val url = Backend.await("the scheduler page loading") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let(::webViewIn)?.let { shadowOf(it).lastLoadedUrl }
        }
        val code = url.removePrefix("${Backend.server.origin}/schedule/").substringBefore("?webview=true")
        assertEquals("hcp-h6", Backend.server.store.links.getValue(code).getString("target"))
    }

    /** Job 25: a rep opens a colleague's profile and their shared connections (reps/{id}/contacts). */
    @Test
    fun aRepSeesSharedConnections() {
        val home = Backend.startSignedIn(colleagues)
        home.navController.navigateToUri("veevaengage://home/profileRep/rep-h6b?from=&ref=")
        Screen.tap(home, home.getString(AppResources.StringKeys.sharedConnectionsCount, 1))
        Screen.await(home, "Ben Moss")
        assertEquals(R.id.sharedConnectionsFragment, home.navController.currentDestination?.id)
    }

    /** The HCP profile follows its held HCP through LiveData.toObservable; disposing the stream lets go of the LiveData. */
    @OptIn(ExperimentalTextApi::class)
    @Test
    fun aLiveDataStreamLetsGoOfItsLiveDataWhenDisposed() {
        val live = MutableLiveData("hcp-1")
        val seen = mutableListOf<String>()
        val subscription = live.toObservable().subscribe { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("hcp-1"), seen)
        assertFalse(live.hasObservers())
    }

    /** Two reps (rep-h6, rep-h6b) both connected to one HCP (hcp-h6), who chats with rep-h6; signs in as rep-h6. */
    private val colleagues: String by lazy {
        Backend.world.seed("""{"reps": [{"id": "rep-h6", "firstName": "Ada", "lastName": "Lane", "email": "ada@pharma.example",
            "groupId": "g-1"}, {"id": "rep-h6b", "firstName": "Cy", "lastName": "Hart", "email": "cy@pharma.example", "groupId": "g-1"}],
            "hcps": [{"id": "hcp-h6", "firstName": "Ben", "lastName": "Moss", "email": "ben@clinic.example", "countryCode": "US"}],
            "connections": [["rep-h6", "hcp-h6"], ["rep-h6b", "hcp-h6"]]}""")
        synchronized(Backend.server.store) { Backend.server.store.openChannel("rep-h6", "hcp-h6") }
        "rep-h6"
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }
}
