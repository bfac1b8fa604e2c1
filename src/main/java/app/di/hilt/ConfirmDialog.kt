/*
 * Bottom-sheet fragment that shows ReverseInviteModal for one display name. show stores the name
 * in the argument bundle under DISPLAY_NAME and adds the fragment under TAG. onCreateView reads
 * the name back into a ComposeView, so the name comes from the arguments again after the fragment
 * is recreated.
 */
package app.di.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.account.MeetingActionHandler
import app.ui.callbacks.setContentWithLifecycleAndTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home modal confirming a reverse invite: the person named in it asked the user to connect.
 */
@AndroidEntryPoint
class ConfirmDialog : HiltBottomSheetDialogHost() {

    @Inject
    lateinit var meetingSourceRepository: MeetingActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // A missing argument falls back to an empty name through orEmpty rather than failing.
            val displayName = requireArguments().getString(DISPLAY_NAME).orEmpty()
            setContentWithLifecycleAndTheme {
                // The modal's only callback closes the sheet.
                ReverseInviteModal(displayName) { dismiss() }
            }
        }

    companion object {
        const val TAG = "HomeReverseInviteModal"
        private const val DISPLAY_NAME = "DISPLAY_NAME"

        fun show(fragmentManager: FragmentManager, displayName: String) {
            // Arguments are set before show, so they are in place when the fragment manager
            // creates the view.
            ConfirmDialog().apply { arguments = bundleOf(DISPLAY_NAME to displayName) }
                .show(fragmentManager, TAG)
        }
    }
}
