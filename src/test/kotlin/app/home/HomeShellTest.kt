package app.home

import app.testing.Backend
import app.testing.Screen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmeria.myveeva.forlifesciences.R
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 9: a signed-in user starts the app and the splash opens the home shell, its tabs and its start tab. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    @Test
    fun aSignedInRepStartsOnTheHomeShell() {
        val home = Backend.startSignedIn("rep-1")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // The chat tab is the start tab.
        Backend.await("the chat tab selected") { tabs.takeIf { it.selectedItemId == R.id.chatListFragment } }
        Screen.await(home, "Your conversations will show here.")
    }

    @Test
    fun theChatTabCountsUnreadMessages() {
        // One rep connected to two HCPs gives two separate channels.
        Backend.world.seed("""{"reps": [{"id": "home-rep", "firstName": "Hugo", "lastName": "Holm", "email": "hugo@pharma.example", "groupId": "g-1"}],
            "hcps": [{"id": "home-hcp-a", "firstName": "Ada", "lastName": "Avery"}, {"id": "home-hcp-b", "firstName": "Ben", "lastName": "Byrne"}],
            "connections": [["home-rep", "home-hcp-a"], ["home-rep", "home-hcp-b"]]}""")
        // Both messages are sent before the rep opens the app, so the rep starts with 2 unread.
        val channels = listOf("home-hcp-a", "home-hcp-b").map { messageFrom(it, "hugo@pharma.example") }
        val home = Backend.startSignedIn("home-rep")
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        // Events sent before the join would not reach this device, so later steps wait for it.
        Backend.await("the socket joined") { StubSockets.joined().takeIf { it } }
        // Reading one of the two conversations (on another of the rep's devices) leaves one unread message, which the
        // chat tab's badge counts.
        Backend.callAs("home-rep", "GET", "channels/${channels[0]}/messages")
        // Two unread, minus the conversation just read, gives 1.
        Backend.await("the unread badge") { tabs.getBadge(R.id.chatListFragment)?.takeIf { it.isVisible && it.number == 1 } }
        // A new message while the rep is in the app: its socket event carries the new total.
        messageFrom("home-hcp-a", "hugo@pharma.example")
        // One unread plus the new message gives 2.
        Backend.await("the new message on the badge") { tabs.getBadge(R.id.chatListFragment)?.takeIf { it.number == 2 } }
    }

    /** [hcpId] writes to [email] through the backend, as the HCP's own app would; answers the channel's id. */
    private fun messageFrom(hcpId: String, email: String): String =
        Backend.callAs(hcpId, "POST", "messages", JSONObject().put("email", email).put("body", "Hello from $hcpId")).getString("channelId")
}
