/*
 * Bottom-sheet fragment that shows NewMessageModal for the person of one Notification. show puts
 * the Notification into the arguments, and onCreateView reads it back as a parcelable. The modal's
 * main action posts that person to openChatEvent on the MainViewModel shared with the host
 * activity. Any dismissal clears the welcome flag on a HomeActivity host.
 */
package app.di.hilt

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.account.MeetingActionHandler
import app.chat.MainViewModel
import app.contacts.di.getParcelableCompat
import app.livedata.postData
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.myveeva.shared.ClearWelcomeModalFlag
import com.velmeria.myveeva.shared.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Home modal telling a new user about a new connection: its button opens the chat with that
 * person. Closing it ends the new-user state of HomeActivity.
 */
@AndroidEntryPoint
class NotificationDialog : HiltBottomSheetDialogFragment() {

    @Inject
    lateinit var meetingSourceRepository: MeetingActionHandler

    /**
     * Scoped to the host activity through activityViewModels, so the event goes to the same
     * instance the activity holds, not to one private to this sheet.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val notification = requireArguments().getParcelableCompat(NOTIFICATION, Notification::class)
            setContentWithLifecycleAndTheme {
                // If the argument is missing or cannot be read as a Notification, nothing is
                // composed and the sheet stays empty.
                notification?.let {
                    NewMessageModal(
                        person = it.person,
                        onAction = { mainViewModel.openChatEvent.postData(it) },
                        onSecondary = { dismiss() }
                    )
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whether by the secondary button or by the system.
        // ClearWelcomeModalFlag runs only when the host is a HomeActivity; any other host skips
        // it.
        super.onDismiss(dialog)
        (activity as? HomeActivity)?.let { ClearWelcomeModalFlag(it).invoke() }
    }

    companion object {
        const val TAG = "HomeNewConnectionMessageModal"
        private const val NOTIFICATION = "NOTIFICATION"

        fun show(fragmentManager: FragmentManager, notification: Notification) {
            // getParcelableCompat reads the Notification back under the same NOTIFICATION key.
            NotificationDialog().apply { arguments = bundleOf(NOTIFICATION to notification) }
                .show(fragmentManager, TAG)
        }
    }
}
