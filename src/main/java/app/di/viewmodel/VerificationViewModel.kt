/*
 * Drives an emailed verification-code screen, exposing LiveData for the code input, loading, timer
 * text and button states, plus one-shot events for each outcome. The email comes from the profile
 * repository, both as a live stream mirrored into emailLive and as currentEmail read at call time.
 * Submitting a code calls the login service; the reply's loginStep or error status chooses which
 * event is posted. Resending calls the registration API and, on success, restarts a 60-second
 * countdown that updates the timer text each second. Rx subscriptions are collected in one
 * CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package app.di.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.api.HcpLoginPacket
import app.api.LoggingService
import app.api.LoginService
import app.analytics.ConsentTermsApi
import app.di.ProfileViewModel
import app.livedata.Event
import app.livedata.OneShotEvent
import app.model.SupportContact
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.responseJson
import app.text.statusCode
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.AppResources.AppDrawables
import com.velmeria.myveeva.shared.AppResources.AppStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlin.Pair
import kotlin.math.ceil

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val authService: LoginService,
    private val registrationService: ConsentTermsApi,
    private val profileRepository: ProfileViewModel
) : ViewModel() {

    /**
     * Every subscription made by this ViewModel is added here so onCleared can dispose them
     * together.
     */
    val disposables = CompositeDisposable()

    val personLive = MutableLiveData<Person>(null)
    val emailLive = MutableLiveData<String>(null)
    val codeInput = MutableLiveData<String>(null)
    val timerTextLive = MutableLiveData<String>(null)
    val loadingLive = MutableLiveData(false)

    val resendEnabledLive = MutableLiveData(true)
    /**
     * Starts true, so the timer counts as running before startTimer is ever called.
     */
    val timerRunningLive = MutableLiveData(true)

    /**
     * Null and "" both count as empty, so the submit label shows its disabled drawable until a
     * character is typed.
     */
    val codeEmptyLive: LiveData<Boolean> =
        codeInput.map { it.isNullOrEmpty() }

    val resendLabelLive: LiveData<Int> =
        resendEnabledLive.map {
            if (it) AppDrawables.resend_enabled
            else AppDrawables.resend_disabled
        }

    val submitLabelLive: LiveData<Int> =
        codeEmptyLive.map {
            if (!it) AppDrawables.submit_enabled
            else AppDrawables.submit_disabled
        }

    val invalidCodeEvent = MutableLiveData<OneShotEvent>()
    val errorEvent = MutableLiveData<OneShotEvent>()
    val rateLimitEvent = MutableLiveData<OneShotEvent>()
    val supportContactEvent = MutableLiveData<Event<Pair<String, String>>>()
    val successEvent = MutableLiveData<OneShotEvent>()
    val signUpDataEvent = MutableLiveData<Event<Pair<String?, String?>>>()

    /**
     * Countdown length in seconds; it sets both the timer's total duration and the initial timer
     * text.
     */
    val timeoutSeconds = 60
    init {
        // Mirrors each email change into emailLive; errors from the stream are ignored, so
        // emailLive simply stops updating.
        profileRepository.emailChanges.subscribe(
            { emailLive.postValue(it) },
            { }
        ).addTo(disposables)
    }

    /**
     * Submits the typed code for currentEmail with the fixed source "ENTER_EMAIL" and a null
     * signup flag. If either the code or the email is null, no request is made and only errorEvent
     * fires.
     */
    fun verifyEmailCode() {
        val loginCode = codeInput.value
        val email = profileRepository.currentEmail
        if (loginCode != null && email != null) {
            authService.logInAsHcp(email, loginCode, null, "ENTER_EMAIL", null, arrayOf(403))
                .subscribe({ handlePacket(it) }, {
                    val statusCode = it.statusCode
                    val responseJson = it.responseJson
                    // A 403 whose JSON body has code VERIFICATION_INVALIDATED gets its own event;
                    // any other 403 is logged and posted as a generic error.
                    if (statusCode == 403 && responseJson?.optString("code") == "VERIFICATION_INVALIDATED") {
                        invalidCodeEvent.postValue(OneShotEvent())
                    } else if (statusCode == 403) {
                        LoggingService.info("Email code failure")
                        errorEvent.postValue(OneShotEvent())
                    }
                })
                .addTo(disposables)
        } else {
            errorEvent.postValue(OneShotEvent())
        }
    }

    /**
     * Same flow as verifyEmailCode, except the caller supplies the login source and the signup
     * flag passed to the service.
     */
    fun requestVerification(loginSource: String, isFromSignUp: Boolean) {
        val loginCode = codeInput.value
        val email = profileRepository.currentEmail
        if (loginCode != null && email != null) {
            authService.logInAsHcp(email, loginCode, null, loginSource, isFromSignUp, arrayOf(403))
                .subscribe({ handlePacket(it) }, {
                    val statusCode = it.statusCode
                    val responseJson = it.responseJson
                    if (statusCode == 403 && responseJson?.optString("code") == "VERIFICATION_INVALIDATED") {
                        invalidCodeEvent.postValue(OneShotEvent())
                    } else if (statusCode == 403) {
                        LoggingService.info("Email code failure")
                        errorEvent.postValue(OneShotEvent())
                    }
                })
                .addTo(disposables)
        } else {
            errorEvent.postValue(OneShotEvent())
        }
    }

    /**
     * Does nothing when no email is known. On success the countdown restarts and a resent-code
     * message is posted; a 429 posts rateLimitEvent and any other status is only logged.
     */
    fun resendCode() {
        val email = profileRepository.currentEmail
        if (email != null) {
            registrationService.sendHcpVerificationEmail(email).subscribe(
                { handleResendComplete() },
                {
                    val statusCode = it.statusCode
                    if (statusCode == 429) {
                        rateLimitEvent.postValue(OneShotEvent())
                    } else {
                        LoggingService.warn("Resend HCP Verification code: Unhandled error code: $statusCode")
                    }
                }
            ).addTo(disposables)
        }
    }

    /**
     * The text is set to the full timeout before the timer starts, because the first tick only
     * arrives about a second later.
     */
    fun resetAndStartTimer() {
        updateTimerText()
        startTimer()
        timerRunningLive.postValue(true)
    }

    private fun handlePacket(packet: HcpLoginPacket) {
        LoggingService.info("Email code success")
        // Only SUCCESS and SIGNUP post an event; the SIGNUP event carries the first and last name
        // from the packet, and any other step posts nothing.
        when (packet.loginStep) {
            "SUCCESS" -> successEvent.postValue(OneShotEvent())
            "SIGNUP" -> signUpDataEvent.postValue(
                Event(Pair(packet.firstName, packet.lastName))
            )
        }
    }

    /**
     * Defaults to the full timeout, so a call with no argument shows the starting value.
     */
    private fun updateTimerText(timeLeft: Int = timeoutSeconds) {
        val timerText = ResourceProvider.getString(AppStrings.resend_code_timer, timeLeft)
        timerTextLive.postValue(timerText)
    }

    private fun handleResendComplete() {
        resetAndStartTimer()
        val title = ResourceProvider.getString(AppStrings.code_resent_title)
        val details = ResourceProvider.getString(AppStrings.code_resent_message, SupportContact.SUPPORT_EMAIL.address)
        supportContactEvent.postValue(Event(Pair(title, details)))
    }

    /**
     * Runs for timeoutSeconds × 1000 = 60,000 ms and ticks every 1,000 ms; the same instance is
     * reused by each start call.
     */
    private val countDownTimer =
        object : CountDownTimer(
            timeoutSeconds * 1000L,
            1000
        ) {
            // Marks the timer as stopped once the whole duration has elapsed.
            override fun onFinish() {
                timerRunningLive.postValue(false)
            }

            override fun onTick(millisUntilFinished: Long) {
                // The ceil acts on a whole number of milliseconds, so the integer division does
                // the rounding, and it rounds down: 59,400 ms gives 59.
                val seconds = ceil(millisUntilFinished.toDouble())
                    .toInt() / 1000
                updateTimerText(seconds)
            }
        }

    private fun startTimer() {
        countDownTimer.start()
    }

    @ExperimentalTextApi
    override fun onCleared() {
        super.onCleared()
        // Disposes every pending Rx subscription so no results are posted after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
