/*
 * Builds and shows cancelable Material confirmation dialogs whose message names the current and
 * target hosts from getConnectHostName. Each button reports to the EnvironmentSwapper and then
 * closes the dialog with cancel(); the negative button also logs. On confirm, one variant passes
 * the target and link to onSwapConfirmed and then runs goToMeeting, while the other calls
 * applyEnvironment and then onSwapCanceled. Closing by back or by an outside tap calls no swapper
 * method, since no cancel listener is set.
 */
package app.environment.swap

import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.AppResources.StringKeys
import com.velmeria.myveeva.shared.AppResources.StyleIds
import app.api.LoggingService

/**
 * Utility dialogs asking the user to confirm a swap between environments.
 */
@StabilityInferred(parameters = 1)
object EnvironmentSwapDialog {
    /**
     * Either domain may be null; each is passed unchanged to the message format and to
     * onSwapConfirmed.
     */
    fun showSwapDialogWithMeeting(
        context: Context,
        environmentSwapper: EnvironmentSwapper,
        oldDomain: Environment?,
        newDomain: Environment?,
        link: String?,
        goToMeeting: () -> Unit,
    ) {
        val dialog = MaterialAlertDialogBuilder(context, StyleIds.swapDialogTheme)
            .setTitle(StringKeys.swapDialogTitle)
            .setMessage(context.getString(StringKeys.swapDialogMessage, oldDomain?.getConnectHostName(), newDomain?.getConnectHostName()))
            .setCancelable(true)
            .setPositiveButton(StringKeys.swapDialogConfirm) { dialog: DialogInterface, _: Int ->
                environmentSwapper.onSwapConfirmed(newDomain, link)
                // Runs only after onSwapConfirmed returns, so navigation follows the swapper's
                // handling of the new domain and link.
                goToMeeting()
                dialog.cancel()
            }
            .setNegativeButton(StringKeys.cancel) { dialog: DialogInterface, _: Int ->
                LoggingService.log("Environment swap canceled")
                environmentSwapper.onSwapCanceled()
                dialog.cancel()
            }
            .create()
        dialog.show()
    }

    fun showSwapDialog(
        context: Context,
        environmentSwapper: EnvironmentSwapper,
        oldDomain: Environment,
        newDomain: Environment,
    ) {
        val dialog = MaterialAlertDialogBuilder(context, StyleIds.swapDialogTheme)
            .setTitle(StringKeys.swapDialogTitle)
            .setMessage(context.getString(StringKeys.swapDialogMessage, oldDomain.getConnectHostName(), newDomain.getConnectHostName()))
            .setCancelable(true)
            .setPositiveButton(StringKeys.swapDialogConfirm) { dialog: DialogInterface, _: Int ->
                environmentSwapper.applyEnvironment(newDomain)
                // Follows applyEnvironment, so the swapper's closing hook runs on confirm as well
                // as on cancel.
                environmentSwapper.onSwapCanceled()
                dialog.cancel()
            }
            .setNegativeButton(StringKeys.cancel) { dialog: DialogInterface, _: Int ->
                LoggingService.log("Environment swap canceled")
                environmentSwapper.onSwapCanceled()
                dialog.cancel()
            }
            .create()
        dialog.show()
    }
}
