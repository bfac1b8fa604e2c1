package viewmodels

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.text.ExperimentalTextApi
import dagger.hilt.android.lifecycle.HiltViewModel
import di.ServiceContainer
import javax.inject.Inject

/**
 * What the update-required screen shows: the fields of the 412 answer, which
 * [ServiceContainer.showUpgradeScreen] put into the upgrade activity's intent.
 */
@ExperimentalTextApi
@HiltViewModel
class UpgradeViewModel @Inject constructor(
    // The component builds this view model with the container that opened the screen.
    private val upgradeNavigator: ServiceContainer,
) : ViewModel() {

    /**
     * Where the update button leads; empty until an intent is handled, which makes the button
     * fall back to the store page.
     */
    var updateUrl: String = ""
        private set

    /** The update button's label. */
    var linkLabel: String? = null
        private set

    /** The text above the update button. */
    var message: String? = null
        private set

    private val logoUrlLiveData = MutableLiveData<String?>()

    /**
     * Emits only when the answer named an image, so observers never receive null.
     */
    val logoUrl: LiveData<String?> = logoUrlLiveData

    /**
     * Reads the extras of the upgrade intent; called again for every fragment created in the
     * activity, with the same values.
     */
    fun handleIntent(intent: Intent) {
        // Each call overwrites the three fields, so the latest intent wins.
        updateUrl = intent.getStringExtra(ServiceContainer.EXTRA_LINK) ?: ""
        // Null when the intent lacks the extra; unlike updateUrl, no default is put in.
        linkLabel = intent.getStringExtra(ServiceContainer.EXTRA_LINK_LABEL)
        message = intent.getStringExtra(ServiceContainer.EXTRA_MESSAGE)
        // Without an image the LiveData keeps its earlier value, so a repeated call never clears
        // the logo.
        intent.getStringExtra(ServiceContainer.EXTRA_IMAGE_URL)?.let { logoUrlLiveData.value = it }
    }
}
