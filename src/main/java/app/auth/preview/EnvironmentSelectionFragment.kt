/*
 * Shows a bottom-sheet dialog where the user picks an auth connection and an environment. Both
 * lists are Compose content hosted inside data-binding views. onCreateView wires this fragment and
 * the view model into the binding, then setupViews loads the connections and observes the view
 * model's LiveData, sending each selection back through its setters. Layout callbacks reach
 * showEditor, onClose and onDelete, and onDelete switches the environment before closing. Closing
 * and destruction both notify a parent fragment that implements ActionCallback.
 */
package app.auth.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.forlifesciences.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.api.LoggingService
import app.config.AppConfig
import app.integration.OAuthConfig
import app.registration.binding.EnvironmentSelectionFragmentBinding
import app.state.di.EnvironmentSwitchViewModel
import app.ui.callbacks.AppTypography
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.ui.dialog.ActionCallback
import ui.components.EnvironmentList

@AndroidEntryPoint
class EnvironmentSelectionFragment : HiltBottomSheetFragment(), ConnectionDialogListener {

    /**
     * fragmentTag and newInstance are for callers that show this sheet; the two labels title the
     * connection and environment sections.
     */
    companion object {
        const val fragmentTag = "EnvironmentSelectionFragment"
        fun newInstance() = EnvironmentSelectionFragment()
        const val salesforceLabel = "Salesforce"
        const val engageLabel = "Engage"
    }

    /**
     * viewModels() scopes the view model to this fragment, so the selections last only as long as
     * this sheet does.
     */
    private val viewModel: EnvironmentSwitchViewModel by viewModels()
    private lateinit var binding: EnvironmentSelectionFragmentBinding
    /**
     * Assigned only inside the dialog's show listener, so reading it before the dialog is shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    @Inject
    lateinit var mvConfig: AppConfig

    @Inject
    lateinit var oAuthConfig: OAuthConfig

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.logEvent("Environment selection slide up shown")
        binding = EnvironmentSelectionFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes this fragment to the layout so its click handlers can call showEditor, onClose
        // and onDelete.
        binding.environmentSelectionInterface = this
        binding.viewModel = viewModel
        setupViews()

        return binding.root
    }

    private fun setupViews() {
        // The load starts before composition; observeAsState begins as null, so the let block
        // draws nothing until the first list arrives.
        viewModel.loadAuthConnection()
        binding.domainList.setContentWithLifecycleAndTheme {
            val authConnections = viewModel.authConnections.observeAsState()
            val selectedAuthConnection = viewModel.selectedConnection

            authConnections.value?.let {
                AuthDomainList(
                    it,
                    selectedAuthConnection.value,
                    viewModel::setSelectedConnection,
                    editListItem = { connection ->
                        val bundle =
                            Bundle().apply {
                                // The receiving edit fragment must read the connection under this
                                // same "edit conn" key.
                                putSerializable(
                                    "edit conn",
                                    connection
                                )
                            }
                        findNavController().navigate(
                            R.id.action_connectionsListFragment_to_editAuthConnectionFragment,
                            bundle
                        )
                    },
                    removeListItem = { connection ->
                        AuthEnvironmentStore(requireContext()).removeConnection(connection)
                        oAuthConfig.loadConnections()
                        viewModel.loadAuthConnection()
                    })
            }
        }

        binding.salesforceHeader.setTitle(salesforceLabel)
        binding.engageEnvironmentList.setContentWithLifecycleAndTheme {
            val engageEnvironments = viewModel.environments.observeAsState()
            val selectedEnvironment = viewModel.selectedEnvironment

            // As with the connections, this section stays empty until the environments LiveData
            // has a value.
            engageEnvironments.value?.let {
                Column(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top
                ) {
                    Text(text = engageLabel,
                        modifier = androidx.compose.ui.Modifier
                            .background(colorResource(R.color.background_secondary))
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        fontSize = 17.sp,
                        color = colorResource(R.color.label_primary),
                        style = AppTypography.semiBold())
                    EnvironmentList(
                        it,
                        selectedEnvironment.value,
                        viewModel::setSelectedEnvironment
                    )
                }
            }
        }
    }


    /**
     * The as? cast yields null when the parent does not implement ActionCallback, and nothing is
     * called then.
     */
    private fun dismissParent() {
        (parentFragment as? ActionCallback)?.onAction() ?: return
    }

    override fun showEditor() {
        findNavController().navigate(R.id.action_connectionsListFragment_to_createAuthConnectionFragment)
    }

    override fun onClose() {
        LoggingService.logEvent("Environment Swap: Cancel tapped")
        // The sheet is dismissed first; the parent is told afterwards so it can react to the
        // closed sheet.
        dismiss()
        dismissParent()
    }

    override fun onDelete() {
        LoggingService.logEvent("Environment Swap: Done tapped")
        // The chosen environment is applied while the view model is still alive, before onClose
        // dismisses the sheet.
        viewModel.switchEnvironment()
        onClose()
    }

    override fun onDestroy() {
        // The parent is notified here as well, so any teardown also reaches it, not only taps that
        // pass through onClose.
        dismissParent()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set Adjust Resize Listener
        requireDialog().setOnShowListener { dialogInterface ->
            bottomSheetBehavior = (dialogInterface as BottomSheetDialog).behavior
            val view: View = requireView()
            val desiredHeight = view.measuredHeight
            DialogUtils.setupBottomSheet(requireContext(), bottomSheetBehavior, desiredHeight)
        }
    }
}
