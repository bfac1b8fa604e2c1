/*
 * Follows links opened while signed in. openLink seeds the world, signs rep-1 in, launches the
 * splash with a VIEW intent for the link, declines the environment prompt, and builds HomeActivity
 * from the intent the app started next. One test then waits for the rep-profile destination and
 * Sam Stone's name, and the other waits for a "Link expired" dialog. The dialog helpers read only
 * the shown TextViews of the latest dialog while it is showing.
 */
package app.deeplink2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.SplashActivity
import com.velmeria.myveeva.shared.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 10: a link opened while signed in goes from the splash to the home shell as its connection action; home asks
 * the server for the link's instructions (POST oapi v2 deeplinks) and acts on them.
 */
@RunWith(RobolectricTestRunner::class)
class DeeplinkInstructionsTest {
    @Test
    fun aProfileLinkOpensTheRepProfile() {
        // The code is the last path segment of rep-2's stored profileShareLink, so the server can
        // resolve this link to that rep.
        val code = Backend.world.store.reps["rep-2"]!!.getString("profileShareLink").substringAfterLast('/')
        val home = openLink("https://app.meetings.example/mobile/link/$code?repId=rep-2")
        val nav = (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        Backend.await("the rep profile") { nav.currentDestination?.takeIf { it.id == R.id.profileRepFragment } }
        Screen.await(home, "Sam Stone")
    }

    @Test
    fun anUnknownLinkShowsLinkExpired() {
        // "gone" is used as a code that matches none of the seeded profile links.
        openLink("https://app.meetings.example/mobile/link/gone?repId=rep-2")
        Backend.await("the link expired dialog") { dialogTexts().firstOrNull { it == "Link expired" } }
    }

    /** The user taps [link] while signed in as rep-1, declines the environment switch the splash offers, and home opens. */
    private fun openLink(link: String): HomeActivity {
        Backend.world
        Backend.signInRep("rep-1")
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        Backend.await("the switch prompt") { dialogTexts().firstOrNull { it == "Cancel" } }
        tapInDialog("Cancel")
        // Robolectric records the started intent on the application's shadow without opening that
        // activity, so HomeActivity is built from it by hand.
        val next = Backend.await("home intent") { shadowOf(Backend.app).nextStartedActivity }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun dialogViews(): Sequence<TextView> = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
        ?.window?.decorView?.let { views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown }

    private fun dialogTexts() = dialogViews().map { it.text.toString() }.toList()

    private fun tapInDialog(text: String) {
        // first throws if no shown text matches exactly. Idling the main looper lets the click's
        // effects run.
        dialogViews().first { it.text.toString() == text }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
