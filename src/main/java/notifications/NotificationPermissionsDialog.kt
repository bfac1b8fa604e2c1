/*
 * Shows a Compose prompt that asks the user to allow notifications, on API 33 and up. The
 * permission launcher is registered in onCreate. The composed content's Enable action launches the
 * POST_NOTIFICATIONS request and then dismisses the dialog, while Not now only dismisses it. The
 * launcher's result is passed to the companion's onPermissionResult, and on tablets onResume
 * resizes the window.
 */
package notifications

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import app.config.AppConfig
import app.contacts.di.DensityUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog to ask the user for notification permissions.
 */
@AndroidEntryPoint
@RequiresApi(33)
internal class NotificationPermissionsDialog : HiltBottomSheetFragment() {

  @Inject
  lateinit var mvConfig: AppConfig

  private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

  companion object {
    fun onPermissionResult(isGranted: Boolean) {
    }

    fun onPermissionDenied(isGranted: Boolean) {
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered in onCreate because activity result callbacks must be registered before the
    // fragment is started; registering later throws IllegalStateException.
    requestPermissionLauncher = registerForActivityResult(
      ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = ComposeView(
      requireContext()
    )
    view.setContentWithLifecycleAndTheme {
      NotificationPermissionsModalContent(
        onEnable = {
          requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
          this.dismiss()
        },
        onNotNow = {
          this.dismiss()
        }
      )
    }
    return view
  }

  override fun onResume() {
    super.onResume()
    // Phones keep the window's default size.
    if (resources.getBoolean(R.bool.isTablet)) {
      val params = dialog?.window?.attributes
      params?.width = DensityUtils.dpToPx(500f, requireContext()).toInt()
      params?.gravity = Gravity.CENTER_HORIZONTAL
      // The attributes must be assigned back for the window to apply the new width and gravity; by
      // onResume the dialog window exists.
      dialog?.window?.attributes = params
    }
  }
}
