/*
 * Runs the accept-a-connection flow end to end against the test backend. It seeds one rep and one
 * HCP, posts a connection request as the HCP over HTTP, and signs the rep in. It then opens the
 * notifications tab, taps Accept under the HCP's name and waits until the backend's store has the
 * two connected.
 */
package com.velmeria.myveeva.shared.ui.notifications

import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Job 44: a rep opens the notifications list from the bottom bar, sees an HCP's connection request and accepts it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun aRepAcceptsAConnectionRequestFromTheNotificationsList() {
        Backend.world
        // The ids seeded here are the ones that invite, startSignedIn and the final check use, and
        // the HCP's first and last name are the text the test waits for on screen.
        Backend.server.seed("""{"reps": [{"id": "notif-rep-1", "firstName": "Nora", "lastName": "Nash", "email": "nora@pharma.example", "groupId": "g-1"}],
            "hcps": [{"id": "notif-hcp-1", "firstName": "Ned", "lastName": "Novak", "email": "ned@clinic.example", "countryCode": "US"}]}""")
        invite(from = "notif-hcp-1", to = "notif-rep-1")
        val home = Backend.startSignedIn("notif-rep-1")
        home.findViewById<android.view.View>(R.id.notificationsFragment)!!.performClick()
        Screen.await(home, "Ned Novak")
        Screen.tap(home, "Accept")
        // takeIf turns false into null, so the block gives a value only once the store holds the
        // connection.
        Backend.await("the connection") { Backend.server.store.connected("notif-rep-1", "notif-hcp-1").takeIf { it } }
    }

    /** The HCP's own app sending the connection request. */
    private fun invite(from: String, to: String) {
        val auth = Backend.server.tokens.signed(JSONObject().put("sub", from).put("type", "HCP"), 600)
        val c = URL("${Backend.server.origin}/v1/api/invite").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("X-MyVelmeria-Auth", auth)
        c.outputStream.use { it.write(JSONObject().put("repId", to).put("inviteMessage", "Let's connect").toString().toByteArray()) }
        // Any status other than 200 fails the test here, before the rep's app is started.
        assertTrue(c.responseCode == 200)
    }
}
