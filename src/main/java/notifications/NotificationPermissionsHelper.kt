/*
 * Shows the notification permission dialog only on API 33 (TIRAMISU) and above, which matches the
 * dialog's RequiresApi(33); on older versions showDialog does nothing.
 */
package notifications

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper class to manage displaying the notification permissions modal.
 */
@Singleton
class NotificationPermissionsHelper @Inject constructor(
  @ApplicationContext private val context: Context
) {

  fun showDialog(fragmentManager: FragmentManager) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val dialog = NotificationPermissionsDialog()
      // Each call creates a new instance, so the tag does not stop a second copy from being shown.
      dialog.show(
        fragmentManager,
        "NotificationPermissionsModalTag"
      )
    }
  }
}
