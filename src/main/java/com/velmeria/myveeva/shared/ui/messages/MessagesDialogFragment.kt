/*
 * Shows one person's action sheet and sends each tap to a lambda the caller passed in. show copies
 * the person and the five callbacks into fields before the sheet is added, and onCreateView reads
 * them when it builds the Compose content. The connection row's label is worked out from the
 * person's contact and invite flags each time the content is composed.
 */
package com.velmeria.myveeva.shared.ui.messages

import addressbook.Hilt_MessagesDialogFragment
import addressbook.InviteStatus
import addressbook.MoreActionsModalContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat thread's "more actions" sheet, opened from the thread header. Its rows follow the
 * order of the callbacks [show] takes: schedule (content), call (contact), view profile (invite),
 * then disconnect or connect by the person's connection state.
 */
@AndroidEntryPoint
class MessagesDialogFragment : Hilt_MessagesDialogFragment() {

    /**
     * Null until show sets it; onCreateView takes null to mean there is nothing to draw.
     */
    private var person: Person? = null
    /**
     * Each callback does nothing by default, and show replaces all five before the sheet is added.
     */
    private var onSchedule: () -> Unit = {}
    private var onDialPhone: (String) -> Unit = {}
    private var onViewProfile: () -> Unit = {}
    private var onDisconnect: () -> Unit = {}
    private var onConnect: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Copied to a local val so the null checks below can smart-cast it inside the composable
        // lambda, which the mutable field would not allow.
        val person = person
        // The callbacks live only in memory, so a sheet recreated by the system closes itself.
        if (person == null) {
            dismissAllowingStateLoss()
        }
        // A view is still returned after dismissing because onCreateView must return one, and it
        // stays empty because the content checks person again.
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                if (person != null) {
                    // The scheduling row appears only for a Rep whose canHcpInitiateScheduling is
                    // true, and phone is null for every other kind of person.
                    MoreActionsModalContent(
                        showContentItem = person is Person.Rep && person.canHcpInitiateScheduling,
                        phone = (person as? Person.Rep)?.phoneNumber,
                        status = when {
                            // The checks run in order, so a contact gets DISCONNECT even when an
                            // invite is also pending; with isContact false and isInvitePending
                            // true the row shows INVITE_SENT.
                            person.isContact -> InviteStatus.DISCONNECT
                            person.isInvitePending -> InviteStatus.INVITE_SENT
                            else -> InviteStatus.CONNECT
                        },
                        onContentClick = onSchedule,
                        onContactClick = onDialPhone,
                        onInviteClick = onViewProfile,
                        onDisconnectClick = onDisconnect,
                        onConnectClick = onConnect,
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "MessagesDialogFragment"

        fun show(
            fragmentManager: FragmentManager,
            person: Person,
            onSchedule: () -> Unit,
            onDialPhone: (String) -> Unit,
            onViewProfile: () -> Unit,
            onDisconnect: () -> Unit,
            onConnect: () -> Unit
        ) {
            // The fields are set before show adds the fragment, so they are in place when
            // onCreateView runs.
            MessagesDialogFragment().apply {
                this.person = person
                this.onSchedule = onSchedule
                this.onDialPhone = onDialPhone
                this.onViewProfile = onViewProfile
                this.onDisconnect = onDisconnect
                this.onConnect = onConnect
            }.show(fragmentManager, TAG)
        }
    }
}
