/*
 * Shows the profile of one HCP, chosen by the "hcpId" fragment argument, as Compose content that
 * follows the view model's LiveData. onCreate asks the view model to load that HCP and logs the
 * view, and onCreateView builds a ComposeView that draws Profile only after the HCP is present.
 * Button taps go to the handlers here, which log, record analytics and then pass work to the view
 * model, open dialogs or navigate. Schedule-link requests are held in a CompositeDisposable that
 * is cleared on pause and disposed on destroy.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.contactcard.AnalyticsTracker
import app.chat4.ClientEvent
import app.lambdas.HiltFragmentBase
import app.lambdas.Profile
import app.lambdas.ProfileContactActions
import app.lambdas.profileHcpContent
import app.di.ContactRepository
import app.livedata.observeEvent
import app.model.ConnectionStatus
import app.navigation.NoAnimation
import app.navigation.navigateToUri
import app.analytics.NotificationService as SchedulingService
import app.api.ConnectEntryPoint
import app.api.ContactRepository as ConnectionService
import app.api.LoggingService
import app.text.ResourceProvider
import app.chat.ToolbarConfig
import app.analytics2.AnalyticsEvent
import app.di5.HcpProfileViewModel
import auth.webview.AuthWebviewDialogFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme

import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.ConnectFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

@AndroidEntryPoint
class ProfileHCPFragment :
    HiltFragmentBase<ConfigurableFragment.NoConfig>(), ProfileContactActions,
    RemoveConnectionActions {

    private val viewModel by viewModels<HcpProfileViewModel>()

    @Inject
    lateinit var connectionService: ConnectionService

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var schedulingService: SchedulingService

    /**
     * Needs the "hcpId" argument: if arguments or the key are missing, `!!` throws on first
     * access, which is the loadHcp call in onCreate.
     */
    private val hcpId by lazy { arguments?.getString("hcpId")!! }
    /**
     * Used only for the view-profile analytics event; it falls back to "OTHER" when the caller did
     * not pass it.
     */
    private val navigatedHereFrom by lazy {
        arguments?.getString("navigatedHereFrom") ?: "OTHER"
    }
    private val refId by lazy { arguments?.getString("refId") ?: "" }
    /**
     * onPause clears this container and it can still take new subscriptions afterwards; onDestroy
     * disposes it, and RxJava then disposes anything added later straight away.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here, not in onCreateView, runs it once per fragment instance rather than again
        // each time the view is rebuilt.
        viewModel.loadHcp(hcpId)
        AnalyticsTracker.logViewProfile(hcpId, navigatedHereFrom, refId, viewModel.currentUserId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        LoggingService.logInfo("HCP profile screen shown")

        val view = ComposeView(requireContext())
        view.setContentWithLifecycleAndTheme {
            // Observed with no initial value, so it stays null until the load finishes and the
            // screen draws nothing until then.
            val hcp = viewModel.hcpHolder.observeAsState().value

            // These initial values (UNKNOWN, false, empty lists) apply until each LiveData first
            // emits.
            val connectionStatus by viewModel.connectionState.observeAsState(ConnectionStatus.UNKNOWN)
            val isRepConnected by viewModel.repConnectedLive.observeAsState(false)
            val canConnectToRep by viewModel.repConnectable.observeAsState(false)
            val isInviteInProgress by viewModel.inviteInProgress.observeAsState(false)
            val sharedConnections by viewModel.sharedConnections.observeAsState(emptyList())
            val offices by viewModel.offices.observeAsState(emptyList())

            if (hcp != null) {
                // Callbacks this screen does not use are passed as no-ops
                Profile(
                    isAcceptPending = false,
                    isSignedOut = true,
                    person = hcp,
                    subtitle = hcp.title,
                    brush = null,
                    title = null,
                    currentConnectionState = connectionStatus,
                    canChat = isRepConnected,
                    canCall = false,
                    canEmail = false,
                    canPing = false,
                    canShare = false,
                    canSchedule = canConnectToRep,
                    isLoading = isInviteInProgress,
                    canSave = false,
                    canEdit = !viewModel.isReadOnly,
                    onConnect = this@ProfileHCPFragment::onConnect,
                    onDisconnect = this@ProfileHCPFragment::onDisconnect,
                    onAcceptConnection = viewModel::acceptInvite,
                    onChat = this@ProfileHCPFragment::onChat,
                    onPing = {},
                    onScheduleMeeting = this@ProfileHCPFragment::onScheduleMeeting,
                    onEmail = {},
                    onCall = {},
                    onSave = {},
                    onShare = {},
                    onSignUp = {}
                ) {
                    profileHcpContent(
                        connections = sharedConnections,
                        showOffices = connectionStatus == ConnectionStatus.CONNECTED,
                        offices = offices,
                        goToOfficeDetails = this@ProfileHCPFragment::goToOfficeDetails
                    )
                }
            }
        }
        // Tied to viewLifecycleOwner so the observer goes away with the view; if the HCP has not
        // loaded when the event arrives, no dialog opens.
        viewModel.inviteEvent.observeEvent(viewLifecycleOwner) {
            viewModel.hcpHolder.value?.let { loaded -> openConnectDialog(loaded.displayName) }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Clearing cancels any schedule-link request still running, so a link that comes back
        // after the screen is paused does not open a dialog.
        disposables.clear()
    }

    // region ContactActions Implementation
    override val confirmLabel get() = getString(AppResources.StringKeys.confirmLabel)
    override val cancelLabel get() = getString(AppResources.StringKeys.cancelLabel)
    // endregion

    // region PersonProfileRootComposable Action Handlers

    private fun onConnect(optionalMessage: String?) {

        LoggingService.logInfo("Profile page connect button tapped")
        AnalyticsTracker.logAction(hcpId, AnalyticsEvent.CLICK_CONNECT)

        viewModel.sendInvite(optionalMessage, ConnectEntryPoint.HCP_PROFILE_CONNECT)
    }

    override fun onDisconnect() {
        LoggingService.logInfo("Profile page disconnect button tapped")
        // The disconnect tap is recorded under CLICK_CONNECTED, the state the button shows when it
        // is tapped.
        AnalyticsTracker.logAction(hcpId, AnalyticsEvent.CLICK_CONNECTED)

        // removeConnection and message below are the RemoveConnectionActions members this fragment
        // supplies for that dialog flow.
        showRemoveDialog(requireContext(), hcpId)
    }

    override fun onChat() {
        LoggingService.logInfo("Profile page chat button tapped")
        AnalyticsTracker.logAction(hcpId, AnalyticsEvent.CLICK_CHAT)

        // Returns without action if the HCP is not loaded or has no channelId; a channelId alone
        // is not enough, because hasChannelId must also be true before the chat event is sent.
        val hcp = viewModel.hcpHolder.value ?: return
        val id = hcp.channelId ?: return

        if (hcp.hasChannelId) {
            mainViewModel.chatActions.onNext(ClientEvent.OpenChatAction(id))
        }
    }

    override fun onScheduleMeeting() {

        requireContext().let {
            LoggingService.logInfo("Showing meeting scheduling modal [${WebviewDialogFragment.getWebViewVersion(it)}]")
            AnalyticsTracker.logAction(hcpId, AnalyticsEvent.CLICK_MEETING)

            // On success, the link opens in an AuthWebviewDialogFragment on the child fragment
            // manager; on any error, a scheduling error message is shown instead.
            schedulingService.fetchScheduleLink(hcpId).subscribe({ url ->
                AuthWebviewDialogFragment.newInstance(url, false).show(
                    childFragmentManager, "WebviewDialog"
                )
            }, {
                DialogUtils.showMessageDialog(requireContext(), message = getString(AppResources.StringKeys.schedulingError))
            }).addTo(disposables)
        }
    }

    private fun goToOfficeDetails(office: Office) {
        AnalyticsTracker.logAction(hcpId, AnalyticsEvent.CLICK_OFFICE, referenceId = office.id)

        // previousHcpId comes from the loaded HCP; if none is loaded, the string template inserts
        // the text "null".
        findNavController().navigateToUri(
            "exampleapp://home/offices/${office.id}?previousHcpId=${viewModel.hcpHolder.value?.id}",
            NoAnimation
        )
    }

    private fun openConnectDialog(displayName: String) {
        ConnectFragment.showDialog(parentFragmentManager, true, displayName)
    }

    /**
     * The id is used only for analytics; disconnect takes no argument and so acts on whichever HCP
     * the view model loaded.
     */
    override fun removeConnection(id: String) {
        AnalyticsTracker.logAction(id, AnalyticsEvent.CLICK_REMOVE_CONNECTION)
        viewModel.disconnect()
    }

    override val message: String get() {
        // Returns an empty message until the HCP is loaded; after that, the display name is placed
        // into the remove-connection text.
        val hcp = viewModel.hcpHolder.value ?: return ""
        return ResourceProvider.getString(AppResources.StringKeys.removeConnectionMessage, hcp.displayName)
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        // The toolbar has zero elevation and takes its background from the view model's hcpPhoto.
        return ToolbarConfig(
            elevation = 0f,
            liveBackground = viewModel.hcpPhoto,
        )
    }
}
