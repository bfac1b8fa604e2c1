package app.invite

import app.connections.typeInto
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import android.widget.TextView
import com.velmeria.myveeva.shared.AppResources
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: inviting someone by email. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    /** A rep with no chats taps the empty chat list's button, enters an address and sends (POST invite). */
    @Test
    fun aRepInvitesByEmail() {
        val home = Backend.startSignedIn("rep-1")
        // The empty chat list's button is there because rep-1 has no chats.
        Screen.tap(home, home.getString(R.string.repButtonLabel))
        typeInto(home, "new.doctor@clinic.example")
        Screen.tap(home, home.getString(R.string.sendInvite))
        Backend.await("the invite stored") {
            Backend.server.store.invites.firstOrNull { it.email == "new.doctor@clinic.example" }
        }
        // The invite await just found is the newest one stored, so last() is it.
        assertEquals("rep-1", Backend.server.store.invites.last().from)
    }

    /** An empty address is refused in the app and a malformed one by the server (400, email INVALID): each says why. */
    @Test
    fun anEmptyOrMalformedAddressIsRefused() {
        val home = Backend.startSignedIn("rep-1")
        Screen.tap(home, home.getString(R.string.repButtonLabel))
        // Counted first so the end can show neither refused address added an invite.
        val sent = Backend.server.store.invites.size
        Screen.tap(home, home.getString(R.string.sendInvite))
        // null: there is no earlier dialog to skip.
        assertEquals(home.getString(AppResources.StringKeys.P3), dialogMessage(null))
        // Kept so the next wait ignores this dialog and waits for the server's.
        val empty = ShadowDialog.getLatestDialog()
        typeInto(home, "not-an-address")
        Screen.tap(home, home.getString(R.string.sendInvite))
        assertEquals(home.getString(AppResources.StringKeys.U3), dialogMessage(empty))
        assertEquals(sent, Backend.server.store.invites.size)
    }

    /** The message of the newest shown dialog other than [before]. */
    private fun dialogMessage(before: android.app.Dialog?): String = Backend.await("an error dialog") {
        // !== compares identity, so a new dialog counts even if its text matches the old one.
        ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
            ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
}
