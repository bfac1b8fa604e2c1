/*
 * Shows a screen of offices, with a list of the user's offices, a list of offices they can contact
 * or join, and a toolbar titled from app resources. The view model is subscribed to updates once
 * in onCreate, and onCreateView then inflates the binding, wires the view model into it and starts
 * the observers. Each list is a Compose slot fed by one LiveData from the view model. Taps on an
 * office open its details by deep link, and a join tap goes through the view model, whose join
 * status event scrolls the page back to the top.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OfficesBinding
import app.navigation.FadeAnimation
import app.navigation.navigateToUri
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.chat.ToolbarConfig
import app.livedata.observeEvent
import app.api.LoggingService
import app.ui.me.ActionCallback
import app.ui.me.OfficesFragmentBase
import app.viewmodel2.OfficeViewModel
import ui.components.ContactOfficeList
import ui.components.MyOfficeList

@AndroidEntryPoint
class OfficesFragment : OfficesFragmentBase<ConfigurableFragment.NoConfig>(), ActionCallback {

    lateinit var binding: OfficesBinding

    private val viewModel by viewModels<OfficeViewModel>()

    /**
     * Must run only after binding is assigned, since binding is lateinit and reading it earlier
     * throws.
     */
    private fun setupObservers() {
        binding.myOfficesList.setContentWithLifecycleAndTheme {
            val groupedOfficesState by viewModel.offices.observeAsState()
            // A null or empty list composes nothing, so that slot stays blank until the LiveData
            // delivers at least one entry.
            if (!groupedOfficesState.isNullOrEmpty()) {
                groupedOfficesState?.let {
                    MyOfficeList(
                        officeList = it,
                        goToOfficeDetails = ::goToOfficeDetails,
                    )
                }
            }
        }

        binding.contactOfficesList.setContentWithLifecycleAndTheme {
            val contactOfficesState by viewModel.members.observeAsState()
            if (!contactOfficesState.isNullOrEmpty()) {
                contactOfficesState?.let {
                    ContactOfficeList(
                        officeList = it,
                        joinOffice = ::joinOffice,
                        goToOfficeDetails = ::goToOfficeDetails,
                    )
                }
            }
        }

        // Scroll back to the top whenever a join status event arrives
        viewModel.joinStatus.observeEvent(
            viewLifecycleOwner
        ) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = context.getString(AppResources.StringKeys.offices_title),
        )
    }

    private fun goToOfficeDetails(office: Office) {
        findNavController().navigateToUri(
            "veevaengage://home/offices/${office.idValue}",
            FadeAnimation,
        )
    }

    private fun joinOffice(office: Office) {
        LoggingService.info("Join Office button tapped")
        viewModel.joinOffice(office)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, while onCreateView can run again when the view
        // is rebuilt, so the subscription is not repeated per view.
        viewModel.subscribeToUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.info("Offices screen shown")
        this.binding = OfficesBinding.inflateView(
            inflater,
            container,
            false,
        ).apply {
            // Binding the view model and this fragment lets the layout's expressions read state
            // and call back without extra wiring here.
            viewModel = this@OfficesFragment.viewModel
            officesInterface = this@OfficesFragment
            lifecycleOwner = viewLifecycleOwner
        }
        // Called only after the apply block, so the observers see a binding that already has its
        // lifecycle owner set.
        setupObservers()
        return binding.root
    }

    override fun onAction() {
        // Reached through the ActionCallback given to the layout as officesInterface, and opens
        // the office editor with the same fade animation as the details route.
        LoggingService.info("Create new office button tapped")
        findNavController().navigateToUri("veevaengage://home/edit_office", FadeAnimation)
    }
}
