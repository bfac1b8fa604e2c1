/*
 * Drives the Me tab end to end under Robolectric: each test signs a user in through Backend, opens
 * the tab, acts on its Compose and View screens, and then checks the intent the app started, the
 * dialog it showed, or what the stub server's store now holds. The Compose helpers find semantics
 * nodes by walking the window's view tree for Compose roots, then click, type into or read them.
 * Each action helper polls with Backend.await until its node exists, then idles the main looper so
 * the work it starts runs before the next step. Tests that change a person on the server seed
 * their own HCP first.
 */
package app.ui.me

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.test.platform.app.InstrumentationRegistry
import com.velmeria.myveeva.forlifesciences.R
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import com.velmeria.myveeva.shared.ui.profiles.ShareDbcModal
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 29 to 36: the Me tab and the account, from the app's start against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /** Signs [account] in, starts the app and taps the Me tab. */
    private fun openMe(account: String): HomeActivity {
        val home = Backend.startSignedIn(account)
        Screen.tap(home, "Me")
        return home
    }

    private fun composeNodes(activity: Activity): List<SemanticsNode> = composeNodes(activity.window.decorView)

    private fun composeNodes(root: View): List<SemanticsNode> {
        // all yields a view and then its descendants depth first, so the nodes come in screen-tree
        // order. Only Compose roots that are shown count, so content that is hidden does not
        // match. Merged semantics give one node per merged element with its children's text.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        return all(root).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
    }

    /**
     * Matches a substring of any Text entry or of the EditableText, so a node whose label contains
     * text also matches.
     */
    private fun SemanticsNode.says(text: String) =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()).any { text in it }

    /** Taps the switch or radio button on the line of [text] (the first one after it in the screen's order). */
    private fun tapControlBeside(activity: Activity, text: String) {
        Backend.await("a control beside \"$text\"") {
            val nodes = composeNodes(activity)
            // Nodes before the first one that says text are dropped, and the first Switch or
            // RadioButton after it is clicked. When the text is missing, the lambda returns null,
            // so await keeps polling instead of clicking a control elsewhere.
            nodes.drop(nodes.indexOfFirst { it.says(text) }.takeIf { it >= 0 } ?: return@await null)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.Role) in listOf(Role.Switch, Role.RadioButton) }
                ?.also { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the Compose button that says [text]. */
    private fun tapButton(activity: Activity, text: String) {
        Backend.await("a button \"$text\"") {
            // The first Button whose text contains the label is clicked; also hands back the node,
            // which ends the wait.
            composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.says(text) }
                ?.also { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the screen's text field. */
    private fun type(activity: Activity, text: String) {
        Backend.await("a text field") {
            // SetText replaces the whole content of the first editable node, so type(activity, "")
            // clears it.
            composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
                ?.also { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) }
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses [button] (DialogInterface.BUTTON_…) of the alert dialog that shows. */
    private fun answerDialog(button: Int) {
        // Only an AlertDialog that is showing counts, so a closed dialog from an earlier step is
        // not answered again.
        val dialog = Backend.await("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An HCP of this test class's own (delete and settings tests change what the server holds of them). */
    private fun seedHcp(id: String, email: String, extra: String = "") = Backend.server.seed(
        """{"hcps": [{"id": "$id", "firstName": "Nora", "lastName": "Quinn", "email": "$email", "countryCode": "US"$extra}]}""")

    /** The next activity the app starts with [action] (others started meanwhile are passed over). */
    private fun started(action: String): Intent =
        Backend.await("an activity for $action") { shadowOf(Backend.app).nextStartedActivity?.takeIf { it.action == action } }

    @Test
    fun job29_theMeTabShowsTheUserAndContactsSupport() {
        val home = openMe("hana@clinic.example")
        Screen.await(home, "Hana Ito")
        Screen.await(home, "Privacy and settings")
        Screen.tap(home, "Contact support")
        // Contact support must start an ACTION_SENDTO intent addressed to the support mailbox.
        val mail = started(Intent.ACTION_SENDTO)
        assertArrayEquals(arrayOf("support@acme.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }

    @Test
    fun job35_signingOutDropsTheSessionAndReturnsToSignIn() {
        val home = openMe("rep-1")
        Screen.tap(home, "Sign out")
        // The next started activity must be the registration screen and the home screen must be
        // finishing. takeIf turns false into null, so the last await keeps polling until the
        // stored user is gone.
        val next = Backend.await("sign-in screen") { shadowOf(Backend.app).nextStartedActivity }
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        assertTrue(home.isFinishing)
        Backend.await("session dropped") { (Backend.component.fakeAuthState.get().getUser() == null).takeIf { it } }
    }

    @Test
    fun job32_notificationSettingsSystemsForTheAppAndEmailsForAnHcp() {
        // The HCP is seeded with 720 minutes, so the later reads of 15 and then of no value both
        // show a change that a tap made.
        seedHcp("me-hcp-notify", "nora.notify@clinic.example", """, "unreadMessageNotificationMinutes": 720""")
        val home = openMe("nora.notify@clinic.example")
        // This build's experience is the reps' (EngageAppConfig.currentUser): the Me tab opens the system's settings
        Screen.tap(home, "Manage notifications")
        // The system settings intent must name this app's package.
        assertEquals(Backend.app.packageName, started(Settings.ACTION_APP_NOTIFICATION_SETTINGS).getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // A push or link's NOTIFICATION_SETTINGS action opens Me with this flag (HomeActivity.openMePage)
        home.findNavController(R.id.nav_host).navigate(R.id.me, bundleOf("SHOULD_GO_TO_MANAGE_NOTIFICATIONS" to true))
        tapControlBeside(home, "Immediately")
        // A lambda, so each poll reads the store afresh.
        val stored = { Backend.server.store.raw("me-hcp-notify").opt("unreadMessageNotificationMinutes") }
        // The test expects picking Immediately to store 15 minutes.
        Backend.await("15 minutes stored") { stored().takeIf { it == 15 } }
        tapControlBeside(home, "Email notifications")
        // Turning off the switch beside Email notifications must remove the key, which makes opt
        // return null.
        Backend.await("emails off") { (stored() == null).takeIf { it } }
    }

    @Test
    fun job33_privacyAndSettingsOpenThePolicyAndTheTerms() {
        Backend.useStub().seed("""{"config": {"privacyUrl": "https://legal.example/privacy", "termsUrl": "https://legal.example/terms"}}""")
        Backend.app.clientConfigRepository.startConfigLoad() // as the app does at its start, now that its saved environment is the stub
        val home = openMe("hana@clinic.example")
        Screen.tap(home, "Privacy and settings")
        Screen.tap(home, "Privacy policy")
        // Each link is checked through the data of the ACTION_VIEW intent that it starts.
        assertEquals("https://legal.example/privacy", started(Intent.ACTION_VIEW).dataString)
        Screen.tap(home, "Terms of use")
        assertEquals("https://legal.example/terms", started(Intent.ACTION_VIEW).dataString)
    }

    @Test
    fun job34_deletingTheAccountTakesTheOwnEmailThenSignsOut() {
        seedHcp("me-hcp-delete", "nora.delete@clinic.example")
        val home = openMe("nora.delete@clinic.example")
        Screen.tap(home, "Privacy and settings")
        Screen.tap(home, "Delete account")
        // The delete screen shows the user's own email.
        Screen.await(home, "nora.delete@clinic.example")
        type(home, "someone@clinic.example")
        tapButton(home, "Delete account")
        answerDialog(DialogInterface.BUTTON_NEGATIVE) // "Email does not match": OK
        // After the negative button closes the mismatch dialog, the person must still be on the
        // server.
        assertTrue(Backend.server.store.exists("me-hcp-delete"))
        // The entry has a leading space and different capitals, and the test expects the app to
        // accept it as the user's own email.
        type(home, " Nora.Delete@clinic.example")
        tapButton(home, "Delete account")
        answerDialog(DialogInterface.BUTTON_POSITIVE) // "Delete account?": Delete
        val next = Backend.await("sign-in screen") { shadowOf(Backend.app).nextStartedActivity }
        assertEquals(RegistrationActivity::class.java.name, next.component?.className)
        // The Delete answer must remove the person from the server and return the app to the
        // registration screen.
        assertFalse(Backend.server.store.exists("me-hcp-delete"))
    }

    @Test
    fun job30_anHcpEditsHerNameAndAnEmptyNameIsRefused() {
        seedHcp("me-hcp-edit", "nora.edit@clinic.example")
        val home = openMe("nora.edit@clinic.example")
        Screen.tap(home, "View HCP profile")
        Screen.await(home, "Nora")
        // Clearing the first name must show the required message and disable the Editing button;
        // the wait below passes only once the button carries Disabled.
        type(home, "")
        Screen.await(home, "This field is required")
        Backend.await("save refused without a first name") {
            composeNodes(home).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.says("Editing") }
                ?.takeIf { SemanticsProperties.Disabled in it.config }
        }
        type(home, "Noor")
        tapButton(home, "Editing")
        // The stored first name is polled until the save reaches the server; the saved message is
        // checked after that.
        Backend.await("the new name stored") { Backend.server.store.raw("me-hcp-edit").optString("firstName").takeIf { it == "Noor" } }
        Screen.await(home, "Your changes have been saved.")
    }

    @Test
    fun job36_theMeTabAsksForAddressBookAccess() {
        val home = openMe("omar@clinic.example")
        // Address book modals among the nav host's child fragments; empty when none is attached.
        fun modals(activity: HomeActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
            ?.childFragmentManager?.fragments?.filterIsInstance<AddressBookModal>()
        Screen.tap(home, "Add contacts")
        val modal = Backend.await("the address book modal") { modals(home)?.firstOrNull()?.dialog?.takeIf { it.isShowing } }
        Backend.await("its confirm button") {
            // The confirm control is the clickable node in the modal's own window that says Your
            // contacts.
            composeNodes(modal.window!!.decorView).firstOrNull { it.says("Your contacts") && it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.also { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm click must lead to a request for READ_CONTACTS.
        val asked = Backend.await("a permission request") { shadowOf(home).lastRequestedPermission }
        assertArrayEquals(arrayOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions)

        // The screen is rebuilt from its saved state (a rotation or a restored process) while the modal shows.
        Screen.tap(home, "Add contacts")
        Backend.await("the modal again") { modals(home)?.firstOrNull()?.dialog?.takeIf { it.isShowing } }
        // The instance state is saved while the modal shows, and a new HomeActivity is set up from
        // that bundle with the same intent.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        val rebuilt = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup(saved).get()
        // The rebuilt screen must not bring the modal back; the wait passes only when the list of
        // modals is empty, not when it is null.
        Backend.await("the rebuilt screen without the modal") { modals(rebuilt)?.takeIf { it.isEmpty() } }
    }

    @Test
    fun job31_theBusinessCardSheetCopiesTheRepsShareLink() {
        val home = openMe("rep-1")
        // Nothing in the code opens the sheet (ShareDbcModal.show has no caller): shown here as its opener would
        ShareDbcModal.show(home.supportFragmentManager)
        val sheet = Backend.await("the card sheet") {
            (home.supportFragmentManager.findFragmentByTag(ShareDbcModal.TAG) as? ShareDbcModal)?.dialog?.takeIf { it.isShowing }
        }
        Backend.await("its copy button") {
            composeNodes(sheet.window!!.decorView).firstOrNull { it.says("Copy") && it.config.getOrNull(SemanticsActions.OnClick) != null }
                ?.also { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        val clipboard = Backend.app.getSystemService(ClipboardManager::class.java)!!
        // The clipboard must hold the rep's profileShareLink exactly as the server stores it.
        assertEquals(Backend.server.store.raw("rep-1").getString("profileShareLink"),
            Backend.await("the copied link") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() })
    }
}
