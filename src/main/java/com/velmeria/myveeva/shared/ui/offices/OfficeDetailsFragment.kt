/*
 * Shows one office's details in a Compose screen fed by OfficeViewModel LiveData, and turns taps
 * into phone dials, profile navigation, joining, hour or office editing, and leaving. The office
 * id comes from fragment arguments and the office is reloaded on every resume, so returning from
 * an edit screen refreshes it. Membership drives both the Compose screen and the options menu:
 * each memberLiveData change invalidates the menu, and onCreateOptionsMenu then adds the edit and
 * leave items unless membership is false. Leaving goes through a confirmation dialog before the
 * view model is called.
 */
package com.velmeria.myveeva.shared.ui.offices

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.AppLogger
import app.chat.ToolbarConfig
import app.contacts.di.dialPhoneNumber
import app.navigation.FadeAnimation
import app.navigation.navigateToUri
import app.officehours.ui.BaseConfigurableFragment
import app.officehours.ui.Listener
import app.officehours.ui.OfficeDetailsScreen
import app.text.ResourceProvider
import app.ui.callbacks.fadeInViews
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import office.viewmodel.OfficeViewModel

@AndroidEntryPoint
class OfficeDetailsFragment : BaseConfigurableFragment<ConfigurableFragment.NoConfig>(), Listener {
    /**
     * Read lazily on first use in onResume; the !! throws if the fragment was created without an
     * "officeId" argument.
     */
    private val officeId by lazy { arguments?.getString("officeId")!! }
    /**
     * Optional id of the person whose profile led here, used by isCurrentHcp to avoid opening that
     * same profile again.
     */
    private val previousHcpId by lazy { arguments?.getString("previousHcpId") }
    private val viewModel by viewModels<OfficeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.log("Offices screen shown")
        return ComposeView(requireContext()).also {
            it.setContentWithLifecycleAndTheme {
                observeLiveData()

                // Each observeAsState recomposes the screen when its LiveData emits;
                // isCurrentMember treats a null membership value as not a member.
                OfficeDetailsScreen(
                    office = viewModel.officeLiveData.observeAsState().value,
                    members = viewModel.membersLiveData.observeAsState().value,
                    experienceType = viewModel.mvConfig.currentUser,
                    isCurrentMember = viewModel.memberLiveData.observeAsState().value == true,
                    isCurrentUserId = viewModel.currentPerson.id,
                    officeSubtitle = viewModel.officeSubtitleLiveData.observeAsState().value,
                    showJoin = viewModel.joinVisibleLiveData.observeAsState().value,
                    busy = viewModel.busyLiveData.observeAsState().value,
                    leaveButtonEnabled = viewModel.leaveEnabled.observeAsState().value,
                    editOfficeHoursClick = ::onEditHours,
                    officePhoneClick = ::callOffice,
                    userClick = ::navigateToProfile,
                    joinOffice = ::joinOffice,
                    leaveOffice = ::onLeaveOffice,
                )
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the view model lives on.
     */
    private fun observeLiveData() {
        viewModel.apply {
            // Views fade in over 250 ms once initialization reports it is no longer busy.
            initializingLiveData.observe(viewLifecycleOwner) { busy ->
                if (!busy) fadeInViews(250L)
            }
            // Invalidating forces onCreateOptionsMenu to run again, so the edit and leave items
            // track the current membership.
            memberLiveData.observe(viewLifecycleOwner) {
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so changes made on the edit screens show when the
        // user comes back.
        viewModel.loadOffice(officeId)
    }

    private fun Person.isCurrentHcp() = id == previousHcpId


    private fun callOffice(officePhone: OfficePhone) {
        AppLogger.log("User tapped phone number")
        requireContext().dialPhoneNumber(officePhone.numberValue, officePhone.extensionValue)
    }

    private fun joinOffice() {
        AppLogger.log("Clicked Join Office")
        viewModel.joinOffice()
    }

    private fun navigateToProfile(person: Person) {
        AppLogger.log("User selects person card and is routed to HCP profile")

        // Go back when the profile can't be opened or is the one this screen was opened from
        if (!person.canBeEditedBy(viewModel.currentPerson) || person.isCurrentHcp()) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        val uri = "veevaengage://home/profileHCP/${person.id}" +
                "?from=OFFICE_DETAIL" +
                "&ref=$officeId"

        findNavController().navigateToUri(uri, FadeAnimation)
    }

    private fun onEditHours() {
        AppLogger.log("Add/edit office hours button tapped")
        // Does nothing while the office has not loaded yet, since its id is needed to build the
        // edit-hours link.
        viewModel.officeLiveData.value?.let {
            val uri =
                "veevaengage://home/office/edit_hours?officeId=${it.idValue}"
            findNavController().navigateToUri(uri)
        }
    }

    private fun onEditOffice() {
        AppLogger.log("Edit office button tapped")
        viewModel.officeLiveData.value?.let {
            val uri =
                "veevaengage://home/edit_office?officeId=${it.idValue}"
            findNavController().navigateToUri(uri, FadeAnimation)
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through Leave or Cancel; the name in the
     * message may be null if the office has not loaded.
     */
    override fun onLeaveOffice() {
        MaterialAlertDialogBuilder(requireContext(), AppResources.StyleIds.ALERT_DIALOG)
            .setMessage(getString(AppResources.StringKeys.LEAVE_OFFICE_MESSAGE, viewModel.officeLiveData.value?.nameValue))
            .setCancelable(false)
            .setPositiveButton(AppResources.StringKeys.LEAVE) { dialog, _ ->
                dialog.cancel()
                // Called only after the user confirms with the Leave button.
                viewModel.leaveOffice()
            }
            .setNegativeButton(AppResources.StringKeys.CANCEL) { dialog, _ ->
                dialog.cancel()
            }
            .create().apply {
                setTitle(AppResources.StringKeys.LEAVE_OFFICE_TITLE)
                show()
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only an explicit false hides the menu; while membership is still null the items are
        // inflated.
        if (viewModel.memberLiveData.value == false) return
        inflater.inflate(AppResources.MenuIds.OFFICE_DETAILS, menu)
        // Each title is rewrapped in a SpannableString whose colour span covers its full length,
        // e.g. a 5-character title gets a span from 0 to 5.
        for (i in 0 until menu.size()) {
            (menu.getItem(i)).title =
                SpannableString(menu.getItem(i).title.toString()).apply {
                    setSpan(
                        ForegroundColorSpan(ResourceProvider.getColor(AppResources.ColorIds.MENU_TEXT)),
                        0,
                        this.length,
                        0
                    )
                }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returning true consumes the tap; unknown items fall through to the default handling.
        return if (item.itemId == AppResources.ViewIds.EDIT_OFFICE) {
            onEditOffice()
            true
        } else if (item.itemId == AppResources.ViewIds.LEAVE_OFFICE) {
            onLeaveOffice()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Zero elevation removes the toolbar's shadow on this screen.
     */
    override fun createToolbarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(elevation = .0f)
}
