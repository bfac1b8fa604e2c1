/*
 * Loads one office into OfficeViewModel and edits its weekly hours as a list of display days. The
 * days are rebuilt from the office's hours whenever officeLiveData emits, and the user's edits
 * replace them in Compose state. On save, checkHours marks any errors on the days. Only a week
 * with no errors is converted back with toOfficeHours and sent; the saved event pops this screen
 * and the failure event shows a dialog.
 */
package com.velmeria.myveeva.shared.ui.offices

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.AppLogger
import app.chat.ToolbarConfig
import app.contactcard.OfficeHoursDisplayDay
import app.livedata.observeEvent
import app.officehours.ui.EditOfficeHoursScreen
import app.officehours.ui.checkHours
import app.officehours.ui.weekOfHours
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.BaseFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import office.viewmodel.OfficeViewModel

/**
 * Answers `home/office/edit_hours`: edits the hours of the office "officeId" and saves them with
 * [OfficeViewModel.saveOfficeHours]. Closes once they are saved.
 */
class EditOfficeHoursFragment : BaseFragment<ConfigurableFragment.NoConfig>() {

    /**
     * Required: a missing arguments bundle or a missing "officeId" throws on first use, which
     * happens in onCreate.
     */
    private val officeId by lazy { requireArguments().getString("officeId")!! }

    private val viewModel by viewModels<OfficeViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once for each fragment instance; until the office arrives, the screen is treated
        // as busy.
        viewModel.loadOffice(officeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLogger.log("Edit office hours screen shown")
        // Tied to the view lifecycle, so each rebuilt view has exactly one observer for each
        // event.
        viewModel.savedLiveData.observeEvent(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.saveFailedLiveData.observeEvent(viewLifecycleOwner) {
            DialogUtils.showMessageDialog(requireContext(), messageId = R.string.office_edit_save_failed)
        }
        return ComposeView(requireContext()).also {
            it.setContentWithLifecycleAndTheme {
                val office by viewModel.officeLiveData.observeAsState()
                val busy by viewModel.busyLiveData.observeAsState(false)
                // Keyed on the office, so a new emission from the view model replaces any unsaved
                // edits. With no office yet, the week is built from an empty list of hours.
                var days by remember(office) {
                    mutableStateOf(weekOfHours(OfficeHoursDisplayDay.fromOfficeHours(office?.hoursValue.orEmpty())))
                }
                // The screen is passed as busy while the office is still null, as well as while
                // the view model reports busy.
                EditOfficeHoursScreen(
                    days = days,
                    busy = busy || office == null,
                    onDaysChange = { changed -> days = changed },
                    onSave = {
                        days = checkHours(days)
                        if (days.none { day -> day.errors }) {
                            // Reached only when checkHours found no day with errors; its marked
                            // result was stored in days first, so the errors appear on screen even
                            // when nothing is saved.
                            AppLogger.log("Save office hours button tapped")
                            viewModel.saveOfficeHours(officeId, OfficeHoursDisplayDay.toOfficeHours(days))
                        }
                    },
                )
            }
        }
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(centerTitle = context.getString(R.string.office_edit_hours_title))
}
