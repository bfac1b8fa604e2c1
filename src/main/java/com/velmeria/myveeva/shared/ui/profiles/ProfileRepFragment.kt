/*
 * Shows a sales rep's profile as a Compose screen built from the RepProfileViewModel's LiveData,
 * and turns taps on it into view-model calls, navigation, intents and dialogs. onCreate starts
 * loading the rep named by the "repId" argument, onCreateView draws the profile once that rep
 * arrives, and onViewCreated subscribes to the view model's request streams. Email, phone,
 * scheduler and chat taps go first to the view model, which sends back a request that
 * observeLiveData passes to sendEmail, callPhone, openScheduler or the main chat actions. The
 * notesDialog field ensures only one notes dialog is open at a time.
 */
package com.velmeria.myveeva.shared.ui.profiles

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.contactcard.AnalyticsTracker
import app.api.ContactRepository
import app.api.LoggingService
import app.chat4.ClientEvent
import app.contacts.di.IntentUtils
import app.contacts.di.callPhone
import app.contacts.di.emailTo
import app.contacts.di.openLink
import app.contacts.di.saveContact
import app.livedata.observeEvent
import app.livedata.observeValue
import app.model.ConnectionStatus
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.lambdas.ProfileActionListener
import app.lambdas.ProfileRepFragmentBase
import app.lambdas.Profile
import app.lambdas.profileRepContent
import app.analytics.NotificationService as SchedulingApi
import app.text.ResourceProvider
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.chat.ToolbarConfig
import app.analytics2.AnalyticsEvent
import app.di5.RepProfileViewModel
import auth.webview.AuthWebviewDialogFragment

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements ProfileActionListener and RemoveConnectionActions, so the profile callbacks and the
 * remove-connection overrides below are handled here.
 */
@AndroidEntryPoint
class ProfileRepFragment :
    ProfileRepFragmentBase<ConfigurableFragment.NoConfig>(),
    ProfileActionListener,
    RemoveConnectionActions {

    @Inject
    lateinit var connectionService: ContactRepository

    /**
     * Turns a scheduler endpoint into the URL that openScheduler loads in the web view dialog.
     */
    @Inject
    lateinit var schedulingService: SchedulingApi

    /**
     * The `!!` throws if the argument is missing; because onCreate reads it at once, a missing
     * repId fails when the fragment is created.
     */
    private val repId: String by lazy { arguments?.getString("repId")!! }
    /**
     * Defaults to "OTHER" when the caller gives no source, and is used only for the view-profile
     * analytics event.
     */
    private val navigatedFrom: String by lazy { arguments?.getString("navigatedHereFrom") ?: "OTHER" }
    /**
     * An absent refId is logged as an empty string.
     */
    private val refId: String by lazy { arguments?.getString("refId") ?: "" }

    private val viewModel: RepProfileViewModel by viewModels()

    /**
     * Records the brand tap in the view model before navigating, then passes the tapped brand in
     * the brand page config.
     */
    private fun brandClicked(brand: Brand) {
        viewModel.onBrandTapped(brand)
        findNavController().navigate(
            R.id.action_export_contactCard_brandPage,
            ConfigurableFragment.createArguments(BrandPageFragment.Config(brand)),
        )
    }

    /**
     * When the people value is still null, this only logs and does not navigate; otherwise it
     * opens the shared-connections route for this repId.
     */
    override fun onSharedConnections() {
        if (viewModel.people.value == null) {
            LoggingService.logInfo("Clicked on Shared Connections but rep or shared connections were null")
        } else {
            findNavController().navigateToUri("exampleapp://home/sharedConnectionsRep/$repId", PushAnimation)
        }
    }

    /**
     * The rep load starts here, before any view exists, so the data can already be loaded by the
     * time onCreateView observes it; the view event is logged each time the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadRep(repId)
        AnalyticsTracker.logViewProfile(repId, navigatedFrom, refId, viewModel.profileId)
    }

    /**
     * Holds the open notes dialog; while it is non-null, editNotes will not open another, and
     * resetDialog clears it.
     */
    private var notesDialog: DialogFragment? = null
    override val confirmLabel: String
        get() = getString(R.string.remove_connection)

    override val cancelLabel: String
        get() = getString(R.string.cancel)

    override val message: String
        get() {
            // The `!!` throws if the rep is not loaded yet; the disconnect button only exists
            // inside the composed Profile, which is drawn only when repData is non-null.
            val rep = viewModel.repData.value!!
            return ResourceProvider.getString(R.string.remove_confirm_text_body_profile, rep.displayName)
        }
    /**
     * The id is used only for analytics; disconnectFromRep takes no id and works on the rep the
     * view model loaded.
     */
    override fun removeConnection(id: String) {
        AnalyticsTracker.logAction(id, AnalyticsEvent.CLICK_REMOVE_CONNECTION)
        viewModel.disconnectFromRep()
    }

    override fun showRemoveDialog(context: Context, id: String) {
        super.showRemoveDialog(context, id)
    }

    fun onConnect() {
        LoggingService.logInfo("Profile page connect button tapped")
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_CONNECT)
        viewModel.onConnectTapped()
    }

    /**
     * Opens the registration link outside the app first, then records the tap with the brand, the
     * link id and the rep.
     */
    fun connectWithBrand(brand: Brand, regLink: RegLink, repId: String) {
        val ctx = requireContext()
        ctx.openLink(regLink.url)
        viewModel.onRegulatoryLinkTapped(brand, regLink.id, repId)
    }

    fun saveContact(rep: Person.Rep) {
        // Does nothing, not even analytics, unless the rep has a non-blank phone number or email;
        // the canSave flag uses the same check through hasEmail and hasPhone.
        if (!rep.phoneNumber.isNullOrBlank() || !rep.email.isNullOrBlank()) {
            AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_SAVE_CONTACT, null)
            val ctx = requireContext()
            ctx.saveContact(rep)
        }
    }

    fun shareContact(rep: Person.Rep) {
        // The share is logged even when profileShareLink is null, in which case nothing is shared.
        AnalyticsTracker.logAction(rep.id, AnalyticsEvent.CLICK_SHARE_CONTACT)
        // The rep's profile link goes to the system share sheet.
        rep.profileShareLink?.let { IntentUtils.shareText(requireContext(), arrayOf(it)) }
    }

    fun onUrlClicked(url: String) {
        LoggingService.logInfo("Attempting to open external link in browser")
        val prefix = if (url.startsWith("http://") || url.startsWith("https://")) "" else "https://"
        val i = Intent(Intent.ACTION_VIEW, Uri.parse("$prefix$url"))
        // If the fragment has no activity, the link is silently not opened.
        activity?.startActivity(i)
    }

    /**
     * Reached through the view model's emailRequest, not straight from the UI, which calls
     * viewModel::onEmailTapped.
     */
    fun sendEmail(email: String) {
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_EMAIL)
        val ctx = requireContext()
        ctx.emailTo(arrayOf(email))
    }

    /**
     * Reached through phoneRequest after viewModel::onCallTapped.
     */
    fun callPhone(phone: String) {
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_PHONE)
        val ctx = requireContext()
        ctx.callPhone(phone)
    }

    /**
     * Runs when scheduleRequest fires; the dialog is shown on childFragmentManager under the
     * "WebviewDialog" tag.
     */
    fun openScheduler(endpoint: String) {
        LoggingService.logInfo("Launching HCP initiated scheduler from rep profile")
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_SCHEDULE)
        val url = schedulingService.toApiPath(endpoint)
        AuthWebviewDialogFragment.newInstance(url, true)
            .show(childFragmentManager, "WebviewDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.logInfo("Rep profile screen shown")
        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                // Each observeAsState recomposes the screen when its LiveData changes, and shows
                // the given default until the first value arrives.
                val connectionState by viewModel.connectionState.observeAsState(ConnectionStatus.UNKNOWN)
                val rep by viewModel.repData.observeAsState()
                val actionPending by viewModel.actionPending.observeAsState(false)
                val people by viewModel.people.observeAsState(listOf())
                val brandsList by viewModel.brands.observeAsState(listOf())
                val hasEmail by viewModel.hasEmail.observeAsState(false)
                val hasPhone by viewModel.hasPhone.observeAsState(false)
                val hcpConnectable by viewModel.hcpConnectable.observeAsState(false)
                val repSubtitle by viewModel.repSubtitle.observeAsState("")

                // Nothing is drawn until repData has a value; sharing and saving are offered only
                // to HCP users, Ping reuses onChat, editing is off and sign-up does nothing.
                rep?.let { rep ->
                    Profile(
                        isAcceptPending = connectionState == ConnectionStatus.INVITE_RECEIVED,
                        isSignedOut = true,
                        person = rep,
                        subtitle = repSubtitle,
                        brush = Brush.horizontalGradient(
                            0f to Color(rep.group.getPrimaryColorInt()),
                            1f to Color(rep.group.getSecondaryColorInt()),
                        ),
                        title = rep.groupName,
                        currentConnectionState = connectionState,
                        canChat = rep.canChat() && viewModel.isChatEnabled,
                        canCall = hasPhone,
                        canEmail = hasEmail,
                        canPing = rep.canPing(),
                        canShare = mainViewModel.mvConfig.currentUser.isHCPUser() && !rep.profileShareLink.isNullOrBlank(),
                        canSchedule = hcpConnectable,
                        isLoading = actionPending,
                        canSave = mainViewModel.mvConfig.currentUser.isHCPUser() && (hasEmail || hasPhone),
                        canEdit = false,
                        onConnect = { onConnect() },
                        onDisconnect = ::onDisconnect,
                        onAcceptConnection = viewModel::acceptInvite,
                        onChat = ::onChat,
                        onPing = ::onChat,
                        onScheduleMeeting = viewModel::onScheduleTapped,
                        onEmail = viewModel::onEmailTapped,
                        onCall = viewModel::onCallTapped,
                        onSave = { saveContact(rep) },
                        onShare = { shareContact(rep) },
                        onSignUp = {},
                    ) {
                        // The arguments are positional, so their order must match
                        // profileRepContent's parameters; a brand tap whose regLink is null is
                        // dropped.
                        profileRepContent(
                            true,
                            rep.isContact,
                            true,
                            viewModel.isProfileUser,
                            rep.notesMessage,
                            people,
                            brandsList,
                            ::onSharedConnections,
                            ::editNotes,
                            ::brandClicked,
                            { brand, regLink ->
                                regLink?.let { connectWithBrand(brand, it, repId) }
                            },
                            this@ProfileRepFragment::onUrlClicked,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added here, tied to viewLifecycleOwner, so they end with the view and are
        // added again when the view is recreated.
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.repData.observe(viewLifecycleOwner) {
            // Each new rep value rebuilds the options menu so it matches the loaded rep.
            requireActivity().invalidateOptionsMenu()
        }

        // These request streams are the second half of the tap round trip: the view model emits a
        // value, and the fragment fires the intent or dialog.
        viewModel.emailRequest.observeValue(viewLifecycleOwner) { email -> sendEmail(email) }
        viewModel.phoneRequest.observeValue(viewLifecycleOwner) { phone -> callPhone(phone) }
        viewModel.scheduleRequest.observeValue(viewLifecycleOwner) { url -> openScheduler(url) }
        // A chat request with no channelId is ignored; otherwise an open-chat event goes to the
        // main view model's chatActions.
        viewModel.chatRequest.observeValue(viewLifecycleOwner) { chat ->
            chat.channelId?.let { channelId ->
                mainViewModel.chatActions.onNext(ClientEvent.OpenChatAction(channelId))
            }
        }

        // one shot events
        viewModel.errorEvent.observeEvent(viewLifecycleOwner) { showToast() }
    }

    /**
     * Passed to RepNotesFragment as its callback so that, once it is called, editNotes can open a
     * new dialog.
     */
    fun resetDialog() {
        notesDialog = null
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        // The toolbar background and logo are looked up by repId, not from repData.
        val drawable = viewModel.getRepDrawable(repId)
        val companyLogo = viewModel.getGroupName(repId)

        return ToolbarConfig(elevation = 0f, customBackground = drawable, companyLogo = companyLogo)
    }

    /**
     * Shows the remove dialog with this repId instead of disconnecting directly.
     */
    override fun onDisconnect() {
        LoggingService.logInfo("Profile page disconnect button tapped")
        AnalyticsTracker.logAction(repId, AnalyticsEvent.CLICK_CONNECTED)
        showRemoveDialog(requireContext(), repId)
    }

    /**
     * Used for both chat and ping; the two view model calls run in this order, and the chat then
     * arrives through chatRequest.
     */
    override fun onChat() {
        LoggingService.logInfo("Profile page chat button tapped")
        viewModel.onChatOrPingTapped(repId)
        viewModel.onChatTapped()
    }

    override fun editNotes() {
        // The tap is recorded even when no dialog opens, which happens when the rep has not loaded
        // yet or a notes dialog is already open.
        viewModel.onEditNoteTapped(repId)
        viewModel.repData.value?.let { rep ->
            if (notesDialog == null) {
                // Shown on the activity's supportFragmentManager, and kept in notesDialog until
                // resetDialog runs.
                notesDialog = RepNotesFragment.newInstance(rep, ::resetDialog)
                    .also { it.show(requireActivity().supportFragmentManager, "RepNotesDialog") }
            }
        }
    }

    /**
     * Runs on every errorEvent and shows a fixed error message, launched in the view model's
     * scope.
     */
    fun showToast() {
        viewModel.viewModelScope.launch {
            Toast.makeText(requireContext(), getString(R.string.profile_post_dbc_request_error), Toast.LENGTH_SHORT).show()
        }
    }
}
