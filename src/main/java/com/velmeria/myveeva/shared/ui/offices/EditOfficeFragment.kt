/*
 * Builds a Compose office form over OfficeViewModel and turns the form's fields into one
 * saveOffice call. onCreate asks the view model to load the office when an id was passed.
 * onCreateView then listens for the saved and save-failed events and fills the form from
 * officeLiveData when it arrives. The view model belongs to this fragment but is made by the
 * activity's factory, and the screen receives its busy state. A failed save shows a message dialog
 * and leaves the typed form in place.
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
import app.livedata.observeEvent
import app.officehours.ui.EditOfficeScreen
import app.officehours.ui.OfficeForm
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.BaseFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import office.viewmodel.OfficeViewModel
import java.util.TimeZone

/**
 * Answers `home/edit_office`: creates an office, or with an "officeId" edits that office's name,
 * postal code, description and phone through [OfficeViewModel.saveOffice]. An office without a
 * name is refused before anything is sent. Closes once the office is saved.
 */
class EditOfficeFragment : BaseFragment<ConfigurableFragment.NoConfig>() {

    /**
     * Null when no "officeId" argument was passed, which makes this a create screen: nothing is
     * loaded, the create title is shown, and saveOffice receives a null id.
     */
    private val officeId by lazy { arguments?.getString("officeId") }

    /** The office view model, made by the activity's view model factory. */
    private val viewModel by viewModels<OfficeViewModel>(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment instance, not each time the view is rebuilt.
        officeId?.let { viewModel.loadOffice(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppLogger.log("Edit office screen shown")
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and a
        // rebuilt view adds fresh ones without leaving old ones behind.
        viewModel.savedLiveData.observeEvent(viewLifecycleOwner) { findNavController().popBackStack() }
        viewModel.saveFailedLiveData.observeEvent(viewLifecycleOwner) {
            DialogUtils.showMessageDialog(requireContext(), messageId = R.string.office_edit_save_failed)
        }
        return ComposeView(requireContext()).also {
            it.setContentWithLifecycleAndTheme {
                val office by viewModel.officeLiveData.observeAsState()
                val busy by viewModel.busyLiveData.observeAsState(false)
                // The form is filled from the office once it has loaded, then follows the user's
                // typing.
                var form by remember(office) { mutableStateOf(office?.toForm() ?: OfficeForm()) }
                // Stays false until the first save attempt, so the name is not flagged while the
                // user is still typing; after that, each save sets it again.
                var showNameError by remember { mutableStateOf(false) }
                // onSave checks hasName before calling save, so a form without a name never
                // reaches the view model and only the error is shown.
                EditOfficeScreen(
                    form = form,
                    showNameError = showNameError,
                    busy = busy,
                    onFormChange = { changed -> form = changed },
                    onSave = {
                        showNameError = !form.hasName
                        if (form.hasName) save(form, office)
                    },
                )
            }
        }
    }

    /**
     * Trims every field and sends empty optional fields as null. For example, a postal code of two
     * spaces trims to "" and is sent as null, while the trimmed name is always sent as a string.
     */
    private fun save(form: OfficeForm, office: Office?) {
        AppLogger.log("Save office button tapped")
        viewModel.saveOffice(
            officeId = officeId,
            name = form.name.trim(),
            postalCode = form.postalCode.trim().ifEmpty { null },
            description = form.description.trim().ifEmpty { null },
            phoneNumber = form.phoneNumber.trim().ifEmpty { null },
            phoneLabel = form.phoneLabel.trim().ifEmpty { null },
            phoneExtension = form.phoneExtension.trim().ifEmpty { null },
            // A new office takes the device's time zone, an edited one keeps its own.
            timeZone = office?.timezone ?: TimeZone.getDefault().id,
        )
    }

    /**
     * Only the office's first phone fills the form's phone fields, and any further phones are not
     * read. With no phones, all three phone fields are empty strings.
     */
    private fun Office.toForm() = OfficeForm(
        name = nameValue,
        postalCode = postalCodeValue.orEmpty(),
        description = descriptionValue.orEmpty(),
        phoneNumber = phonesValue.firstOrNull()?.numberValue.orEmpty(),
        phoneLabel = phonesValue.firstOrNull()?.labelValue.orEmpty(),
        phoneExtension = phonesValue.firstOrNull()?.extensionValue.orEmpty(),
    )

    /**
     * Uses the same officeId test as loading and saving: no id means the create title.
     */
    override fun createToolbarConfig(context: Context): ToolbarConfig = ToolbarConfig(
        centerTitle = context.getString(if (officeId == null) R.string.office_create_title else R.string.office_edit_title),
    )
}
