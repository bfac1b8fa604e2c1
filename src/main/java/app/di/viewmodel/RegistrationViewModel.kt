/*
 * Drives a registration screen by checking an entered email, sending a verification request and
 * loading a rep card. The entered email is first passed through resolveEmailDomain, which may
 * strip an environment suffix and switch the active environment. validateAndRegister then sends
 * the request and turns the HTTP status of a failure into one of several one-shot events.
 * loadRepCard fetches a card from a connection action's URL, and canSubmit is derived from the
 * card and the loading flag. Every subscription is added to disposables, which onCleared disposes.
 */
package app.di.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.analytics.ConsentTermsApi
import app.api.LoggingService
import app.api.RepRepository
import app.config.AppConfig
import app.config.factory.EnvironmentManager
import app.di.ProfileViewModel
import app.format.RoleLabels
import app.livedata.OneShotEvent
import app.livedata.combine2Combined
import app.livedata.postEvent
import app.text.responseJson
import app.text.statusCode
import com.velmeria.engage.framework.core.data.model.HCPCard
import com.velmeria.engage.framework.core.data.model.RepCard
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
    private val registrationService: ConsentTermsApi,
    private val repService: RepRepository,
    private val profileRepository: ProfileViewModel,
    private val environmentManager: EnvironmentManager,
    private val mvConfig: AppConfig
) : ViewModel() {

    // region Disposables Initialization
    val disposables = CompositeDisposable()
    // endregion

    // region HCP Card and Rep Card
    val hcpCard = MutableLiveData<HCPCard>()
    private val _repCard = MutableLiveData<RepCard?>(null)
    val repCard: LiveData<RepCard?> = _repCard
    /**
     * Null while no card is set; otherwise the card's role category mapped through RoleLabels.
     */
    val repCardKey = repCard.map { it?.let { card -> RoleLabels.getRoleLabelOrDefault(card.roleCategory) } }

    val loadingRep = MutableLiveData<Boolean?>(null)
    /**
     * The lambda yields true only with a card present and loading explicitly false, so the initial
     * null loading state counts as not ready.
     */
    val canSubmit = combine2Combined(repCard, loadingRep) { card, loading -> card != null && loading == false }
    // endregion

    // region Email Handling
    val emailChecked = MutableLiveData(false)
    val email = MutableLiveData<String?>(null)
    val validating = MutableLiveData(false)
    var validatingFlag = MutableLiveData(false)
    val emailValidated = MutableLiveData<OneShotEvent>()
    val invalidEmail = MutableLiveData<OneShotEvent>()
    val genericError = MutableLiveData<OneShotEvent>()
    val rateLimited = MutableLiveData<OneShotEvent>()
    val blockedDomain = MutableLiveData<OneShotEvent>()
    // endregion

    // region Error Handling
    val repCardError = MutableLiveData<Boolean>()
    // endregion

    // region Function Implementations

    // Strips a known environment suffix from the entered value and switches to the matching environment
    fun resolveEmailDomain(passedEmail: String?): String? {
        if (passedEmail == null) return null

        // Either alias is rewritten to "app-sbx" further down.
        val sandBox =  setOf("sbx", "sandbox")
        // Takes the first host label (text before the first dot) of each environment's
        // connectHost, adds the sandbox aliases, and joins them as a regex alternation, e.g. hosts
        // "app-sbx.x" and "qa.x" give "app-sbx|qa|sbx|sandbox".
        val validTypes = environmentManager.environmentState.getEnvironmentList()
            .mapNotNull { environment -> "^[^.]+".toRegex().find(environment.connectHost)?.value }
            .let { it + sandBox }
            .joinToString("|")

        val regex = "^(.*?)\\.($validTypes)$".toRegex()

        // With no recognised suffix, the input is returned untouched and no switch happens.
        val matchResult = regex.find(passedEmail) ?: return passedEmail // No environment in domain

        // Maps "sbx" or "sandbox" to "app-sbx"; any other name passes through unchanged.
        val environmentName = sandBox.fold(matchResult.groups[2]?.value)  { environmentName, pair ->
                if (pair == environmentName) {
                    "app-sbx"
                } else {
                    environmentName
                }
            }

        // Rebuilds a full host from the suffix and the configured environment name; if no
        // environment's connectHost matches it exactly, the input is returned with the suffix
        // kept.
        val resolvedEnvironment = environmentName + "." + mvConfig.environmentName
        val environment = environmentManager.environmentState.getEnvironmentList().find { it.connectHost == resolvedEnvironment }
            ?: return passedEmail

        // The switch happens here, before the stripped email is returned to the caller.
        environmentManager.switchEnvironment(environment)
        // Can be empty, e.g. ".sbx" gives "", which validateAndRegister treats as invalid.
        return matchResult.groups[1]?.value
    }

    // Function to send HCP verification email
    fun requestEmailValidation(email: String, handledErrorCodes: Array<Int>): Completable {
        // doFinally clears the flag on success, error or disposal.
        validating.postValue(true)
        return registrationService.sendHcpVerificationEmail(email, handledErrorCodes).doFinally { validating.postValue(false) }
    }

    // Function to post the rep card state from outside
    fun postRepCard(repCard: RepCard) {
        _repCard.postValue(repCard)
    }

    // Function to validate the email and save the HCP profile
    fun validateAndRegister(firstName: String? = null, lastName: String? = null, passedEmail: String? = null) {

        // An explicit argument takes precedence over the stored email; resolving may already
        // switch the environment even if the request later fails.
        val email = resolveEmailDomain((passedEmail ?: this.email.value))

        if (!email.isNullOrEmpty()) {
            // The error handler below has a branch for each of these codes.
            requestEmailValidation(email, arrayOf(400, 403, 429))
                .subscribe(
                    {
                        // The repository is updated only after the server accepts the email, and
                        // the stored email is the stripped one.
                        profileRepository.updateEmail(email)
                        emailValidated.postEvent()
                        profileRepository.nameLiveData.postValue(firstName)
                        profileRepository.emailLiveData.postValue(email)
                    },
                    {
                        val errorCode = it.statusCode
                        val json = it.responseJson
                        LoggingService.logValidationError("Error validating email, error code: $errorCode")
                        when (errorCode) {
                            400 -> invalidEmail.postEvent()
                            403 -> {
                                // A 403 counts as a blocked domain only when the response JSON's
                                // "code" field says so; otherwise it is a generic error.
                                if (json?.optString("code") == "BLOCKED_DOMAIN") {
                                    blockedDomain.postEvent()
                                } else {
                                    genericError.postEvent()
                                }
                            }
                            429 -> rateLimited.postEvent()
                            else -> genericError.postEvent()
                        }
                    }
                ).addTo(disposables)
        } else {
            // Null or empty input sends no request.
            invalidEmail.postEvent()
        }
    }

    /**
     * Loads the rep card addressed by the action's URL; a null action or URL returns without
     * touching loadingRep.
     */
    fun loadRepCard(connectionAction: ConnectionAction?) {
        // Ensure lookup key is present
        val lookupKey = connectionAction?.getUrl() ?: return

        loadingRep.postValue(true)
        repService.lookupRepCard(lookupKey)
            .doFinally {
                // Reset the loadingRep value regardless of success or failure
                loadingRep.postValue(false)
            }
            // Subscribe to the result
            .subscribe(
                {
                    _repCard.postValue(it)
                },
                {
                    LoggingService.logRepCardError("Error loading rep card")
                    // On failure the previous card stays in place and only the error flag is
                    // raised.
                    repCardError.postValue(true)
                }
            ).addTo(disposables)
    }
    // endregion

    override fun onCleared() {
        // Disposing stops pending requests; their doFinally steps still reset the loading flags.
        super.onCleared()
        // Clean up any subscriptions
        disposables.dispose()
    }
}
