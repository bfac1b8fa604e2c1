/*
 * Bottom-sheet fragment that shows WelcomeModal and takes no arguments. Its one callback closes
 * the sheet, and onDismiss then runs ClearWelcomeModalFlag when the host is a HomeActivity.
 */
package app.di.hilt

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.account.MeetingActionHandler
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.myveeva.shared.ClearWelcomeModalFlag
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home modal welcoming a new user who has no new connection yet; closing it ends the new-user
 * state of HomeActivity.
 */
@AndroidEntryPoint
class SupportDialogs : HiltBottomSheetDialogBase() {

    @Inject
    lateinit var meetingSourceRepository: MeetingActionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // The callback is the modal's own way out; the system can also dismiss the sheet,
                // and both paths reach onDismiss.
                WelcomeModal { dismiss() }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        // The flag is cleared after the base dismissal work, and only for a HomeActivity host.
        super.onDismiss(dialog)
        (activity as? HomeActivity)?.let { ClearWelcomeModalFlag(it).invoke() }
    }

    companion object {
        /**
         * Callers can look up an open sheet with findFragmentByTag and this tag.
         */
        const val TAG = "HomeWelcomeModal"

        fun show(fragmentManager: FragmentManager) {
            // No arguments are set, so nothing needs to be read back after recreation.
            SupportDialogs().show(fragmentManager, TAG)
        }
    }
}
