/*
 * Builds a bottom sheet dialog whose settings travel in its arguments bundle. The companion show
 * method packs them, onCreate unpacks them into the mutable fields, and onCreateView hands those
 * fields to the AutoDismissContent composable. Because the settings live in arguments, they can be
 * read back again if the fragment is recreated from them. On large screens onResume narrows the
 * dialog window and centers it.
 */
package ui.components

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.contacts.di.DensityUtils
import app.text.ResourceProvider
import app.text.getIntegerOrNull
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velmeria.myveeva.shared.AppResources

/**
 * A bottom sheet dialog that shows a completion message, optionally with an icon,
 * a countdown and a dismiss button, rendered by [AutoDismissContent].
 */
class AutoDismissBottomSheet : BottomSheetDialogFragment() {

    /**
     * Default message, kept only when the arguments give none; onCreate resets every other field
     * from the arguments.
     */
    @StringRes var message: Int = AppResources.StringKeys.completionMessage
    @DrawableRes var icon: Int? = null
    var countdownFrom: Int? = null
    var showCountdown: Boolean = false
    var dismissButtonLabel: String? = null

    companion object {
        const val TAG = "ExperienceCompletionTag"
        const val ARG_MESSAGE = "message"
        const val ARG_COUNTDOWN_FROM = "countdown_from"
        const val ARG_ICON = "icon"
        const val ARG_SHOW_COUNTDOWN = "show_countdown"
        const val ARG_DISMISS_LABEL = "dismiss_button_label"

        /**
         * Shows the custom bottom sheet dialog.
         */
        fun show(
            fragmentManager: FragmentManager,
            @StringRes message: Int,
            countdownFrom: Int? = null,
            icon: Int? = null,
            showCountdown: Boolean = true,
            dismissButtonLabel: String? = null
        ) {
            val bottomSheet = AutoDismissBottomSheet()
            val args = Bundle().apply {
                putInt(ARG_MESSAGE, message)
                // A null countdown or icon is left out of the bundle, so its key is absent rather
                // than stored.
                countdownFrom?.let { putInt(ARG_COUNTDOWN_FROM, it) }
                icon?.let { putInt(ARG_ICON, it) }
                putBoolean(ARG_SHOW_COUNTDOWN, showCountdown)
                // putString accepts null, so a missing label is stored as null.
                putString(ARG_DISMISS_LABEL, dismissButtonLabel)
            }
            bottomSheet.arguments = args
            bottomSheet.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        message = arguments?.getIntegerOrNull(ARG_MESSAGE) ?: message
        countdownFrom = arguments?.getIntegerOrNull(ARG_COUNTDOWN_FROM)
        icon = arguments?.getIntegerOrNull(ARG_ICON)
        // getBoolean gives false for a missing key, so a sheet created without arguments shows no
        // countdown, even though show itself defaults showCountdown to true.
        showCountdown = arguments?.getBoolean(ARG_SHOW_COUNTDOWN) ?: false
        dismissButtonLabel = arguments?.getString(ARG_DISMISS_LABEL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContentWithLifecycleAndTheme {
                AutoDismissContent(
                    title = ResourceProvider.getString(message),
                    imageRes = icon,
                    countdownSeconds = countdownFrom,
                    onDismissButton = { dialog?.dismiss() },
                    buttonText = dismissButtonLabel,
                    countdownEnabled = showCountdown,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; on large screens the window width is set from 500 dp and the
        // window is centered horizontally.
        if (resources.getBoolean(AppResources.BoolRes.isLargeScreen)) {
            val params = dialog?.window?.attributes
            params?.width = DensityUtils.dpToPx(500f, requireContext()).toInt()
            params?.gravity = Gravity.CENTER_HORIZONTAL
            // Assigning the attributes back makes the window apply the new width and gravity.
            dialog?.window?.attributes = params
        }
    }
}
