package app.environment.swap

import android.content.Context
import com.velmeria.engage.framework.core.utilities.environment.Environment

/**
 * Switches the app to the backend environment a link or push names, after the user confirms it.
 */
object EnvironmentSwitcher {
    /**
     * Prompts to swap from [oldDomain] to [newDomain]; confirming hands the target and [link] to
     * [environmentSwapper] and then runs [onSwitched]. Cancelling only tells the swapper.
     */
    fun switchEnvironment(
        context: Context,
        environmentSwapper: EnvironmentSwapper,
        oldDomain: Environment?,
        newDomain: Environment,
        link: String?,
        onSwitched: () -> Unit,
    ) {
        // Returns once the dialog is shown; the swap and onSwitched only happen when the user
        // confirms.
        EnvironmentSwapDialog.showSwapDialogWithMeeting(context, environmentSwapper, oldDomain, newDomain, link, onSwitched)
    }
}
