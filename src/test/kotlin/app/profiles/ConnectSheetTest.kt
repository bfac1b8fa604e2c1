package app.profiles

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.navigation.navigateToUri
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.AppResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 26: the invite to connect, sent from an HCP's profile through its invite dialog. */
@RunWith(RobolectricTestRunner::class)
class ConnectSheetTest {
    /**
     * A rep taps Connect on an unconnected HCP's profile (no email, no channel) and the invite dialog's send action:
     * the stub stores the pending invite and the connect sheet confirms it.
     */
    @Test
    fun aRepInvitesAnHcpFromTheirProfile() {
        // This rep and HCP have no email and no channel, so the profile offers Connect. Their ids
        // differ from those in WORLD on the shared server.
        Backend.world.seed("""{"reps": [{"id": "rep-cs", "firstName": "Cal", "lastName": "Seth", "email": "cal@pharma.example",
            "groupId": "g-1"}], "hcps": [{"id": "hcp-cs", "firstName": "Dee", "lastName": "Park", "countryCode": "US"}]}""")
        val home = Backend.startSignedIn("rep-cs")
        // The from and ref parameters are present but empty.
        home.navController.navigateToUri("veevaengage://home/profileHCP/hcp-cs?from=&ref=")
        Screen.tap(home, home.getString(AppResources.StringKeys.connectLabel))
        Screen.await(home, home.getString(AppResources.StringKeys.inviteDialogTitle))
        // The send icon has the same description as the back icon, so it is picked by position,
        // not by text.
        tapDialogsTrailingAction(home.getString(R.string.icon_description))
        val invite = Backend.await("the invite stored") {
            // The store is read under its lock, so the check does not race the server's write of
            // the invite.
            synchronized(Backend.server.store) { Backend.server.store.invites.firstOrNull { it.from == "rep-cs" && it.to == "hcp-cs" } }
        }
        assertEquals(true, invite.pending)
        Screen.await(home, home.getString(AppResources.StringKeys.inviteSentTitle))
    }

    /** The dialog's back and send icons share one description; the send action is the last of them. */
    private fun tapDialogsTrailingAction(description: String) {
        Backend.await("the dialog's send action") {
            // Until a dialog shows, this gives null and the wait tries again.
            val root = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: return@await null
            // Of the nodes that carry the description, the last one is the send action.
            views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .lastOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        }
    }

    /**
     * Depth first, each view before its children.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v); if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }
}
