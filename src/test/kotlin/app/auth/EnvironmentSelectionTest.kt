package app.auth

import android.view.View
import app.auth.preview.AuthEnvironmentStore
import app.integration.OAuthConfig
import app.testing.Backend
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5: the gear on the sign-in screen opens the environment sheet; picking an auth connection switches to it. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSelectionTest {
    @Test
    fun theSheetListsTheAuthConnectionsAndSwitchesToThePickedOne() {
        SignInFlow.openSignIn()
        Windows.view<View>(R.id.environmentSelectionGear).performClick()
        // The sheet is open once its heading and the Production row show; only then is Sandbox
        // picked.
        Windows.await("Salesforce")
        Windows.await("Production")
        // Picking the row and confirming with OK are separate taps.
        Windows.tap("Sandbox")
        Windows.tap("OK")
        // Only the domain is checked; the host and label come from the store's own Sandbox entry.
        assertEquals(AuthDomain.SANDBOX, AuthEnvironmentStore(Backend.app).getSelectedConnection().domain)
        // The next sign-in goes to the sandbox's sign-in service.
        assertEquals("test.example.com", OAuthConfig.getInstance(Backend.app).authServiceConfiguration.authorizationEndpoint.host)
    }
}
