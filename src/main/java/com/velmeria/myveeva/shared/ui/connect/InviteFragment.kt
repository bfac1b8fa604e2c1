/*
 * Shows the invite screen as Compose content inside a fragment, where the user types an email,
 * sends an invite, shares a link or opens the pending invites list. onCreate asks the view model
 * to refresh invites. onCreateView then registers the LiveData observers and builds the
 * ComposeView, so the outcome of submitInvite returns as an invite sheet or a message dialog.
 * While composed, the content subscribes to the pending-invite stream and passes flags and a count
 * derived from it to SendInvite. The toolbar title depends on whether the current user is a rep
 * user and on the Config flag.
 */
package com.velmeria.myveeva.shared.ui.connect

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.api.ConnectEntryPoint
import app.api.LoggingService
import app.api.RepRepository
import app.api.model.ContactField
import app.catalog.ExperienceType
import app.chat.ToolbarConfig
import app.config.AppConfig
import app.connect.hilt.HiltInjectedFragment
import app.connect.hilt.SendInvite
import app.connect.hilt.ToolbarProvider
import app.contacts.di.KeyboardInsetHandler
import app.contacts.di.productNameUnlocalized
import app.invite.InviteViewModel
import app.livedata.observeValue
import app.text.ResourceProvider
import app.ui.callbacks.setContentWithLifecycleAndTheme
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.PendingInvite
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.ui.callbacks.hideKeyboard

@AndroidEntryPoint
internal class InviteFragment() : HiltInjectedFragment<InviteFragment.Config>(), ToolbarProvider {
    /**
     * viewModels() scopes this view model to the fragment, so its state survives view recreation
     * and configuration changes.
     */
    private val inviteViewModel: InviteViewModel by viewModels()

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var repService: RepRepository

    @Inject
    lateinit var authState: AuthState

    @Inject
    lateinit var mvConfig: AppConfig

    /**
     * Must be assigned before dismissInviteDialog runs, because reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var inviteDialog: AlertDialog

    private var composeBinder: KeyboardInsetHandler? = null

    // region View initialization
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onCreateView, so it happens once per fragment instance
        // and not each time the view is rebuilt after a back-stack return.
        inviteViewModel.refreshInvites()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Invite screen shown")

        // onCreateView runs on every view recreation, and observers bound to viewLifecycleOwner
        // are removed when the view dies, so they never pile up.
        observeLiveData()
        val view = ComposeView(requireContext())
        view.setContentWithLifecycleAndTheme {
            // Null until the pending invites have loaded.
            val pendingInvites by produceState<List<PendingInvite>?>(null) {
                // awaitDispose disposes this subscription when the content leaves composition, so
                // the stream is not held past the view.
                val subscription = mainViewModel.inviteRepository.pendingInvites.subscribe { value = it }
                awaitDispose { subscription.dispose() }
            }
            // The three pendingInvites arguments are the loaded flag, the has-any flag and the
            // count. When the list is still null they are false, false and 0. An empty list gives
            // true, false and 0, and three invites give true, true and 3.
            SendInvite(
                inviteViewModel.currentPerson,
                pendingInvites != null,
                !pendingInvites.isNullOrEmpty(),
                pendingInvites?.size ?: 0,
                inviteViewModel.emailField.observeAsState("").value,
                ::goToPendingInvites,
                ::sendInvite,
                ::shareInviteLink,
                ::onEmailChange
            )
        }
        composeBinder = KeyboardInsetHandler(view, viewLifecycleOwner, homeActivity())
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal is tied to the fragment's whole life, not only its view's.
        disposables.dispose()
    }

    override fun createToolbarConfig(context: Context,): ToolbarConfig {
        return if (mvConfig.currentUser.isRepUser()) {
            // When the flag is null, the title falls back to the same one used for false.
            val title = when(config.comingFromMeTab) {
                true -> context.getString(AppResources.StringKeys.inviteTitleFromMeTab)
                false -> context.getString(AppResources.StringKeys.inviteTitle)
                null -> context.getString(AppResources.StringKeys.inviteTitle)
            }

            ToolbarConfig(leftTitle = title)
       } else {
            ToolbarConfig(centerTitle = context.getString(AppResources.StringKeys.inviteCenterTitle))
        }
    }
    // endregion

    // region Navigation
    private fun goToPendingInvites() {
        findNavController().navigate(AppResources.ViewIds.pendingInvitesDestination)
    }
    // endregion

    // region State handling
    private fun observeLiveData() {
        // The pair's first value is the contact field and its second is the email shown as the
        // name.
        inviteViewModel.inviteResultLiveData.observeValue(viewLifecycleOwner) { showInviteSheet(it.first, it.second) }
        // The order is swapped here: the pair's second value is the message and its first is the
        // title.
        inviteViewModel.errorDialogLiveData.observeValue(viewLifecycleOwner) { showMessageDialog(it.second, it.first) }
    }

    /**
     * postValue hands the value to the main thread asynchronously, so if several posts come in
     * before it runs, only the last one is kept.
     */
    private fun onEmailChange(email: String?) = inviteViewModel.emailField.postValue(email)

    private fun sendInvite() {
        // Hides the keyboard, then submits with ENTER_EMAIL as the entry point. The result arrives
        // through the observers set up in observeLiveData.
        hideKeyboard(
            requireContext(),
            requireView()
        )
        inviteViewModel.submitInvite(ConnectEntryPoint.ENTER_EMAIL)
    }

    private fun showInviteSheet(inviteInfo: ContactField, email: String) {
        ConnectFragment.inviteSheet.show(
            fragmentManager = parentFragmentManager,
            withActionButton = false,
            name = email,
            field = inviteInfo
        )
    }

    private fun showMessageDialog(message: String?, title: String) {
        // The dialog can be dismissed by back or an outside tap, and its only button cancels it.
        // The title is set after create().
        val dialog = MaterialAlertDialogBuilder(requireContext(), AppResources.StyleIds.dialogTheme).run {
            setMessage(message).setCancelable(true).setNegativeButton(AppResources.StringKeys.cancel) { dialog, _ -> dialog.cancel() }
            create()
        }
        dialog.setTitle(title)
        dialog.show()
    }

    fun dismissInviteDialog() {
        inviteDialog.dismiss()
    }

    fun shareInviteLink() {
        // If the view model has no rep name, nothing is shared and no chooser opens.
        val repName = inviteViewModel.repName ?: return
        val sharingIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                ResourceProvider.getString(
                    AppResources.StringKeys.shareInviteSubject,
                    ExperienceType.Engage.productNameUnlocalized()
                )
            )
            putExtra(Intent.EXTRA_TEXT, repName)
        }
        // Wrapping the intent in createChooser shows the app picker every time instead of using a
        // default share target.
        startActivity(Intent.createChooser(sharingIntent, resources.getString(AppResources.StringKeys.shareChooserTitle)))
    }

    // endregion

    @Parcelize
    class Config(val comingFromMeTab: Boolean?) : Parcelable

    companion object {
        /** Every button of the invite dialog (InviteDialogClickListener) closes it. */
        @JvmStatic
        fun onCancelDialog(dialog: DialogInterface, which: Int) = dialog.cancel()
    }
}
