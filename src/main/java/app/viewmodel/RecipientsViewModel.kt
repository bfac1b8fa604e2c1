package app.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.BrandRepository
import app.api.AppLogger
import app.api.ChannelMessageRepository
import app.chat.MainViewModel
import app.contacts.di.ContactSearch
import app.contacts.di.IntentUtils
import app.contacts.di.PermissionChecker.PermissionStatus
import app.di.ProfileViewModel
import app.parsing.optStringOrNull
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.responseJson
import chat.messages.AddressBookContact
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources.StringKeys
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class RecipientsViewModel @Inject constructor(
    private val profileRepository: ProfileViewModel,
    private val brandPageService: BrandRepository,
    private val chatService: ChannelMessageRepository,
    private val addressBookManager: ContactSearch
) : ViewModel() {

    /** LiveData is a container that can hold a value and notifies its observers when there's a change */
    val recipientsLiveData = MutableLiveData<List<Person>>()
    val addressBookResults = MutableLiveData<List<AddressBookContact>>()
    val bannerWaitState = MutableLiveData<Boolean>()

    /** Selection status returned by the last recipients search or email check */
    private val currentSelection: MutableState<String?> = mutableStateOf(null)

    /** LiveData that is true when the checked selection is SELF or INVALID */
    var invalidFlag = MutableLiveData(false)

    /** RxJava Composite Disposable that stores the email check subscriptions */
    private val disposables = CompositeDisposable()

    private var searchDisposable: Disposable? = null

    @ExperimentalTextApi
    fun inviteByEmail(email: String, message: String): Observable<String> =
        chatService.sendEmailMessage(email, message)

    fun getRecipients(): MutableLiveData<List<Person>> = recipientsLiveData


    /**
     * Throws if no person is cached. Check isLoggedIn first.
     */
    fun getCurrentPerson(): Person = profileRepository.getCurrentPerson()!!


    fun isLoggedIn(): Boolean = profileRepository.getCurrentPerson() != null


    /**
     * Shows the address book modal unless the read contacts permission is granted; the modal's action
     * requests the permission or opens the settings, depending on the permission state at that time
     * @param homeViewModel the [MainViewModel]
     * @param fragmentManager the [FragmentManager]
     * @param fragmentActivity the [FragmentActivity]
     * @param context the [Context]
     * */
    @ExperimentalTextApi
    fun showPermissionPopup(
        homeViewModel: MainViewModel,
        fragmentManager: FragmentManager,
        fragmentActivity: FragmentActivity,
        context: Context
    ) {
        AppLogger.debug("READ_CONTACTS permission popup cannot be shown")

        // The modal is skipped entirely when the permission is already granted.
        if (homeViewModel.contactPermission.value != PermissionStatus.GRANTED) {
            AddressBookModal.showModal(fragmentManager, false,true, homeViewModel, {
                // The state is read again when the action runs, because it may have changed while
                // the modal was open.
                val state = homeViewModel.contactPermission.value
                // SHOW means the system dialog can still be requested; DO_NOT_SHOW sends the user
                // to the app settings instead.
                if (state == PermissionStatus.SHOW) {
                    fragmentActivity.requestPermissions(
                        arrayOf(
                            android.Manifest.permission.READ_CONTACTS
                        ), 101
                    )
                } else if (state == PermissionStatus.DO_NOT_SHOW) {
                    // Any other state, including null, makes the modal action do nothing.
                    IntentUtils.openAppSettings(context)
                }
            })
        }
    }


    /**
     * Fetches a list of recipients that match the users search in a specific organization
     * @param brandId the [String] id of the brand page
     * @param resourceId the [String] resource id of the brand page
     * @param search nullable [String] that the search by
     * */
    fun searchBrandPageRecipients(brandId: String, resourceId: String, search: String?, shouldSearchAddressBook: Boolean) {
        runSearch(search, shouldSearchAddressBook) {
            // A null search is sent as an empty string, while the address book search below
            // receives the original nullable value.
            brandPageService.getBrandContacts(brandId, resourceId, search.orEmpty())
        }
    }


    /**
     * Fetches a list of recipients for a contact that match the users search
     * @param contactId the id of the contact to search for
     * @param search nullable [String] that the user is searching by
     * */
    fun searchContactRecipients(contactId: String, search: String?, shouldSearchAddressBook: Boolean) {
        runSearch(search, shouldSearchAddressBook) {
            chatService.getContactsForUser(contactId, search.orEmpty())
        }
    }

    /**
     * Fetches a list of recipients that match the users search
     * @param search nullable [String] that the user is searching by
     * */
    fun searchAddressBook(search: String?, shouldSearchAddressBook: Boolean) {
        runSearch(search, shouldSearchAddressBook) {
            chatService.searchContacts(search.orEmpty())
        }
    }

    /** Replaces the running search; the address book is searched as well when requested */
    fun runSearch(
        search: String?,
        shouldSearchAddressBook: Boolean,
        searchObservable: () -> Observable<out Pair<String?, List<Person>>>
    ) {
        // Disposing the previous search first means a slower earlier request can never overwrite
        // the list from a newer query.
        searchDisposable?.dispose()
        searchDisposable = searchObservable()
            .subscribe({ (selection, list) ->
                setSelection(selection)
                // Results are re-sorted with Person.sortComparator so the order does not depend on
                // the order of the server response.
                recipientsLiveData.postValue(list.sortedWith(Person.sortComparator))
                AppLogger.debug("Successfully updated the recipients list")
            }, {
                AppLogger.debug("Unable to fetch new message recipients")
            })

        if (shouldSearchAddressBook) {
            // The address book lookup runs synchronously on the calling thread and is posted
            // whether or not the remote search succeeds.
            addressBookResults.postValue(addressBookManager.search(search))
        }
    }

    @ExperimentalTextApi
    fun sendInvite(
        optionalMessage: String? = null,
        recipientId: String? = null,
        recipientEmail: String? = null,
        resourceId: String
    ): Observable<String> = brandPageService.sendBrandMessage(optionalMessage, recipientId, recipientEmail, resourceId)

    @ExperimentalTextApi
    fun inviteContact(
        contactUserId: String,
        targetUserId: String?,
        targetEmail: String?,
        optionalMessage: String?
    ): Observable<String> = chatService.startContactChat(contactUserId, targetUserId, targetEmail, optionalMessage)


    /**
     * Observes the read contacts permission state: while it is granted the new message banner does not
     * wait, and when the state changes to granted the address book modal is shown
     * @param homeViewModel the main view model to observe
     * @param viewLifecycleOwner the current fragment properties
     * @param onChangeShouldWaitToShowBanner function to set the value for if the recipient new message banner listener should wait
     * @param fragmentManager the current fragment manager
     */
    @ExperimentalTextApi
    fun observePermissionState(
        homeViewModel: MainViewModel,
        viewLifecycleOwner: LifecycleOwner,
        onChangeShouldWaitToShowBanner: (Boolean) -> Unit,
        fragmentManager: FragmentManager
    ) {
        // Seeded with the value current at registration. When that is null, the first emission
        // becomes the baseline, so it never counts as a change.
        var state = homeViewModel.contactPermission.value

        homeViewModel.contactPermission.observe(viewLifecycleOwner) {

            if (state == null)
                state = it

            // Whenever the state being tracked is GRANTED, including the initial one, the banner
            // is told not to wait.
            if (state == PermissionStatus.GRANTED) {
                onChangeShouldWaitToShowBanner(false)
            }

            // The modal is shown only on a transition into GRANTED, not when the permission was
            // already granted at registration.
            if (it != state) {
                state = it
                if (state == PermissionStatus.GRANTED) {
                    // The banner stops waiting only once the modal's dismiss callback runs.
                    AddressBookModal.showModal(fragmentManager, false,false, homeViewModel, {}, {
                        onChangeShouldWaitToShowBanner(false)
                    })
                }
            }

        }
    }


    @ExperimentalTextApi
    fun requestContactsPermission(fragmentActivity: FragmentActivity, context: Context) {
        // Nothing is requested unless a person is cached. The activity must be a HomeActivity or
        // the cast throws.
        if (isLoggedIn()) {
            (fragmentActivity as HomeActivity).checkPermission(context, android.Manifest.permission.READ_CONTACTS)
        }
    }


    /**
     * Checks the email within a brand page and reacts to the returned selection status
     * */
    fun checkBrandPageEmail(
        email: String,
        brandId: String,
        resourceId: String,
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit
    ) = subscribeEmailCheck(selectOnValid, doOnResponse) {
        // The email is passed as the search term, and the selection status of that response
        // decides validity.
        brandPageService.getBrandContacts(brandId, resourceId, email)
    }

    fun checkContactEmail(
        contactId: String,
        email: String,
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit
    ) = subscribeEmailCheck(selectOnValid, doOnResponse) {
        chatService.getContactsForUser(contactId, email)
    }

    /** Runs the email check, then flags an invalid selection or selects a valid one */
    fun subscribeEmailCheck(
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit,
        emailCheckObservable: () -> Observable<out Pair<String?, List<Person>>>
    ) {
        emailCheckObservable()
            .subscribe({ (selection) ->
                doOnResponse()
                // The selection is stored before branching so that updateInvalidFlag and
                // getSelection see the latest status.
                setSelection(selection)
                // Any status outside these five leaves the invalid flag unchanged and does not
                // select.
                when (selection) {
                    "INVALID", "SELF" -> invalidFlag.postValue(true)
                    "VALID", "HIDE", "AUTOCONNECT" -> selectOnValid()
                }
            }, {
                // On error, doOnResponse is not called and the selection keeps its previous value.
                AppLogger.error("Something went wrong when handling address book contact click", it)
            })
            .addTo(disposables)
    }
    
    fun checkAddressBookEmail(
        email: String,
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit
    ) = subscribeEmailCheck(selectOnValid, doOnResponse) {
        chatService.searchContacts(email)
    }

    /** Updates the [invalidFlag] */
    fun updateInvalidFlag() {
        // Mirrors the INVALID/SELF branch of subscribeEmailCheck, so both paths agree on which
        // statuses are invalid.
        if (getSelection() == "SELF" || getSelection() == "INVALID")
            invalidFlag.postValue(true)
        else
            invalidFlag.postValue(false)
    }

    /**
     * Clears the [invalidFlag]
     * */
    fun clearInvalidFlag() {
        invalidFlag.postValue(false)
    }

    fun getDisposables() = disposables
    /**
     * Null until the first search or email check response arrives.
     */
    fun getSelection() = currentSelection.value

    fun setSelection(selection: String?) {
        currentSelection.value = selection
    }

    /** Maps an invite error response to a title and message, or null when the response has no code */
    fun mapInviteError(error: Throwable, name: String): Pair<String, String>? {
        val responseJson = error.responseJson
        // The auto-connected name from the response wins over the caller's name for
        // CONTACT_SHARE_FORBIDDEN. CHAT_NOT_ENABLED and CROSS_COMPANY show the generic error when
        // it is absent.
        val nameOrNull = responseJson?.optStringOrNull("autoConnectedName")

        // Returns null only when the response has no JSON or no code. optString yields "" for a
        // missing code, which falls to the generic else branch rather than null.
        val (title, message) = responseJson?.optString("code")?.let { errorCode ->
            when (errorCode) {
                "CHAT_NOT_ENABLED" ->
                    if (nameOrNull == null) {
                        ResourceProvider.getString(StringKeys.genericErrorTitle) to
                            ResourceProvider.getString(StringKeys.genericErrorMessage)
                    } else {
                        ResourceProvider.getString(StringKeys.inviteErrorTitle) to
                            ResourceProvider.getString(StringKeys.chatNotEnabledMessage, nameOrNull)
                    }
                "CROSS_COMPANY" ->
                    if (nameOrNull == null) {
                        ResourceProvider.getString(StringKeys.genericErrorTitle) to
                            ResourceProvider.getString(StringKeys.genericErrorMessage)
                    } else {
                        ResourceProvider.getString(StringKeys.inviteErrorTitle) to
                            ResourceProvider.getString(StringKeys.crossCompanyMessage, nameOrNull)
                    }
                "CONTACT_SHARE_FORBIDDEN" ->
                    ResourceProvider.getString(StringKeys.inviteErrorTitle) to
                        ResourceProvider.getString(StringKeys.contactShareForbiddenMessage, nameOrNull ?: name)
                "DISCONNECTED" ->
                    ResourceProvider.getString(StringKeys.inviteErrorTitle) to
                        ResourceProvider.getString(StringKeys.disconnectedMessage, name)
                else ->
                    ResourceProvider.getString(StringKeys.genericErrorTitle) to
                        ResourceProvider.getString(StringKeys.genericErrorMessage)
            }
        } ?: return null

        return title to message
    }
}
