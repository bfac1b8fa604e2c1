/*
 * Drives the notes flow end to end as an HCP: it opens a connected rep's profile, types a note
 * into the dialog, saves it, then checks both the stub server's store and the profile screen.
 */
package app.profiles

import android.widget.EditText
import app.navigation.navigateToUri
import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.AppResources
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 24: private notes on a rep (RepNotesFragment → POST reps/{id}/notes). */
@RunWith(RobolectricTestRunner::class)
class RepNotesTest {
    /** An HCP writes a note on a connected rep's profile; the server keeps it and the profile shows it. */
    @Test
    fun anHcpSavesANoteOnARep() {
        val home = Backend.startSignedIn("hana@clinic.example")
        home.navController.navigateToUri("veevaengage://home/profileRep/rep-1?from=&ref=")
        Screen.tap(home, home.getString(AppResources.StringKeys.addNotes))
        // The field is looked up only once a dialog shows, so the wait returns the field itself
        // rather than a flag.
        val field = Backend.await("the notes dialog") { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.notesEntryField) }
        field.setText("Prefers email on Fridays")
        Screen.tap(home, home.getString(R.string.notesSave))
        Backend.await("the stored note") {
            // The store is read under its own lock, and the wait ends once any stored note equals
            // the typed text.
            synchronized(Backend.server.store) { Backend.server.store.notes.values.firstOrNull { it == "Prefers email on Fridays" } }
        }
        // takeIf turns a closed dialog into a non-null false, because await treats null as not
        // yet.
        Backend.await("the notes dialog closing") { ShadowDialog.getLatestDialog()?.isShowing?.takeIf { !it } }
        // After saving, the profile shows the edit label where the add label was tapped.
        Screen.await(home, home.getString(AppResources.StringKeys.editNotes))
        Screen.await(home, "Prefers email on Fridays")
    }
}
