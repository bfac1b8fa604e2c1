/*
 * Shows an HCP's notification settings as a Compose screen driven by EmailNotificationViewModel.
 * onCreateView builds a ComposeView that observes the view model's state and renders it, sending
 * each choice back to a view model method. The settings link instead opens the system's
 * notification settings for the app. The user's settings are fetched after the content is set, and
 * the screen redraws when the state changes.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.api.LoggingService
import app.chat.ToolbarConfig
import app.contacts.di.IntentUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.ui.me.ManageNotificationsFragmentBase
import app.ui.me.renderManageNotifications
import app.viewmodel2.EmailNotificationViewModel
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * An HCP's notification settings: a link to the system's notification settings of the app, and
 * the email sent about unread messages (off, after 12 hours, or after 15 minutes).
 */
@AndroidEntryPoint
class ManageNotificationsFragment : ManageNotificationsFragmentBase<ConfigurableFragment.NoConfig>() {

    /**
     * Scoped to this fragment, not the activity, so its state ends with the screen.
     */
    private val viewModel: EmailNotificationViewModel by viewModels()

    override fun createToolbarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(leftTitle = context.getString(AppResources.StringKeys.manageNotifications))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Manage notifications screen shown")
        val view = ComposeView(requireContext())
        view.setContentWithLifecycleAndTheme {
            // Without an initial value, observeAsState yields null until the LiveData first emits,
            // so rendering starts with a null state.
            val state = viewModel.state.observeAsState()
            renderManageNotifications(
                state = state.value,
                onNavClick = { IntentUtils.openNotificationSettings(requireContext()) },
                onSelect = viewModel::toggleNotifications,
                onRecommended = viewModel::setRecommended,
                onImmediate = viewModel::setImmediate
            )
        }
        // Runs on every view creation, so returning to the screen fetches the settings again.
        viewModel.fetchUserSettings()
        return view
    }
}
