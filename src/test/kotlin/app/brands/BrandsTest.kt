package app.brands

import app.testing.Backend
import app.testing.Screen
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 40 to 43: a rep's brands from the Me page, a brand's page, its resource categories and its contacts. */
@RunWith(RobolectricTestRunner::class)
class BrandsTest {
    companion object {
        /** A medical-information resource of Cardiozen (b-1), and two reps of that brand who are connected. */
        val seeded by lazy {
            // Lazy, so the first test that reads it seeds the world; later reads reuse that
            // result.
            Backend.world.seed("""{
              "reps": [
                {"id": "h8-rep-a", "firstName": "Nora", "lastName": "Bell", "email": "nora@pharma.example", "groupId": "g-1", "brandIds": ["b-1"]},
                {"id": "h8-rep-b", "firstName": "Owen", "lastName": "Hart", "email": "owen@pharma.example", "groupId": "g-1", "brandIds": ["b-1"]}],
              "connections": [["h8-rep-a", "h8-rep-b"]],
              "resources": [{"id": "h8-res-1", "brandId": "b-1", "category": "MEDINFO", "title": "Dosing guide",
                "subheader": "For prescribers", "icon": "BROCHURE", "value": "https://example.com/dosing", "type": "LINK"}]
            }""")
        }
    }

    /** The Me page, as the home shell opens it for a ME instruction (the chat-only tab bar has no Me tab). */
    private fun openMe(home: HomeActivity) {
        // Navigation runs on the UI thread.
        home.runOnUiThread { home.navController.navigate(R.id.me) }
        // "Sign out" showing marks the Me page as composed.
        Screen.await(home, "Sign out")
    }

    /** Signs Nora in and opens her brands from the Me page. */
    private fun openBrands(): HomeActivity {
        // Reading it forces the seed before sign-in.
        seeded
        val home = Backend.startSignedIn("h8-rep-a")
        openMe(home)
        // The row shows at once; it opens the brands once they have loaded, as the Me page checks.
        Backend.await("the brands loaded") { home.mainViewModel.brandsEnabled.value?.takeIf { it } }
        Screen.tap(home, "Pharma Co brands")
        return home
    }

    /** Opens Cardiozen's brand page from the rep's brands. */
    private fun openBrandPage() = openBrands().also { Screen.tap(it, "Cardiozen"); Screen.await(it, "Medical information") }

    @Test
    fun job40_myBrands() {
        val home = openBrands()
        Screen.await(home, "Cardiozen")
    }

    @Test
    fun job41_brandPageShowsItsCategoriesAndContactCounts() {
        val home = openBrandPage()
        Screen.await(home, "Ask a question about this medication.")
        // Owen is the only other rep of b-1 connected to Nora in the seed.
        Screen.await(home, "1 connection")
    }

    @Test
    fun job42_aCategoryOpensItsResource() {
        val home = openBrandPage()
        Screen.tap(home, "Medical information")
        Screen.await(home, "Dosing guide")
        Screen.tap(home, "Dosing guide")
        // A LINK resource opens as an activity start, with the resource's value as the data.
        val view = Backend.await("the resource opened") { shadowOf(home).nextStartedActivity }
        assertEquals("https://example.com/dosing", view.dataString)
    }

    @Test
    fun job42_anHcpSendsAResourceToARep() {
        // Adds an HCP to the seeded world; the reps are seeded first.
        seeded.seed("""{"hcps": [{"id": "h8-hcp-send", "firstName": "Pia", "lastName": "Lund", "email": "pia@clinic.example"}]}""")
        val home = Backend.startSignedIn("pia@clinic.example")
        // As the home shell opens a brand for a BRAND_PROFILE instruction (an HCP's Me page lists no brands).
        val brand = Brand.create(id = "b-1", name = "Cardiozen", nonProprietaryName = null, regLinks = emptyList())
        home.runOnUiThread { home.navController.navigate(R.id.brand_page, ConfigurableFragment.createArguments(BrandPageFragment.Config(brand))) }
        Screen.await(home, "Medical information")
        Screen.tap(home, "Medical information")
        Screen.tap(home, "Send")
        val dialog = Backend.await("the send dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog() }
        // The title shows once the dialog's Compose content has been laid out.
        Backend.await("the dialog's title") { dialogTexts(dialog).firstOrNull { it == "Send to" } }
        Screen.tap(home, "Owen Hart")
        tapDialogSend(dialog)
        // The sent message lands in the channel holding both Owen and Pia.
        val sent = Backend.await("the resource sent to Owen") {
            Backend.server.store.channels.values.firstOrNull { "h8-rep-b" in it.members && "h8-hcp-send" in it.members }
                ?.messages?.lastOrNull { it.optString("type") == "BRAND_RESOURCE" }
        }
        assertEquals("Dosing guide", sent.getJSONObject("brandResource").getString("title"))
    }

    @Test
    fun job43_brandContacts() {
        val home = openBrandPage()
        Screen.tap(home, "1 connection")
        Screen.await(home, "Owen Hart")
    }

    /**
     * The dialog has its own window, so its Compose roots are read from its decor view.
     */
    private fun dialogTexts(dialog: android.app.Dialog): List<String> =
        roots(dialog.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) }

    /** The dialog's trailing send icon (after its back icon and title), once a recipient makes it clickable. */
    private fun tapDialogSend(dialog: android.app.Dialog) = Backend.await("the dialog's send icon") {
        // Null, and so still waiting, until the icon has a click action. The last "Icon" node is
        // taken to skip the back icon.
        roots(dialog.window!!.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Icon") }
            .lastOrNull()?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }

    /**
     * Finds every Compose root under [v], nested ones included.
     */
    private fun roots(v: android.view.View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
}
