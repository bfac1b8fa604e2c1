/*
 * Checks a modal the home shell opens: an HCP is signed in, HomeActivity is built with new-user
 * extras, and the test waits until the latest showing dialog shows "Welcome". The dialog's texts
 * come from the unmerged semantics nodes of each Compose root found in that dialog's view tree.
 */
package app.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.testing.Backend
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 45: the home modals MainViewModel's events open. */
@RunWith(RobolectricTestRunner::class)
class HomeModalsTest {
    @Test
    fun aNewHcpWithoutNewConnectionsIsWelcomed() {
        Backend.world
        Backend.signInHcp("omar@clinic.example")
        val extras = HomeActivity.createExtras(isNewUser = true)
        // The intent names HomeActivity explicitly and carries the extras from createExtras.
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Backend.app, HomeActivity::class.java).putExtras(extras)).setup()
        Backend.await("the welcome modal") { dialogTexts().firstOrNull { it == "Welcome" } }
    }

    /**
     * Walks depth-first, each view before its children.
     */
    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The texts the latest shown dialog's Compose content shows. */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        ?.let { views(it) }.orEmpty().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }.toList()
}
