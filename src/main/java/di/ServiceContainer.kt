package di

import android.content.Context
import android.content.Intent
import app.analytics.ActivityNavigator2
import app.config.AppConfig
import app.text.ExperimentalTextApi

/**
 * Opens app-wide screens on behalf of services that hold no activity, such as the forced-upgrade
 * screen a 412 response asks for.
 */
@ExperimentalTextApi
class ServiceContainer(
    private val mvConfig: AppConfig,
    private val context: Context,
    private val activityService: ActivityNavigator2,
) {
    /**
     * UpgradeViewModel.handleIntent reads the extras back through these same constants.
     */
    companion object {
        // The extras carry the fields of the 412 body under the same names.
        const val EXTRA_LINK = "link"
        const val EXTRA_LINK_LABEL = "linkLabel"
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_IMAGE_URL = "imageUrl"
    }

    /**
     * Starts the forced-upgrade screen as a new task.
     *
     * @return whether the transition was started; false when the navigator refuses it, for
     * example while the upgrade screen is already showing
     */
    fun showUpgradeScreen(link: String, buttonText: String, message: String, imageUrl: String?): Boolean {
        // A null imageUrl is still put and reads back as null, which leaves UpgradeViewModel's
        // logo unset.
        val intent = Intent(context, mvConfig.forceUpgradeClass)
            .putExtra(EXTRA_LINK, link)
            .putExtra(EXTRA_LINK_LABEL, buttonText)
            .putExtra(EXTRA_MESSAGE, message)
            .putExtra(EXTRA_IMAGE_URL, imageUrl)
        // The navigator's answer is returned unchanged; false means no screen was started.
        return activityService.navigate(intent, context)
    }
}
