/*
 * Robolectric tests of the auth environment sheet and of AuthEnvironmentStore, which starts out
 * holding two environments. The first test drives the UI through Windows helpers and then checks
 * the store. The second test calls the store directly.
 */
package app.auth

import android.view.View
import android.widget.EditText
import app.auth.preview.AuthEnvironmentStore
import app.testing.Backend
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: from the environment sheet, a user adds a custom auth connection (host and label); the sheet lists it,
 * selected. (Editing is reached through the row's overflow pop-up menu, whose opening animation never settles
 * under Robolectric's frame clock: not covered here.)
 */
@RunWith(RobolectricTestRunner::class)
class AuthConnectionEditorTest {
    @Test
    fun aUserAddsACustomAuthConnectionAndTheSheetListsIt() {
        SignInFlow.openSignIn()
        Windows.view<View>(R.id.environmentSelectionGear).performClick()
        Windows.view<View>(R.id.addCustomDomain).performClick()
        // An empty host is refused: Done stays off.
        val done = Windows.view<View>(R.id.doneButton)
        done.performClick()
        assertFalse(done.isEnabled)
        // The refused Done tap adds nothing: the store still holds only its two starting
        // environments.
        assertEquals(2, AuthEnvironmentStore(Backend.app).getEnvironments().size)
        Windows.view<EditText>(R.id.hostEditText).setText("acme")
        Windows.view<EditText>(R.id.labelEditText).setText("Acme")
        Windows.tap("OK")
        val added = AuthConnection(AuthDomain.CUSTOM, "acme", "Acme")
        assertEquals(added, AuthEnvironmentStore(Backend.app).getSelectedConnection())
        // Waits until the window shows the address built from the custom host "acme".
        Windows.await("https://acme.my.salesforce.com")
    }

    @Test
    fun aConnectionIsAddedWhenFewerThanTwoAreStored() {
        val store = AuthEnvironmentStore(Backend.app)
        // Destructuring needs at least two stored environments; the first is taken as production
        // and the second as sandbox.
        val (production, sandbox) = store.getEnvironments()
        store.removeConnection(sandbox)
        val added = AuthConnection(AuthDomain.CUSTOM, "acme", "Acme")
        store.addConnection(added)
        // After sandbox is removed one environment remains, so the custom connection is added
        // after production.
        assertEquals(listOf(production, added), store.getEnvironments())
    }
}
