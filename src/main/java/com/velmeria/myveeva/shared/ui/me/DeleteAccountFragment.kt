/*
 * Shows a Compose screen where the user confirms account deletion by retyping their email, and
 * reacts to view model events with dialogs, navigation or logout. The page hands the typed text to
 * the view model's checkEmail, and its match or mismatch event opens the confirmation dialog or
 * the mismatch notice. The confirmation dialog's delete button calls deleteAccount. A logout event
 * signs the user out and finishes the activity, and a cancel event goes back. Observers are
 * registered in onViewCreated against viewLifecycleOwner, so they follow the view's lifecycle
 * rather than the fragment's.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.ui.me.DeleteAccountConfirmListener
import app.ui.me.DeleteAccountDismissListener
import app.ui.me.DeleteAccountFragmentBase
import app.ui.me.DeleteAccountPage
import javax.inject.Inject
import app.contacts.di.KeyboardInsetHandler
import app.livedata.observeEvent
import app.api.AppLogger
import app.viewmodel2.ProfileViewModel
import app.activity.Refreshable
import app.chat.ToolbarConfig
import app.ui.callbacks.setContentWithLifecycleAndTheme

/**
 * This Fragment shows for user to delete account.
 */
@AndroidEntryPoint
class DeleteAccountFragment : DeleteAccountFragmentBase<ConfigurableFragment.NoConfig>(),
    Refreshable {
    /**
     * Injected by Hilt; supplies the logout handler used by logOutAndFinish.
     */
    @Inject lateinit var mvConfig: AppConfig
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Recreated each time onCreateView runs, so it always belongs to the current view and its
     * lifecycle owner.
     */
    private var keyboardInsetHandler: KeyboardInsetHandler? = null

    /**
     * Refreshing only asks the view model to reload; the screen updates through the LiveData it
     * already observes.
     */
    override fun refresh() {
        viewModel.reload()
    }

    override fun createToolbarConfig(ctx: Context): ToolbarConfig = ToolbarConfig(
        leftTitle = ctx.getString(
            AppResources.StringKeys.deleteAccountTitle,
        ),
    )

    override fun onCreateView( // NOSONAR
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.info("Delete account screen screen shown")

        val ctx = requireContext()

        return ComposeView(ctx).apply {
            setContentWithLifecycleAndTheme {
                // Nothing is drawn while email is null, so the page appears only once the view
                // model has published an address.
                viewModel.email.observeAsState().value?.let { email ->
                    Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
                        // The entered text is not compared here; checkEmail decides and answers
                        // through emailMatchEvent or emailMismatchEvent.
                        DeleteAccountPage(
                            email = email,
                            onDeleteAccount = { enteredText ->
                                viewModel.checkEmail(enteredText)
                            },
                            onCancel = viewModel::showDialog,
                        )
                    }
                }
            }

            // Created inside apply so it receives this ComposeView together with the view
            // lifecycle owner and the host activity.
            keyboardInsetHandler = KeyboardInsetHandler(this, viewLifecycleOwner, homeActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached after super.onViewCreated, when viewLifecycleOwner is available;
        // they are registered again for each new view.
        observeEvents()
    }

    private fun observeEvents() {
        // Cancel is routed through the view model's showDialog, and this event performs the actual
        // navigation back.
        viewModel.showDialogEvent.observeEvent(viewLifecycleOwner) {
            goBack()
        }
        viewModel.emailMatchEvent.observeEvent(viewLifecycleOwner) {
            showDeleteDialog()
        }
        viewModel.emailMismatchEvent.observeEvent(viewLifecycleOwner) {
            showInfoDialog()
        }
        viewModel.logoutEvent.observeEvent(viewLifecycleOwner) {
            logOutAndFinish()
        }
    }

    /**
     * Logs out through the configured handler with the nav controller, then finishes the whole
     * activity instead of popping this screen.
     */
    private fun logOutAndFinish() {
        mvConfig.logoutHandler.logOut(requireContext(), findNavController(), true)
        requireActivity().finish()
    }

    private fun goBack() {
        // Going through the dispatcher behaves like a system back press, so any registered back
        // callbacks run first.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun showDeleteDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            AppResources.StyleIds.deleteDialogTheme,
        )
        // Not cancelable, so the dialog closes only through its buttons.
        builder.setMessage(AppResources.StringKeys.deleteAccountConfirmMessage).setCancelable(false)
            .setPositiveButton(AppResources.StringKeys.deleteButton) { dialog, _ ->
                dialog.cancel()
                // The dialog is cancelled before the deletion request, so it is already closed
                // when the view model starts work.
                viewModel.deleteAccount()
            }
            .setNegativeButton(
                AppResources.StringKeys.cancelButton,
                DeleteAccountDismissListener(),
            )
        val alertDialog = builder.create()
        alertDialog.setTitle(AppResources.StringKeys.deleteAccountDialogTitle)
        alertDialog.show()
    }

    private fun showInfoDialog() {
        val builder = MaterialAlertDialogBuilder(
            requireContext(),
            AppResources.StyleIds.infoDialogTheme,
        )
        // The mismatch notice has only an OK button, which closes it and leaves the user on the
        // page to retype.
        builder.setMessage(AppResources.StringKeys.emailMismatchMessage).setCancelable(false)
            .setNegativeButton(
                AppResources.StringKeys.okButton,
                DeleteAccountConfirmListener(),
            )
        val alertDialog = builder.create()
        alertDialog.setTitle(AppResources.StringKeys.emailMismatchTitle)
        alertDialog.show()
    }

    companion object {
        /** The mismatch notice's OK button (DeleteAccountConfirmListener): closes the notice. */
        @JvmStatic
        fun onConfirmDialogClick(dialog: android.content.DialogInterface, which: Int) {
            dialog.cancel()
        }

        /** The delete dialog's cancel button (DeleteAccountDismissListener): closes the dialog. */
        @JvmStatic
        fun onDismissDialogClick(dialog: android.content.DialogInterface, which: Int) {
            dialog.cancel()
        }
    }
}
