/*
 * Drives an invite-by-email screen. submitInvite reads the email field and posts an error dialog
 * if it is blank; otherwise it calls ContactRepository.fetchByEmail, sending success to
 * showInviteResult and failure to handleInviteError. isSubmitting blocks overlapping requests and
 * is reset on both outcomes. handleInviteError maps 400 validation errors on the email field to
 * specific dialogs and other failures to a generic one. Results and errors are posted as
 * Event-wrapped LiveData values, and subscriptions go into one CompositeDisposable that onCleared
 * disposes.
 */
package app.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.PendingInvitesStore
import app.api.AppLogger
import app.api.ConnectEntryPoint
import app.api.model.ContactField
import app.api.model.ValidationErrorParser
import app.api.model.ValidationReason
import app.di.ContactRepository
import app.di.ProfileViewModel
import app.livedata.Event
import app.livedata.postData
import app.text.ResourceProvider
import app.text.responseJson
import app.text.statusCode
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val profileRepository: ProfileViewModel,
    private val inviteRepository: PendingInvitesStore
) : ViewModel() {

    /**
     * Subscriptions from submitInvite and trackInviteSubscription are added here, and onCleared
     * disposes them together.
     */
    val disposables = CompositeDisposable()

    /**
     * Starts false; submitInvite proceeds only while this is exactly false.
     */
    private val isSubmitting = MutableLiveData(false)
    val submitting: MutableLiveData<Boolean> get() = isSubmitting

    /**
     * Holds a dialog title and an optional message; a null second value means the dialog has a
     * title only.
     */
    private val errorDialog = MutableLiveData<Event<Pair<String, String?>>>()
    val errorDialogLiveData: MutableLiveData<Event<Pair<String, String?>>> get() = errorDialog

    /**
     * Pairs the fetched ContactField with the email that was submitted for it.
     */
    private val inviteResult = MutableLiveData<Event<Pair<ContactField, String>>>()
    val inviteResultLiveData: MutableLiveData<Event<Pair<ContactField, String>>> get() = inviteResult

    /**
     * Holds the entered address; it is reset to an empty string after a successful invite.
     */
    private val email = MutableLiveData("")
    val emailField: MutableLiveData<String> get() = email

    /**
     * The non-null assertion throws if the profile repository has no current person.
     */
    val currentPerson: Person
        get() = profileRepository.getCurrentPerson()!!

    /**
     * Only a Rep yields a value, read from its sharedInviteLink; every other person type gives
     * null.
     */
    val repName: String?
        get() = when (val person = currentPerson) {
            is Person.Rep -> person.sharedInviteLink
            else -> null
        }

    private fun trackInviteSubscription() {
        // Ties the pending-invites load to disposables, so it is disposed with the ViewModel.
        inviteRepository.loadPendingInvites().addTo(disposables)
    }

    fun handleInviteError(throwable: Throwable) {
        AppLogger.log("Error inviting user from Invite screen")

        val statusCode = throwable.statusCode
        val responseJson = throwable.responseJson

        // Only a 400 with a body is parsed. Any other status, or a 400 without a body, gets the
        // generic dialog.
        if (statusCode == 400 && responseJson != null) {
            val error = ValidationErrorParser.parseErrorBody(responseJson)

            // Only the first detail for the email field is used. If parsing returns null or no
            // such detail exists, no dialog is posted.
            error?.detail?.find { it.field == "email" }
                ?.let {
                    when (it.reason) {
                        ValidationReason.SELF -> showSelfInviteError()
                        ValidationReason.CROSS_COMPANY -> {
                            // Reps are shown the blocked-domain message instead
                            if (this.currentPerson is Person.Rep) {
                                showBlockedDomainError()
                            } else {
                                showCrossCompanyError()
                            }
                        }
                        ValidationReason.BLOCKED_DOMAIN -> showBlockedDomainError()
                        else -> showInvalidEmailError()
                    }
                }
        } else {
            AppLogger.log("Invite error code: $statusCode")
            showGenericInviteError()
        }
    }

    /**
     * Starts a tracked pending-invites load first, then posts the response together with the
     * submitted email.
     */
    fun showInviteResult(response: ContactField, email: String) {
        trackInviteSubscription()
        inviteResult.postData(response to email)
    }

    fun refreshInvites() {
        inviteRepository.loadPendingInvites()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun submitInvite(source: ConnectEntryPoint) {
        val emailValue = email.value
        // Null, empty or whitespace-only input shows the empty-email dialog before any request is
        // made.
        if (emailValue.isNullOrBlank()) {
            showEmptyEmailError()
            return
        }

        // Returns while a request is in flight; the flag is set here and cleared in both subscribe
        // callbacks.
        if (isSubmitting.value != false) return
        isSubmitting.postValue(true)

        // emailValue is captured once, so the result and the callbacks use the value checked above
        // even if the field changes meanwhile.
        val disposable = contactRepository.fetchByEmail(emailValue, source)
            .subscribe(
                { response ->
                    this@InviteViewModel.showInviteResult(response, emailValue)
                    // The field is cleared only on success; after a failure the entered email
                    // stays.
                    email.postValue("")
                    isSubmitting.postValue(false)
                },
                { throwable ->
                    this@InviteViewModel.handleInviteError(throwable)
                    isSubmitting.postValue(false)
                }
            )

        disposable.addTo(disposables)
    }

    /**
     * Reached for BLOCKED_DOMAIN, and for CROSS_COMPANY when the current person is a Rep.
     */
    fun showBlockedDomainError() {
        AppLogger.log("Invite error: ${ValidationReason.BLOCKED_DOMAIN}")
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.lc),
                    ResourceProvider.getString(AppResources.StringKeys.kc)
                )
            )
        )
    }

    /**
     * Posts a title with a null message.
     */
    fun showCrossCompanyError() {
        AppLogger.log("Invite error: ${ValidationReason.CROSS_COMPANY}")
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.y0),
                    null
                )
            )
        )
    }

    /**
     * Logs nothing itself; handleInviteError logs the status code before calling it.
     */
    fun showGenericInviteError() {
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.W3),
                    ResourceProvider.getString(AppResources.StringKeys.X3)
                )
            )
        )
    }

    /**
     * Uses the same title key, S3, as showInvalidEmailError; only the message differs.
     */
    fun showEmptyEmailError() {
        AppLogger.log("Showing error modal for submitting an empty email")
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.S3),
                    ResourceProvider.getString(AppResources.StringKeys.P3)
                )
            )
        )
    }

    /**
     * Reached for any email-field reason other than SELF, CROSS_COMPANY and BLOCKED_DOMAIN.
     */
    fun showInvalidEmailError() {
        AppLogger.log("Invite error: ${ValidationReason.INVALID}")
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.S3),
                    ResourceProvider.getString(AppResources.StringKeys.U3)
                )
            )
        )
    }

    /**
     * Like showCrossCompanyError, posts a title with a null message.
     */
    fun showSelfInviteError() {
        AppLogger.log("Invite error: ${ValidationReason.SELF}")
        errorDialog.postValue(
            Event(
                Pair(
                    ResourceProvider.getString(AppResources.StringKeys.z0),
                    null
                )
            )
        )
    }
}
