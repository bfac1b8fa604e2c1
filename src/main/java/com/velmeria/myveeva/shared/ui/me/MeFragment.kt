/*
 * Shows a person's profile tab as a Compose screen and sends each tapped action to a navigation
 * destination, an intent or a modal. onCreate asks the host activity to check READ_CONTACTS and,
 * on a first creation only, follows the argument flags to the notifications or connections screen.
 * onCreateView builds the UI from LiveData in AccountViewModel and mainViewModel, then starts
 * their loads. The contacts permission status in mainViewModel is read by the action title, by the
 * tap handler and by an observer that opens the address book modal when the status turns GRANTED.
 * A sign-out event ends in the logout handler and the activity finishing.
 */
package com.velmeria.myveeva.shared.ui.me

import app.account.ConfigRepository
import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.livedata.observeEvent
import app.api.LoggingService
import app.model.SupportContact
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.ui.me.MeFragmentBase
import app.ui.me.MeTab
import ui.components.MeTabActionBar
import app.contacts.di.IntentUtils
import app.contacts.di.PermissionChecker
import app.chat.ToolbarConfig
import app.viewmodel2.AccountViewModel
import app.ui.callbacks.setContentWithLifecycleAndTheme

@AndroidEntryPoint
class MeFragment : MeFragmentBase<ConfigurableFragment.NoConfig>(), NavigationCallbacks {

    /**
     * Supplies the logout handler used on sign-out and the current user whose type picks the
     * notifications route.
     */
    @Inject
    lateinit var mvConfig: AppConfig

    /**
     * Read only for searchEnabledLive, which sets the search flag passed to MeTab.
     */
    @Inject
    lateinit var clientConfigRepository: ConfigRepository

    /**
     * getBoolean gives false for a missing key, and the safe call gives null when there are no
     * arguments, so callers compare with true to treat both as off.
     */
    private val manageNotificationsFlag: Boolean? by lazy { arguments?.getBoolean("SHOULD_GO_TO_MANAGE_NOTIFICATIONS") }
    private val contactsFlag: Boolean? by lazy { arguments?.getBoolean("SHOULD_GO_TO_CONTACTS") }

    private val viewModel: AccountViewModel by viewModels()

    /**
     * The built-in toolbar stays hidden because the Scaffold draws MeTabActionBar as its top bar.
     */
    override fun createToolbarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(hidden = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs here and again in every onResume.
        checkContactsPermission()
        // Deep-link entry: the notifications screen is pushed straight from onCreate, only on the
        // first creation and not on restore, before any view exists.
        if (savedInstanceState == null && manageNotificationsFlag == true) {
            LoggingService.info("Navigating to manage notifications screen")
            findNavController().navigateToUri("veevaengage://home/manageNotifications", PushAnimation)
        }
        // This is checked separately from the notifications flag, so if both flags are true both
        // navigations run, notifications first.
        if (savedInstanceState == null && contactsFlag == true) {
            onConnections()
        }
    }

    /**
     * Hands off to the logout handler and finishes the activity
     */
    private fun navigateHomeAndFinish() {
        // The handler runs before finish() so that requireContext() and the nav controller are
        // still valid when it uses them.
        mvConfig.logoutHandler.logOut(requireContext(), findNavController())
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("My Profile screen shown")
        val view = ComposeView(requireContext())
        view.setContentWithLifecycleAndTheme {
            val personData = viewModel.person.observeAsState()
            // officeCount starts at 0 while contactCount has no initial value, so MeTab gets null
            // contacts until the first emission.
            val officeCount = viewModel.officeCount.observeAsState(0)
            val contactCount = viewModel.contactCount.observeAsState()
            val brandsPermission = mainViewModel.brandsEnabled.observeAsState(false)
            val contactsVisible = viewModel.contactsVisible.observeAsState(false)
            val contactsResourcePermission = mainViewModel
                .contactPermission.observeAsState()
            val searchEnabled = clientConfigRepository.searchEnabledLive.observeAsState(false)
            // String resource for the contacts action, depending on the permission state
            val actionTitle = when (contactsResourcePermission.value) {
                PermissionChecker.PermissionStatus.GRANTED -> AppResources.StringKeys.MANAGE_CONTACTS_TITLE
                else -> AppResources.StringKeys.ADD_CONTACTS_TITLE
            }

            Scaffold(topBar = { MeTabActionBar() }) { padding ->
                personData.value?.let {
                    MeTab(
                        Modifier.padding(padding),
                        it,
                        officeCount.value,
                        contactCount.value,
                        contactsVisible.value,
                        brandsPermission.value,
                        viewModel.versionLabel,
                        actionTitle,
                        searchEnabled.value == true,
                        ::onProfile,
                        ::onBrands,
                        ::onInvite,
                        ::onManageNotifications,
                        ::onConnections,
                        ::onOffices,
                        ::onAddOrManageMyContacts,
                        ::onPrivacySettings,
                        ::onContactSupport,
                        viewModel::signOut
                    )
                }
            }
        }

        // These loads start after the content is set, and the observeAsState calls above pick up
        // results as they arrive; each time the view is recreated they run again.
        mainViewModel.load()
        viewModel.observeContacts()
        observeContactsPermission()
        viewModel.loadPerson()

        return view
    }

    override fun onResume() {
        super.onResume()
        checkContactsPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each sign-out event from the view model is handled on the view lifecycle, so no event is
        // handled while there is no view.
        viewModel.signOutState.observeEvent(viewLifecycleOwner) { navigateHomeAndFinish() }
    }

    private fun observeContactsPermission() {
        // The last status is seeded with the current value, so the immediate replay on subscribe
        // matches it and shows nothing. Only a later change to GRANTED opens the modal: SHOW then
        // GRANTED shows it, while GRANTED then DO_NOT_SHOW just records the new status. If the
        // seed is null, the first emission is adopted without showing anything.
        var lastStatus = mainViewModel.contactPermission.value
        mainViewModel.contactPermission.observe(viewLifecycleOwner) { status ->
            if (lastStatus == null) {
                lastStatus = status
            }

            if (status != lastStatus) {
                lastStatus = status
                if (status == PermissionChecker.PermissionStatus.GRANTED) {
                    // The empty lambda gives the modal's action nothing to do here, unlike the
                    // calls in onAddOrManageMyContacts.
                    AddressBookModal.showModal(parentFragmentManager, true, false, mainViewModel, {})
                }
            }
        }
    }

    override fun onConnections() {
        findNavController().navigate(
            AppResources.ViewIds.CONNECTIONS_DESTINATION,
            Bundle().apply {
                // The connections destination receives isFromMeTab = true; the deep-link path in
                // onCreate uses this same method.
                putBoolean("isFromMeTab", true)
            }
        )
    }

    override fun onProfile() {
        findNavController().navigate(AppResources.ViewIds.PROFILE_DESTINATION, Bundle())
    }

    override fun onAddOrManageMyContacts() {
        // A null status reaches the else branch and the tap does nothing.
        when (mainViewModel.contactPermission.value) {
            PermissionChecker.PermissionStatus.GRANTED -> {
                LoggingService.info("READ_CONTACTS permission has previously been granted, navigating to settings")
                // With access already granted, no modal is shown and the user goes straight to the
                // app's system settings.
                IntentUtils.openAppSettings(requireContext())
            }
            PermissionChecker.PermissionStatus.DO_NOT_SHOW -> {
                LoggingService.info("READ_CONTACTS permission popup cannot be shown")
                // When the system prompt cannot be shown, the modal's action opens app settings
                // instead of asking for the permission.
                AddressBookModal.showModal(parentFragmentManager, true, true, mainViewModel, {
                    IntentUtils.openAppSettings(requireContext())
                })
            }
            PermissionChecker.PermissionStatus.SHOW -> {
                LoggingService.info("READ_CONTACTS permission has not been granted, showing modal")
                AddressBookModal.showModal(parentFragmentManager, true, true, mainViewModel, {
                    // The request is made on the activity with code 101, so the result goes to the
                    // activity rather than to this fragment.
                    requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 101)
                })
            }
            else -> {
                // Nothing to do here
            }
        }
    }

    override fun onOffices() {
        LoggingService.info("Offices button tapped")
        findNavController().navigateToUri("veevaengage://home/offices", PushAnimation)
    }

    /**
     * Opens an email to the single SupportContact support address through IntentUtils.
     */
    override fun onContactSupport() {
        IntentUtils.sendEmail(
            requireContext(),
            arrayOf(SupportContact.SUPPORT_EMAIL.address)
        )
    }

    override fun onPrivacySettings() {
        LoggingService.info("Privacy and Settings button tapped")
        findNavController().navigateToUri("veevaengage://home/privacySettings", PushAnimation)
    }

    override fun onManageNotifications() {
        LoggingService.info("Manage notifications button tapped")
        // HCP users get the in-app screen and rep users get the system notification settings; a
        // user who is neither gets no response to the tap.
        if (mvConfig.currentUser.isHCPUser()) {
            findNavController().navigateToUri("veevaengage://home/manageNotifications", PushAnimation)
        } else if (mvConfig.currentUser.isRepUser()) {
            IntentUtils.openNotificationSettings(requireContext())
        }
    }

    /**
     * The invite destination gets an InviteFragment.Config built with true, wrapped by
     * ConfigurableFragment.createArguments.
     */
    override fun onInvite() {
        LoggingService.info("Invite button tapped")
        findNavController().navigate(
            AppResources.ViewIds.INVITE_DESTINATION,
            ConfigurableFragment.createArguments(InviteFragment.Config(true))
        )
    }

    override fun onBrands() {
        // While brandsEnabled is true, ownBrands and otherBrands must both already hold values,
        // because the !! calls throw on null.
        if (mainViewModel.brandsEnabled.value == true) {
            findNavController().navigate(
                AppResources.ViewIds.BRANDS_DESTINATION,
                ConfigurableFragment.createArguments(
                    MeBrandsFragment.Config(
                        mainViewModel.ownBrands.value!!,
                        mainViewModel.otherBrands.value!!
                    )
                )
            )
        }
    }

    /**
     * The host must be a HomeActivity and the fragment must be attached, otherwise the cast or
     * requireActivity() throws.
     */
    private fun checkContactsPermission() {
        (requireActivity() as HomeActivity).checkPermission(requireContext(), Manifest.permission.READ_CONTACTS)
    }
}
