/*
 * Drives an HCP's office screens in Robolectric against the stub backend. Each test first reads
 * the shared seed, signs in as one seeded HCP, opens the Me page through the nav controller, then
 * taps and waits for text on screen. Results are checked in the stub's store, either as office
 * membership or as the stored office JSON. Compose text fields are filled through their SetText
 * semantics action.
 */
package app.offices

import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.HomeActivity
import android.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 37 to 39: an HCP's offices from the Me page, an office's details, and creating or editing an office. */
@RunWith(RobolectricTestRunner::class)
class OfficesTest {
    /**
     * The lazy delegate runs the seed only on its first read. Each test therefore reads seeded
     * before signing in, and later reads reuse that world instead of seeding it again.
     */
    companion object {
        /** HCPs of their own:  of their own: h8-hcp-a, a member of Bayview Practice and connected to h8-hcp-b of Lakeside Practice. */
        val seeded by lazy {
            // Office c is the only office with two members, a phone and hours, which test 38
            // relies on. h8-hcp-a belongs to office a only, so the Join in test 37 can only add
            // them to office b.
            Backend.world.seed("""{
              "hcps": [
                {"id": "h8-hcp-a", "firstName": "Ada", "lastName": "Moss", "email": "ada@h8.example", "countryCode": "US"},
                {"id": "h8-hcp-b", "firstName": "Ben", "lastName": "Kerr", "email": "ben@h8.example", "countryCode": "US"},
                {"id": "h8-hcp-c", "firstName": "Cleo", "lastName": "Park", "email": "cleo@h8.example", "countryCode": "US"},
                {"id": "h8-hcp-d", "firstName": "Dev", "lastName": "Rao", "email": "dev@h8.example", "countryCode": "US"}],
              "offices": [
                {"id": "h8-office-a", "name": "Bayview Practice", "countryCode": "US", "timezone": "America/New_York", "members": ["h8-hcp-a"]},
                {"id": "h8-office-b", "name": "Lakeside Practice", "countryCode": "US", "timezone": "America/New_York", "members": ["h8-hcp-b"]},
                {"id": "h8-office-c", "name": "Cove Clinic", "countryCode": "US", "timezone": "America/New_York", "members": ["h8-hcp-c", "h8-hcp-d"],
                 "phones": [{"number": "+15550123", "label": "Front desk"}],
                 "hours": [{"day": 1, "startTime": "09:00", "durationMins": 480}]}],
              "connections": [["h8-hcp-a", "h8-hcp-b"]]
            }""")
        }
    }

    /** The Me page, as the home shell opens it for a ME instruction (the chat-only tab bar has no Me tab). */
    private fun openMe(home: HomeActivity) {
        // Navigation runs on the main thread. The wait for Sign out holds the test until the Me
        // page has rendered.
        home.runOnUiThread { home.navController.navigate(R.id.me) }
        Screen.await(home, "Sign out")
    }

    @Test
    fun job37_myOfficesListAndJoin() {
        seeded
        val home = Backend.startSignedIn("ada@h8.example")
        openMe(home)
        Screen.tap(home, " offices")
        Screen.await(home, "Bayview Practice")
        Screen.await(home, "Lakeside Practice")
        // The wait passes once the stub lists h8-hcp-a among office b's members.
        Screen.tap(home, "Join")
        Backend.await("the join") { Backend.server.store.officeMembers["h8-office-b"]?.takeIf { "h8-hcp-a" in it } }
    }

    @Test
    fun job38_officeDetailsMembersHoursCallAndLeave() {
        seeded
        val home = Backend.startSignedIn("cleo@h8.example")
        openMe(home)
        Screen.tap(home, " office")
        Screen.tap(home, "Cove Clinic")
        // The count matches office c's two seeded members. The phone and hours lines are the
        // seeded entries as the screen formats them.
        Screen.await(home, "HCPs (2)")
        Screen.await(home, "555-0123")
        Screen.await(home, "9:00 AM")
        Screen.tap(home, "555-0123")
        val dial = Backend.await("the dialer") { shadowOf(home).nextStartedActivity }
        assertEquals("+15550123", dial.data?.schemeSpecificPart)
        // The menu is rebuilt so that the shadow holds the current options menu, which is then
        // polled for the Leave office item.
        home.invalidateOptionsMenu()
        val leave = Backend.await("the Leave office item") { shadowOf(home).optionsMenu?.let { m -> (0 until m.size()).map { m.getItem(it) }.firstOrNull { "${it.title}" == "Leave office" } } }
        home.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, leave)
        val dialog = Backend.await("the leave dialog") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        // BUTTON_POSITIVE comes from DialogInterface, so it also names the appcompat dialog's
        // confirm button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Backend.await("the leave") { Backend.server.store.officeMembers["h8-office-c"]?.takeIf { "h8-hcp-c" !in it } }
    }

    @Test
    fun job39_createAnOfficeNamedAndItsHours() {
        seeded
        val home = Backend.startSignedIn("dev@h8.example")
        openMe(home)
        Screen.tap(home, " offices")
        Screen.tap(home, "New Office")
        Screen.tap(home, "Save")
        // optString gives an empty string for a missing name, so the check also catches an office
        // stored with no name at all.
        Screen.await(home, "An office needs a name")
        assertFalse(Backend.server.store.offices.values.any { it.optString("name") == "" })
        type(home, 0, "Seaside Dental")
        Screen.tap(home, "Save")
        // The hours check below polls this same stored object. It passes only if the store updates
        // the office in place.
        val office = Backend.await("the new office") { Backend.server.store.offices.values.firstOrNull { it.optString("name") == "Seaside Dental" } }
        // Back on the list, the new office opens, and its hours are added.
        Screen.await(home, "New Office")
        Screen.tap(home, "Seaside Dental")
        Screen.tap(home, "Add hours")
        Screen.await(home, "Closed")
        // No hours are typed, so the asserts below pin what the taps create: one entry with a
        // 09:00 start and 480 minutes.
        Screen.tap(home, "Add hours")
        Screen.tap(home, "Save")
        Backend.await("the office's hours") { office.optJSONArray("hours")?.takeIf { it.length() == 1 } }
        assertEquals("09:00", office.getJSONArray("hours").getJSONObject(0).getString("startTime"))
        assertEquals(480, office.getJSONArray("hours").getJSONObject(0).getInt("durationMins"))
    }

    /** Types [text] into the [index]th text field on screen, as the keyboard would. */
    private fun type(home: HomeActivity, index: Int, text: String) {
        // Polls until more than index settable fields exist. Fields are ordered root by root in
        // depth-first view order, then in the order of each root's merged semantics nodes.
        val fields = Screen.run { Backend.await("text fields") {
            home.window.decorView.rootView.let { root -> allComposeRoots(root) }
                .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size > index }
        } }
        // The action runs on the main thread and sets the field's text, as a keyboard edit would.
        home.runOnUiThread { fields[index].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) }
    }

    /**
     * Walks the view tree depth first. A compose root is kept only while it is shown, but its
     * children are still searched.
     */
    private fun allComposeRoots(v: android.view.View): List<ViewRootForTest> =
        (if (v is ViewRootForTest && v.isShown) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allComposeRoots(g.getChildAt(it)) } } ?: emptyList())
}
