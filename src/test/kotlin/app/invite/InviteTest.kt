package app.invite

import app.connections.typeInto
import app.connections.composeOnThisTestsLooper
import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: inviting someone by email. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    /** A rep with no chats taps the empty chat list's button, enters an address and sends (POST invite). */
    @Test
    fun aRepInvitesByEmail() {
        composeOnThisTestsLooper()
        val home = Backend.startSignedIn("rep-1")
        Screen.tap(home, home.getString(R.string.repButtonLabel))
        typeInto(home, "new.doctor@clinic.example")
        Screen.tap(home, home.getString(R.string.sendInvite))
        Backend.await("the invite stored") {
            Backend.server.store.invites.firstOrNull { it.email == "new.doctor@clinic.example" }
        }
        assertEquals("rep-1", Backend.server.store.invites.last().from)
    }
}
