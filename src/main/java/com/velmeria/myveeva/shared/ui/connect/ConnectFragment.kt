package com.velmeria.myveeva.shared.ui.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.api.LoggingService
import app.api.model.ContactField
import app.connect.hilt.HiltInjectedBottomSheet
import app.connect.hilt.InviteSuccessModalPopup
import app.ui.callbacks.setContentWithLifecycleAndTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sheet that confirms an invite to connect: opened from an HCP profile once the invite is sent
 * (the name of the person invited), and from the invite screen with the users the invite reached.
 */
@AndroidEntryPoint
class ConnectFragment : HiltInjectedBottomSheet() {

    /**
     * What the invite reached, from the invite screen; not kept in the arguments, so a recreated
     * sheet shows the message alone.
     */
    var field: ContactField? = null

    /**
     * The content is recomposed from the arguments and field on each view creation, so a sheet
     * restored by the system shows the stored name and flag with a null contact.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.logInfo("Invite sent sheet shown")
        // Throws unless the sheet was made by newInstance, the only place here that sets
        // arguments.
        val args = requireArguments()
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // message is null when newInstance got a null name. isInviteSent falls back to
                // false if the key is missing.
                InviteSuccessModalPopup(
                    message = args.getString(NAME_KEY),
                    isInviteSent = args.getBoolean(INVITE_SENT_KEY),
                    contact = field,
                    onActionClick = ::dismiss,
                )
            }
        }
    }

    /** Shows the sheet for the invite screen's result. */
    object InviteSheet {
        /**
         * The popup always carries its action button, which closes the sheet, so
         * [withActionButton] changes nothing here.
         */
        fun show(fragmentManager: FragmentManager, withActionButton: Boolean, name: String, field: ContactField) {
            // field is set before show, so the first onCreateView already sees it. The invite-sent
            // flag is always false on this path.
            newInstance(false, name).also { it.field = field }.show(fragmentManager, TAG)
        }
    }

    companion object {
        const val TAG = "ConnectFragment"
        private const val NAME_KEY = "name"
        private const val INVITE_SENT_KEY = "isInviteSent"

        /**
         * Lets callers reach InviteSheet through the companion as ConnectFragment.inviteSheet.
         */
        val inviteSheet = InviteSheet

        fun newInstance(isInviteSent: Boolean, name: String?) = ConnectFragment().apply {
            // bundleOf stores a null name as null, and getString later returns that null.
            arguments = bundleOf(INVITE_SENT_KEY to isInviteSent, NAME_KEY to name)
        }

        /** Shows the sheet for an invite sent from a profile to the person named [name]. */
        fun showDialog(fragmentManager: FragmentManager, isInviteSent: Boolean, name: String) {
            newInstance(isInviteSent, name).show(fragmentManager, TAG)
        }
    }
}
