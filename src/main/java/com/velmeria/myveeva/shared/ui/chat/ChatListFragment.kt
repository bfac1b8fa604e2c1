package com.velmeria.myveeva.shared.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.cache.CacheHandler
import app.chat2.Chats
import app.chat2.HiltChatFragment
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import ui.components.ChatTabActionBar
import app.config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import app.api.LoggingService
import app.chat.ToolbarConfig
import chat.messages.AddressBook
import chat.messages.MessageSendingDialog
import app.modal.ApplicationModal
import app.navigation.PushAnimation
import app.navigation.navigateToUri
import app.contacts.di.IntentUtils
import app.contacts.di.PermissionChecker
import app.text.toObservable
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.setContentWithLifecycleAndTheme
import app.viewmodel.ChatListViewModel
import app.viewmodel.RecipientsViewModel

@AndroidEntryPoint
class ChatListFragment : HiltChatFragment<ConfigurableFragment.NoConfig>() {

    @Inject
    lateinit var mvConfig: AppConfig

    @Inject
    lateinit var pushNotificationPermissions: ApplicationModal

    /**
     * Holds the invite subscriptions from sendNewMessage, which stay alive until onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the deep-link subscription from onCreate, so that one can be cleared after its
     * first result without touching invite requests.
     */
    private val navDisposables = CompositeDisposable()

    private val chatListViewModel: ChatListViewModel by viewModels()
    private val recipientsViewModel: RecipientsViewModel by viewModels()

    /**
     * Null when there are no arguments or the key is absent; the lazy delegate reads the arguments
     * once, on first access in onCreate.
     */
    private val channelId: String? by lazy {
        arguments?.getString("CHANNEL_ID")
    }

    private val channelPerson: String? by lazy {
        arguments?.getString("CHANNEL_PERSON")
    }

    /**
     * The toolbar is hidden, status bar area included, so the only header on screen is the
     * ChatTabActionBar composed in onCreateView.
     */
    override fun createToolbarConfig(context: Context) =
        ToolbarConfig(hiddenIncludingStatusBar = true)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        navDisposables.clear()
    }

    /**
     * Runs on every resume as well as in onCreate, so the contacts permission request repeats each
     * time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        recipientsViewModel.requestContactsPermission(requireActivity(), requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("Chat list screen shown")

        // The callback writes into bannerWaitState with postValue, and the composable reads that
        // value as bannerWait to enable or disable the address book.
        recipientsViewModel.observePermissionState(this.mainViewModel, this.viewLifecycleOwner, {
            recipientsViewModel.bannerWaitState.postValue(it)
        }, getParentFragmentManager())

        return ComposeView(requireContext()).apply {
            setContentWithLifecycleAndTheme {
                val contactsPermission by mainViewModel.contactPermission.observeAsState()
                val chats by chatListViewModel.sortedChats.observeAsState()
                // remember keeps this flag across recompositions; the dialog receives the
                // MutableState object itself, not its value, so it can read and change whether it
                // is open.
                val shouldShowAddressBook = remember {
                    mutableStateOf(false)
                }
                val recipientsLiveData by recipientsViewModel.recipientsLiveData.observeAsState()
                val addressBookResultsLiveData by recipientsViewModel.addressBookResults.observeAsState()

                val person = recipientsViewModel.getCurrentPerson()
                val isHcp = person is Person.HCP

                val invalidFlag by recipientsViewModel.invalidFlag.observeAsState()
                // The initial value is true, so addressBookEnabled (isHcp && !bannerWait) starts
                // false even for an HCP until the permission callback posts false.
                val bannerWait by recipientsViewModel.bannerWaitState.observeAsState(true)
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The action bar callback first runs an empty search with the permission flag
                    // forced to false, then opens the dialog.
                    ChatTabActionBar(isHcp) {
                        recipientsViewModel.searchAddressBook("", false)
                        shouldShowAddressBook.value = true
                    }
                    Chats(
                        historicalChats = chats,
                        currentUser = person,
                        experienceType = mvConfig.currentUser,
                        onChatClick = { it: Channel -> navigateToChatThread(it) },
                        onAddConnectionClick = { goToAddConnection() }
                    )

                    val stringEnterEmail = stringResource(R.string.enter_email)

                    // The second AddressBook argument is true only for an HCP whose contacts
                    // permission is not GRANTED. For example, HCP with DENIED gives true, HCP with
                    // GRANTED gives false, and a non-HCP always gives false.
                    MessageSendingDialog(
                        dialogOpen = shouldShowAddressBook,
                        dialogTitle = stringEnterEmail,
                        search = {
                            recipientsViewModel.searchAddressBook(it,
                                contactsPermission == PermissionChecker.PermissionStatus.GRANTED)
                        },
                        recipients = recipientsLiveData.orEmpty(),
                        addressBook = AddressBook(
                            addressBookResultsLiveData.orEmpty(),
                            isHcp && contactsPermission != PermissionChecker.PermissionStatus.GRANTED),
                        checkAddressBookContactEmail = recipientsViewModel::checkAddressBookEmail,
                        emailStatus = recipientsViewModel.getSelection(),
                        emailRowClicked = recipientsViewModel::updateInvalidFlag,
                        showInvalidEmailBanner = invalidFlag ?: false,
                        emailRowClickReset = recipientsViewModel::clearInvalidFlag,
                        addMyContactsClicked = {
                            recipientsViewModel.showPermissionPopup(this@ChatListFragment.mainViewModel, parentFragmentManager, requireActivity(), requireContext())
                        },
                        currentUserId = recipientsViewModel.getCurrentPerson().id,
                        messageReceipt = null,
                        canClickSenderPerson = false,
                        addressBookEnabled = isHcp && !bannerWait,
                        onPersonChosen = { contact ->
                            contact.channelId?.run(::navigateToChatThreadById)
                        },
                        sendEmailInvite = { email: String, name: String?, message: String ->
                            sendNewMessage(email, name, message)
                        },
                        onUrlClicked = { _, url, _ -> IntentUtils.openLink(requireContext(), url) },
                        onEmailOrPhoneClicked = { share, value, _ ->
                            if (share) {
                                // A true share flag passes the value as a one-element array to
                                // shareText; otherwise the value goes to copyText.
                                IntentUtils.shareText(requireContext(), arrayOf(value))
                            } else {
                                IntentUtils.copyText(requireContext(), value)
                            }
                        },
                        onRegLinkClick = { _, regLink, _, _, _ ->
                            IntentUtils.openLink(requireContext(), regLink.url)
                        }
                    )
                }
            }
        }
    }

    /**
     * Refreshing the user and the chats here, before the subscription below, starts the load that
     * the deep-link filter waits for.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel.refreshUser()
        chatListViewModel.refreshChats()
        recipientsViewModel.requestContactsPermission(requireActivity(), requireContext())

        // Navigate to chat thread if a channel ID or person is provided
        if (!channelId.isNullOrEmpty() || !channelPerson.isNullOrEmpty()) {
            // The filter drops every emission that is not FULLY_LOADED, so a partial cache can't
            // bring up the not-found dialog. The first chat that matches wins. For example, with
            // CHANNEL_PERSON "p1" and no CHANNEL_ID, a chat matches when any of its members has id
            // "p1".
            val disposable = chatListViewModel.chats.toObservable()
                .filter { it.state == CacheHandler.LoadState.FULLY_LOADED }
                .map { it.data }
                .subscribe(
                    {
                        val chatRoomItem = it.firstOrNull {
                                chat -> chat.id == channelId || chat.members.any { it.id == channelPerson }
                        }

                        if (chatRoomItem != null) {
                            navigateToChatThread(chatRoomItem)
                        } else {
                            showChannelNotFoundDialog()
                        }

                        // Clearing the container disposes this subscription after the first fully
                        // loaded list, so later chat updates don't navigate or show the dialog
                        // again.
                        navDisposables.clear()
                    },
                    { LoggingService.info("Unable to observe chat list") }
                )
            // The subscription is not moved to the main thread here, unlike the one in
            // sendNewMessage.
            disposable.addTo(navDisposables)
        }
    }

    /**
     * Used for taps in the chat list; navigateToChatThreadById builds the same URI from a bare id.
     */
    private fun navigateToChatThread(chatListItem: Channel) {
        LoggingService.info("Chat list item selected")
        findNavController().navigateToUri("sampleapp://chat/messages/${chatListItem.id}", animation = PushAnimation)
    }

    /**
     * Used when the address-book dialog picks a contact; contacts without a channelId never reach
     * here.
     */
    private fun navigateToChatThreadById(id: String) {
        LoggingService.info("Chat list item selected via new message button")
        findNavController().navigateToUri("sampleapp://chat/messages/$id", animation = PushAnimation)
    }

    private fun goToAddConnection() {
        LoggingService.info("Add connection button tapped")
        // InviteFragment.Config(false) is packed into the arguments for the add-connection dialog
        // destination.
        findNavController().navigate(
            R.id.beginAddConnectionDialog,
            ConfigurableFragment.createArguments(InviteFragment.Config(false)))
    }

    private fun showChannelNotFoundDialog() {
        // The dialog can only be dismissed through its own controls, not by tapping outside it.
        DialogUtils.showMessageDialog(
            requireContext(),
            title = getString(R.string.channel_not_found_title),
            message = getString(R.string.channel_not_found_message),
            allowDismissOnOutsideTap = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called each time the view is created, so the CHAT_LIST trigger is passed to the
        // push-permission modal on every view recreation.
        pushNotificationPermissions.show(ApplicationModal.Trigger.CHAT_LIST, parentFragmentManager)
    }

    private fun sendNewMessage(email: String, name: String?, message: String) {
        // inviteByEmail emits the new channel id on success. observeOn moves both callbacks to the
        // main thread before the navigation and dialog calls.
        val disposable = recipientsViewModel.inviteByEmail(email, message)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ channelId ->
                findNavController().navigateToUri("sampleapp://chat/messages/$channelId", animation = PushAnimation)
                LoggingService.info("Successfully Sent New Message")
            }, {
                LoggingService.info("New Message Sending Failed")
                // The dialog names the recipient by name, or by email when name is null. When
                // mapInviteError returns null, no dialog is shown and the failure is only logged.
                recipientsViewModel.mapInviteError(it, name ?: email)?.let { (title, message) ->
                    DialogUtils.showMessageDialog(requireContext(), title = title, message = message)
                }
            })
        // This subscription is held until onDestroy, so a reply that arrives after the user leaves
        // the screen still runs its callbacks.
        disposable.addTo(disposables)
    }
}
