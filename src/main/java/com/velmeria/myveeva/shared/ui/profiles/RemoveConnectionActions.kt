/*
 * Gives implementing classes a ready-made confirmation dialog for removing a connection.
 * showRemoveDialog builds and shows the dialog, taking its message and button labels from the
 * implementer. Only the positive button calls the implementer's removeConnection with the given
 * id. Each tap is logged.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import app.api.AppLogger
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.AppResources

interface RemoveConnectionActions {

    fun showRemoveDialog(context: Context, id: String) {
        AppLogger.logEvent("Profile page remove connection button tapped")
        val dialog = MaterialAlertDialogBuilder(context, AppResources.StyleIds.alertDialogStyle)
            .setTitle(AppResources.StringKeys.removeConnectionTitle)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(confirmLabel) { di, _ ->
                AppLogger.logEvent("Profile page confirm remove connection button tapped")
                // Removal runs before the dialog closes. Cancel, back press or a tap outside the
                // dialog closes it without removing anything.
                removeConnection(id)
                di.cancel()
            }
            .setNegativeButton(cancelLabel) { di, _ ->
                AppLogger.logEvent("Profile page remove connection cancel button tapped")
                di.cancel()
            }
            .create()
        dialog.show()
    }

    fun removeConnection(id: String)

    val message: String
    val confirmLabel: String
    val cancelLabel: String
}
