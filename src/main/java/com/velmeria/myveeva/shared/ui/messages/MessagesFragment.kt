/*
 * Hosts a chat thread screen: a Compose scaffold whose header and message list read from
 * ChatViewModel, the shared mainViewModel's contact permission and a local popup flag. Taps from
 * the header, the more-actions menu and the message list call back into private handlers that log,
 * record analytics, send invites, open webview dialogs or navigate. Brand lookups and
 * schedule-link fetches are Rx subscriptions gathered in one CompositeDisposable, which is cleared
 * in onDestroyView. Brand results and brand errors reach the UI through LiveData observed with the
 * view lifecycle. onCreate opens the channel and runs the activity's permission check, and
 * onResume runs the check again.
 */
package com.velmeria.myveeva.shared.ui.messages

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import com.velmeria.myveeva.shared.ui.chat.ChatListFragment
import com.velmeria.myveeva.shared.ui.general.WebviewDialogFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileHCPFragment
import com.velmeria.myveeva.shared.ui.profiles.ProfileRepFragment
import com.velmeria.myveeva.shared.ui.profiles.RemoveConnectionActions
import dagger.hilt.android.AndroidEntryPoint
import app.contacts.di.IntentUtils
import app.contacts.di.PermissionChecker.PermissionStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import app.navigation.FadeAnimation
import app.navigation.PushAnimation
import app.navigation.isPreviousClassIn
import app.navigation.navigateToUri
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import kotlinx.parcelize.Parcelize
import app.text.ResourceProvider
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.observeEvent
import app.livedata.observeValue
import app.livedata.postData
import app.livedata.postEvent
import app.analytics.BrandRepository
import app.analytics.NotificationService
import app.viewmodel.PersonActionViewModel
import app.chat3.ChatViewModel
import javax.inject.Inject
import addressbook.actionBar
import addressbook.Hilt_MessagesFragment
import app.api.ConnectEntryPoint
import app.api.AppLogger
import app.contactcard.AnalyticsTracker
import app.analytics2.AnalyticsEvent
import app.analytics2.ContactEntryPoint
import auth.webview.AuthWebviewDialogFragment
import chat.screen.MessageScreen
import app.chat.ToolbarConfig

@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment<MessagesFragment.Config>(), RemoveConnectionActions {

    /**
     * Supplies the channel id only as a fallback, when the fragment arguments carry no "channelId"
     * string.
     */
    @Parcelize
    class Config(val channelId: String) : Parcelable

    @Inject
    lateinit var schedulingService: NotificationService
    @Inject
    lateinit var brandPageService: BrandRepository

    /**
     * Lazy, so the arguments are read on first use in onCreate, after they are attached; an
     * explicit "channelId" argument wins over the config value.
     */
    private val channelId by lazy {
        arguments?.getString("channelId") ?: config.channelId
    }

    private val chatViewModel: ChatViewModel by viewModels()
    private val schedulerViewModel: PersonActionViewModel by viewModels()
    /**
     * Holds the brand fetch and schedule-link subscriptions; clearing it in onDestroyView disposes
     * any still pending, so their callbacks no longer run.
     */
    private val disposables = CompositeDisposable()

    /**
     * While non-null, taps on the header's schedule button are ignored; nothing in this class
     * assigns it.
     */
    private var activeDialog: DialogFragment? = null
    private var webviewDialog: AuthWebviewDialogFragment? = null

    /**
     * One-shot event posted when a brand fails to load, so the error dialog is shown once per
     * failure rather than on every re-observe.
     */
    private val modalMessage = MutableLiveData<OneShotEvent>()
    /**
     * Carries the fetched brand and its optional resource and message ids from the Rx success
     * callback to an observer bound to the view, which does the navigation.
     */
    private val navigationEvents = MutableLiveData<Event<BrandPageConfigHolder>>()
    /**
     * Holds no value until posted; Compose reads it with an initial value of true, so the
     * permission popup shows until it is hidden by a grant or a modal dismissal.
     */
    private val permissionPopupVisible = MutableLiveData<Boolean>()

    data class BrandPageConfigHolder(val brand: Brand, val resourceId: String? = null, val messageId: String? = null)

    /**
     * The toolbar's back button is hidden because back is handled by the Compose header's onBack.
     */
    override fun createToolbarConfig(context: Context) = ToolbarConfig(hideBackButton = true)

    /**
     * Called when the user taps on the profile picture/header.
     * Retrieves the current person from the chat view model's LiveData.
     */
    private fun onProfile() {
        // Does nothing if the other member of the chat has not been loaded yet.
        AppLogger.logInfo("User profile clicked from message header")
        val person = chatViewModel.otherPersonStore.value
        person?.let {
            navigateToProfile(it, "CHAT_THREAD_HEADER")
        }
    }

    /**
     * Called when the user taps on a brand link in a message.
     */
    private fun confirmBrandPageNavFromMessage(brand: Brand, resourceId: String? = null, messageId: String? = null) {
        // Navigation is not done here: success posts to navigationEvents and failure posts
        // modalMessage, and observeViewState turns both into UI work.
        AppLogger.logInfo("Attempting to navigate to brand page")

        // Fetch Brand Details
        brandPageService.getBrand(brand.id, arrayOf(403, 404))
            .subscribe({ response ->
                // Post success event to trigger navigation
                navigationEvents.postData(BrandPageConfigHolder(response.brand, resourceId, messageId))
            }, { error ->
                AppLogger.logError("Error Loading the brand", error)
                modalMessage.postEvent()
            }).addTo(disposables)
    }

    private fun observeViewState() {
        // Last seen permission status, used so the address book modal appears only on a change to
        // GRANTED. Example: seeded SHOW, an emission of SHOW changes nothing; an emission of
        // GRANTED differs, updates viewState and shows the modal. If it starts null, the first
        // emission seeds it, so that first value never opens the modal.
        var viewState = mainViewModel.contactPermission.value

        // Observe contact permission state changes
        mainViewModel.contactPermission.observe(viewLifecycleOwner) { state ->
            // Handle changes in read contacts permission state
            if (viewState == null) {
                viewState = state
            }
            // Checked before the update below, so on the emission that changes SHOW to GRANTED the
            // popup is not hidden here; it is hidden by the modal's doOnDismiss or by any later
            // emission.
            if (viewState == PermissionStatus.GRANTED) {
                permissionPopupVisible.postValue(false)
            }
            if (state != viewState) {
                viewState = state
                if (state == PermissionStatus.GRANTED) {
                    AddressBookModal.showModal(parentFragmentManager, false, false, mainViewModel,
                            onAddMyContacts = {},
                            doOnDismiss = {
                                permissionPopupVisible.postValue(false)
                            }
                    )
                }
            }
        }

        // Error dialog for a failed brand fetch; it cannot be dismissed by tapping outside.
        modalMessage.observeEvent(viewLifecycleOwner) {
            DialogUtils.showMessageDialog(
                requireContext(),
                R.string.brand_load_error_title,
                messageId = R.string.brand_load_error_message,
                allowDismissOnOutsideTap = false
            )
        }

        navigationEvents.observeValue(viewLifecycleOwner) { config ->
            openBrandPage(config)
        }
    }

    /**
     * The cast requires the host activity to be HomeActivity, otherwise it throws
     * ClassCastException.
     */
    private fun updateContactPermission() {
        (requireActivity() as HomeActivity).checkPermission(requireContext(), Manifest.permission.READ_CONTACTS)
    }

    /**
     * Shows the remove connection dialog from the more actions menu.
     */
    private fun onDisconnect() {
        AppLogger.logInfo("More Action menu disconnect button tapped")
        // Silently returns if the other member is not loaded, so no analytics or dialog happen.
        val person = chatViewModel.otherPersonStore.value ?: return

        AnalyticsTracker.logActionDetail(
            userId = person.id,
            actionType = AnalyticsEvent.CLICK_REMOVE_CONNECTION_MENU,
            actionDetail = ContactEntryPoint.CHAT_THREAD_HEADER_MENU
        )
        showRemoveDialog(requireContext(), person.id)
    }

    /**
     * Label for the remove-connection dialog required by RemoveConnectionActions.
     */
    override val confirmLabel: String
        get() = getString(R.string.remove_connection_confirm)

    /**
     * Launches the HCP-initiated scheduler flow from the chat entry point.
     */
    private fun launchSchedulerWebView(initiatedSchLink: String) {
        AppLogger.logInfo("Launching HCP initiated scheduler from chat")
        // The invite is sent before the webview opens, tagged with the chat-thread schedule entry
        // point.
        chatViewModel.sendInvite(ConnectEntryPoint.CHAT_THREAD_SCHEDULE)
        // Shown on the child fragment manager, so the dialog belongs to this fragment; the
        // instance is kept in webviewDialog.
        AuthWebviewDialogFragment.newInstance(
            schedulingService.toApiPath(initiatedSchLink),
            isMeetingRequest = true
        ).also { webviewDialog = it }.show(childFragmentManager, "WebviewDialog")
    }

    private fun showMeetingSchedulingModal(connectionId: String) {
        AppLogger.logInfo("Showing meeting scheduling modal [${WebviewDialogFragment.getWebViewVersion(requireContext())}]")
        // The link is fetched asynchronously for the connection id; any error shows a generic
        // scheduling error dialog instead of a webview.
        schedulingService.fetchScheduleLink(connectionId)
            .subscribe({ scheduleLink ->
                AuthWebviewDialogFragment.newInstance(
                    scheduleLink,
                    isMeetingRequest = false
                )
                    .also { webviewDialog = it }
                    .show(childFragmentManager, "WebviewDialog")
            }, {
                DialogUtils.showMessageDialog(
                    requireContext(),
                    messageId = R.string.schedule_meeting_error
                )
            })
            .addTo(disposables)
    }

    private fun launchSchedulerFromMenu() {
        val person = chatViewModel.otherPersonStore.value ?: return
        AppLogger.logInfo("Schedule meeting clicked in more actions menu")

        // The schedule click is recorded for every loaded person, but only a Rep with a non-null
        // hcpInitiatedSchLink goes on to open the scheduler.
        AnalyticsTracker.logActionDetail(
            userId = person.id,
            actionType = AnalyticsEvent.CLICK_SCHEDULE,
            actionDetail = ContactEntryPoint.CHAT_THREAD_HEADER_MENU
        )
        if (person is Person.Rep) {
            person.hcpInitiatedSchLink?.let { initiatedSchLink ->
                launchSchedulerWebView(initiatedSchLink)
            }
        }
    }

    private fun launchSharedSchedulingWebViewFromHeader() {
        val person = chatViewModel.otherPersonStore.value
        // Cases: HCP user and Rep with a link opens the initiated scheduler; HCP user and Rep
        // without a link, or HCP user and any other person, does nothing; non-HCP user fetches a
        // schedule link for person.id.
        if (activeDialog == null && person != null) {
            if (schedulerViewModel.isHcpUser() && person is Person.Rep) {
                // HCP initiated sch link webview launch
                person.hcpInitiatedSchLink?.let {
                    AnalyticsTracker.logActionDetail(
                        userId = person.id,
                        actionType = AnalyticsEvent.CLICK_SCHEDULE,
                        actionDetail = ContactEntryPoint.CHAT_THREAD_HEADER
                    )
                    launchSchedulerWebView(it)
                }
            } else if (!schedulerViewModel.isHcpUser()) {
                // HCP should not see the schedule meeting modal.
                showMeetingSchedulingModal(person.id)
            }
        }
    }

    /**
     * Navigates to the BrandPageFragment for the given config.
     */
    private fun openBrandPage(config: BrandPageConfigHolder) {
        // Maps the holder one-to-one onto BrandPageFragment.Config and pushes the brand page
        // destination.
        findNavController().navigate(
            R.id.brand_page_fragment,
            ConfigurableFragment.createArguments(BrandPageFragment.Config(config.brand, config.resourceId, config.messageId))
        )
    }

    /**
     *  Prompts user before navigating from a chat with in progress selections.
     */
    private fun promptBrandPageNavigation(brand: Brand, clearSelectionsOnNav: () -> Unit) {

        AppLogger.logInfo("Prompting user to navigate to the brand page")

        // The dialog cannot be cancelled; only the positive button tracks the activity, clears the
        // selections and navigates, so Cancel leaves the in-progress selections intact.
        DialogUtils.showChoiceDialog(requireContext(),
            messageId = R.string.brand_page_nav_message,
            positiveId = R.string.proceed,
            negativeId = R.string.cancel,
            titleId = R.string.brand_page_nav_title,
            setCancelable = false,
            onPositiveButtonClicked = {
                AppLogger.logInfo("Clearing selections and navigating to brand page")
                brand.trackBrandProfileActivity(
                    actionCategory = Brand.ActionType.SAMPLES_SELECTOR,
                    actionType = Brand.ActionType.BRAND_PROFILE,
                    referenceId = brand.id
                )

                // Clear Selection States
                clearSelectionsOnNav()

                openBrandPage(BrandPageConfigHolder(brand))
            })
    }

    private fun navigateToProfile(person: Person, chatActionDetail: String, messageId: String = "") {
        // If the previous back stack entry is a profile screen, it goes back instead of pushing
        // another profile, so profile to chat to profile does not stack up. Otherwise HCP and Rep
        // get their own URIs; any other Person type does nothing. messageId defaults to empty,
        // giving an empty ref parameter.
        if (findNavController().isPreviousClassIn(ProfileHCPFragment::class.qualifiedName!!, ProfileRepFragment::class.qualifiedName!!)) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (person is Person.HCP) {
            findNavController().navigateToUri("veevaengage://home/profileHCP/${person.id}?from=$chatActionDetail&ref=$messageId", PushAnimation)
        } else if (person is Person.Rep) {
            findNavController().navigateToUri("veevaengage://home/profileRep/${person.id}?from=$chatActionDetail&ref=$messageId", PushAnimation)
        }
    }

    private fun openMoreActionsMenu() {
        val person = chatViewModel.otherPersonStore.value ?: return

        // Callbacks in order: schedule, dial, view profile, disconnect and send invite; each
        // re-reads the other person when it runs.
        MessagesDialogFragment.show(parentFragmentManager, person,
            ::launchSchedulerFromMenu,
            { dialPhone(it) },
            ::onViewProfileClicked,
            ::onDisconnect,
            { chatViewModel.sendInvite(ConnectEntryPoint.CHAT_THREAD_HEADER_MENU) }
        )
    }

    /**
     * Navigates to the profile screen from the more actions menu.
     */
    private fun onViewProfileClicked() {
        AppLogger.logInfo("User profile clicked from more actions menu")
        val person = chatViewModel.otherPersonStore.value ?: return
        navigateToProfile(person, "CHAT_THREAD_HEADER_MENU")
    }

    /**
     * Checks if the READ_CONTACT permission is currently granted.
     * If not, shows the permission request modal depending on system rules.
     */
    private fun requestReadContactPermission() {
        // GRANTED and a null status fall to the else branch, so no modal is shown.
        when(mainViewModel.contactPermission.value) {
            PermissionStatus.DO_NOT_SHOW -> {
                AppLogger.logInfo("READ_CONTACTS permission popup cannot be shown")
                // When the system prompt cannot be shown, the modal's action opens the app's
                // settings page for the user to grant it there.
                AddressBookModal.showModal(parentFragmentManager, false, true, mainViewModel, {
                    // Show settings
                    IntentUtils.openAppSettings(requireContext())
                })
            }
            PermissionStatus.SHOW -> {
                AppLogger.logInfo("READ_CONTACTS permission has not been granted, showing modal")
                AddressBookModal.showModal(parentFragmentManager, false, true, mainViewModel, {
                    // The request is made on the activity, so the permission result is delivered
                    // to the activity rather than to this fragment.
                    requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 101)
                })
            }
            else -> { /* Unhandled status */ }
        }

    }

    private fun dialPhone(phoneNumber: String) {
        // Without a loaded person, nothing is logged, no invite is sent and the dialer is not
        // opened.
        val connectionId = chatViewModel.otherPersonStore.value?.id ?: return

        AnalyticsTracker.logActionDetail(
            userId = connectionId,
            actionType = AnalyticsEvent.CLICK_PHONE,
            actionDetail = ContactEntryPoint.CHAT_THREAD_HEADER_MENU
        )

        chatViewModel.sendInvite(ConnectEntryPoint.CHAT_THREAD_PHONE)
        IntentUtils.dialPhone(requireContext(), phoneNumber)
    }

    /**
     * Remove-connection text with the other member's display name filled in.
     */
    override val message: String
        get() = ResourceProvider.getString(R.string.remove_connection_message, chatViewModel.otherPersonStore.value!!.displayName)

    override fun removeConnection(connectionId: String) {
        // The connectionId argument is not used; the view model disconnects the chat it has open.
        chatViewModel.disconnect()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opens the channel once per fragment instance, before any view is created; recreating the
        // view does not reopen it.
        chatViewModel.openChannel(channelId)
        updateContactPermission()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {

        AppLogger.logInfo("Chat screen shown")

        // Runs each time a view is created; the observers are tied to viewLifecycleOwner, so they
        // end with that view.
        observeViewState()

        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                val channel = chatViewModel.getChannelLiveData(channelId).observeAsState()
                val channelMember = chatViewModel.messagesInfoState.observeAsState().value
                val localPerson = mainViewModel.profileRepository.authState.currentPerson
                // Null until both the signed-in person and the channel are known; findOtherMember
                // picks the member who is not the local user.
                val chatPerson = localPerson?.let { channel.value?.findOtherMember(it) }
                val chatPartialEmail = channel.value?.partialEmail
                val contactPermission by mainViewModel.contactPermission.observeAsState()
                // Defaults to true, so the popup is visible until permissionPopupVisible is posted
                // false.
                val popupVisibility by permissionPopupVisible.observeAsState(true)

                // Use the chat layout and underneath is the display of the messages.
                Scaffold(
                    topBar = {
                        val headerTitle = localPerson?.id.orEmpty()
                        actionBar(
                            currentUserId = headerTitle,
                            person = chatPerson,
                            subtitle = schedulerViewModel.getDisplayEmail(chatPerson),
                            showIcon = chatPartialEmail != null,
                            showScheduleMeeting = channelMember?.isOtherPersonDisabled == false,
                            showMoreActions = schedulerViewModel.shouldShowInvite(chatPerson, chatPartialEmail),
                            onBack = {
                                val controller = findNavController()
                                if (controller.isPreviousClassIn(ChatListFragment::class.qualifiedName!!)) {
                                    // Reached from the chat list, so going up returns there;
                                    // otherwise, such as when the thread was opened by URI, the
                                    // list is opened with a fade.
                                    controller.navigateUp()
                                } else {
                                    controller.navigateToUri("veevaengage://chat/list", FadeAnimation)
                                }
                            },
                            onPersonClick = ::onProfile,
                            onScheduleMeeting = ::launchSharedSchedulingWebViewFromHeader,
                            openMoreActionsMenu = ::openMoreActionsMenu
                        )
                    },
                    content = { paddingValues ->
                        MessageScreen(
                            modifier = Modifier.padding(paddingValues),
                            channelId = channelId,
                            onMessage = { channelId ->
                                findNavController().navigateToUri("veevaengage://chat/messages/${channelId}", PushAnimation)
                            },
                            onNavigate = { brand, selectionHandler -> promptBrandPageNavigation(brand, selectionHandler) },
                            onConfirmBrandPageNavigation = ::confirmBrandPageNavFromMessage,
                            readContactsPermission = contactPermission == PermissionStatus.GRANTED,
                            readContactsPermissionPopupVisible = popupVisibility,
                            requestReadContactsPermission = ::requestReadContactPermission
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so a permission changed in system settings while away is
        // picked up on return.
        updateContactPermission()
    }

    override fun onDestroyView() {
        // Cleared before super so pending fetches stop with the view; clear keeps the container
        // usable if a new view is created.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Label for the remove dialog's cancel button.
     */
    override val cancelLabel: String get() {
        return getString(R.string.cancel)
    }
}
