/*
 * Checks that a signed-in user is shown a modal sheet asking to allow notifications, and that its
 * "Turn on" button requests POST_NOTIFICATIONS. The sheet is drawn with Compose, so the test walks
 * the dialog window's views for Compose roots and reads their merged semantics nodes for texts. It
 * clicks through the node's OnClick action, then idles the main looper so the request reaches
 * Robolectric's shadow of the activity.
 */
package notifications

import android.Manifest
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.modal.ApplicationModal
import app.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: the chat list asks a user who hasn't allowed notifications to allow them, and "Turn on" asks the system. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionTest {
    @Test
    fun theChatListAsksForTheNotificationPermission() {
        val home = Backend.startSignedIn("rep-1")
        // find returns the tagged modal wherever it sits in the fragment tree, and takeIf keeps
        // the block null until that modal's dialog is showing.
        val dialog = Backend.await("the permission sheet") { find(home.supportFragmentManager)?.dialog?.takeIf { it.isShowing } }
        // An empty node list becomes null, so the wait goes on until the sheet's content has been
        // composed.
        val nodes = Backend.await("the sheet's texts") {
            (dialog.window!!.decorView as View).let { all(it) }.filterIsInstance<ViewRootForTest>()
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.takeIf { it.isNotEmpty() }
        }
        val texts = nodes.flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
        assertTrue(texts.toString(), "Stay informed" in texts && "Turn on" in texts)
        // With merging enabled, the node that carries the "Turn on" text is the one that holds the
        // OnClick action.
        val enable = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Turn on" } == true }
        enable.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
    }

    /**
     * Looks for the tag in this manager first, then depth-first through each fragment's child
     * manager; gives null when no manager holds it.
     */
    private fun find(fm: FragmentManager): DialogFragment? =
        fm.findFragmentByTag(ApplicationModal.MODAL_TAG) as? DialogFragment
            ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager) }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
