package app.modal

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import notifications.NotificationPermissionsHelper

/**
 * Shows the app-wide modals at the moments the screens report: for now the notification
 * permission sheet, offered while the app may not post notifications.
 */
class ApplicationModal(
    private val context: Context,
    private val modalHandler: NotificationPermissionsHelper
) {

    /** The moments a screen reports. */
    enum class Trigger {
        CHAT_LIST,
        CHAT_MESSAGE
    }

    fun show(trigger: Trigger, fragmentManager: FragmentManager) {
        // Also skipped while a sheet under MODAL_TAG is attached, so reports from several screens
        // never stack a second sheet.
        if (notificationsAllowed() || fragmentManager.findFragmentByTag(MODAL_TAG) != null) {
            return
        }
        modalHandler.showDialog(fragmentManager)
    }

    /**
     * Below Android 13 posting notifications needs no runtime grant, so it counts as allowed
     * there.
     */
    private fun notificationsAllowed() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        /** The tag NotificationPermissionsHelper shows its dialog under. */
        const val MODAL_TAG = "NotificationPermissionsModalTag"
    }
}
