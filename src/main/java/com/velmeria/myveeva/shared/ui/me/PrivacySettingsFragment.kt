/*
 * Shows the privacy and settings screen. It inflates the account settings layout, passes the
 * fragment itself to the layout as its viewModel variable, and answers the
 * DeleteAccountPageActions callbacks. Each callback logs the tap, then opens a URL taken from
 * ClientConfigViewModel, opens the system notification settings, or navigates to the
 * delete-account destination by URI.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.AppLogger
import app.contacts.di.IntentUtils
import app.databinding.AccountSettingsBinding
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.ui.me.DeleteAccountPageActions
import app.ui.me.PrivacySettingsFragmentBase
import app.viewmodel2.ClientConfigViewModel
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint
import app.chat.ToolbarConfig

@AndroidEntryPoint
class PrivacySettingsFragment : PrivacySettingsFragmentBase<ConfigurableFragment.NoConfig>(),
    DeleteAccountPageActions {

    private lateinit var binding: AccountSettingsBinding

    override fun createToolbarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(
            leftTitle = context.getString(AppResources.StringKeys.privacy_settings_title)
        )

    val viewModel by viewModels<ClientConfigViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Privacy and Settings screen shown")

        binding = AccountSettingsBinding.inflate(inflater, container, false)

        // The layout's viewModel variable is this fragment, not ClientConfigViewModel, so
        // expressions bound to it call the overrides below.
        binding.viewModel = this

        // Ties bound LiveData to the view's lifecycle, so updates stop when the view is destroyed
        // even though the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onRefresh() {
        AppLogger.log("Privacy policy button tapped")
        val context: Context = requireContext()
        // Opens the address returned by getBaseUrl. requireContext throws if the fragment is
        // detached when the tap arrives.
        IntentUtils.openUrl(context,  viewModel.getBaseUrl())
    }

    override fun onManageNotificationsClicked() {
        AppLogger.log("Manage notifications button tapped")
        val intent = Intent()
        // With EXTRA_APP_PACKAGE set to this app's package name, this action opens the system
        // notification settings page for this app.
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        requireContext().startActivity(intent)
    }

    override fun onTermsOfUseClicked() {
        AppLogger.log("Terms of use button tapped")
        val context: Context = requireContext()
        IntentUtils.openUrl(context,  viewModel.getAppVersion())
    }

    override fun onBack() {
        AppLogger.log("Delete Account button tapped")
        val navController = findNavController()
        // Reaches the delete-account screen through a deep-link URI resolved by the navigation
        // graph, pushed with PushAnimation.
        val uri = "veevaengage://home/privacySettings/deleteAccount"
        navController.navigateToUri(uri, PushAnimation)
    }
}
