/*
 * Turns an incoming link into UI events: handleDeeplink asks DeeplinkService for instructions,
 * processInstructions splits off the first action and posts either a Bundle or a scheduling URL,
 * and dispatchAction routes one action to its matching LiveData event. Environment swaps run
 * through the EnvironmentSwapper callbacks. swapEnvironment posts the old and new Environment.
 * Once the swap is confirmed, the account is signed out, the environment is switched and the
 * stored link is fetched again with the state SWAPPED_ENV. The deeplink LiveData is the shared
 * state these replays read, and within this class only processInstructions sets it.
 */
package app.deeplink2

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.LogoutManager
import app.api.DeeplinkService
import app.api.LoggingService
import app.api.model.ActionType
import app.api.model.NavigateAction
import app.config.factory.EnvironmentManager
import app.di.ProfileViewModel
import app.environment.swap.EnvironmentSwapper
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.postData
import app.livedata.postEvent
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.text.consumeDisposable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.model.DeeplinkError
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import com.velmeria.engage.framework.core.data.model.InstructionAction
import com.velmeria.engage.framework.core.data.model.JoinMeeting
import com.velmeria.engage.framework.core.data.model.Login
import com.velmeria.engage.framework.core.data.model.Navigate
import com.velmeria.engage.framework.core.data.model.SwapEnv
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.net.URL
import javax.inject.Inject

@HiltViewModel
class DeeplinkViewModel @Inject constructor(
    private val profileRepository: ProfileViewModel,
    private val clientConfigRepository: ConfigRepository,
    private val environmentManager: EnvironmentManager,
    private val userStateAggregator: LogoutManager,
    private val deeplinkingService: DeeplinkService,
) : ViewModel(),
    EnvironmentSwapper {
    /**
     * Holds only the subscriptions made in handleDeeplink. The sign-out subscription in
     * onSwapConfirmed goes to consumeDisposable instead.
     */
    val disposables = CompositeDisposable()
    /**
     * Holds the last link returned in an instructions response and starts as null.
     * applyEnvironment and onSwapConfirmed replay it, and they do nothing while it is still null.
     */
    val deeplink = MutableLiveData<String>(null)
    val swapEnvEvent = MutableLiveData<Event<EnvironmentInfo>>()
    val navigateEvent = MutableLiveData<Event<Navigate>>()
    val dialogEvent = MutableLiveData<Event<Pair<String, String>>>()
    val joinMeetingEvent = MutableLiveData<Event<JoinMeeting?>>()
    val scheduleEvent = MutableLiveData<Event<String?>>()
    val instructionsBundleEvent = MutableLiveData<Event<Bundle>>()
    val loginEvent = MutableLiveData<Event<Login?>>()
    val reverseInviteEvent = MutableLiveData<Event<String?>>()
    val bundleEvent = MutableLiveData<Event<Bundle>>()
    /**
     * Fires together with the dialog only when the error code is LINK_EXPIRED.
     */
    val linkExpiredState = MutableLiveData<OneShotEvent>()

    /**
     * LV that receives the link to continue with once the environment has been swapped
     */
    val domainEvent = MutableLiveData<Event<String?>>()

    /*
     * Loading state of the client configuration, taken from the ConfigRepository's configLoadingLive.
     */
    val clientConfigFlag: LiveData<Boolean> = clientConfigRepository.configLoadingLive

    /**
     * Payload of swapEnvEvent: the environment in use when the swap was requested, the one built
     * from SwapEnv, and the link to continue with afterwards.
     */
    data class EnvironmentInfo(
        val oldEnv: Environment,
        val newEnv: Environment?,
        val link: String?,
    )

    fun swapEnvironment(
        swapEnvDetails: SwapEnv,
        link: String?,
    ) {
        val domain = swapEnvDetails.connectHost
        val apiHost = swapEnvDetails.engageApiHost
        val engageBaseHost = swapEnvDetails.engageBaseHost
        val sandbox = swapEnvDetails.isSandbox

        /**
         * All four SwapEnv fields are needed to build an Environment. If any of them is null, the
         * swap is dropped with only a warning and no event reaches the UI.
         */
        if (domain == null || apiHost == null || engageBaseHost == null || sandbox == null) {
            LoggingService.logWarning("Error retrieving deeplink swap env details")
            return
        }

        val connectHost = resolveDomain(domain, sandbox)
        val env =
            Environment(
                connectHost = connectHost,
                engageApiHost = apiHost,
                engageBaseHost = engageBaseHost,
                isSandbox = sandbox,
            )

        /**
         * The current environment is read when the swap is requested, so the observer receives the
         * old and new values side by side.
         */
        swapEnvEvent.postData(EnvironmentInfo(environmentManager.getCurrentEnvironment(), env, link))
    }

    fun postInstructions(
        url: String,
        partialInstructions: DeeplinkInstructions,
    ) {
        // The follow-up instructions and the scheduling URL go out on two separate events, with
        // the instructions posted first.
        val instructionsBundle =
            android.os.Bundle().apply {
                putParcelable("INSTRUCTIONS", partialInstructions)
            }
        instructionsBundleEvent.postData(instructionsBundle)
        scheduleEvent.postData(url)
    }

    @ExperimentalTextApi
    fun showConfirmDialog(
        title: String,
        body: String?,
        context: Context,
    ) {
        // The dialog offers only a cancel button, which closes it. Because setCancelable is false,
        // a back press does not dismiss it. A null body leaves the dialog without a message.
        val builder = MaterialAlertDialogBuilder(context, AppResources.StyleIds.alertDialog)
        if (body != null) builder.setMessage(body)
        builder
            .setCancelable(false)
            .setNegativeButton(AppResources.StringKeys.cancel) { dialog, which ->
                dialog.cancel()
            }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.setTitle(title)
        alertDialog.show()
    }

    val isFeatureEnabled: Boolean
        get() = clientConfigRepository.isSupportsSignup()
    /**
     * Signed in means only that the profile holds a non-null user id.
     */
    val isSignedIn: Boolean
        get() = profileRepository.userId != null
    /**
     * Falls back to false while searchEnabledLive has not yet received a value.
     */
    val isConfigEnabled: Boolean
        get() = clientConfigRepository.searchEnabledLive.value ?: false

    override fun applyEnvironment(newDomain: Environment) {
        // The environment is set before the replay, so it is already in place when the stored link
        // is fetched again.
        environmentManager.setTempEnvironment(newDomain)
        deeplink.value?.let { handleDeeplink(it, "SWAPPED_ENV") }
    }

    /**
     * Cancelling leaves the current environment and the stored link untouched.
     */
    override fun onSwapCanceled() {
    }

    override fun onSwapConfirmed(
        newDomain: Environment?,
        link: String?,
    ) {
        // Sign out first, then switch to the new environment and replay the deeplink
        userStateAggregator.signOut(false).subscribe(
            {
                // isDomainValid is null when newDomain is null, and false when switchEnvironment
                // rejects the domain. Both cases take the else branch, which posts a null login
                // event instead of replaying the link.
                val isDomainValid = newDomain?.let { environmentManager.switchEnvironment(it) }
                // domainEvent receives the link whether or not the switch succeeded.
                domainEvent.postData(link)
                if (isDomainValid == true) {
                    deeplink.value?.let { handleDeeplink(it, "SWAPPED_ENV") }
                } else {
                    LoggingService.logWarning("domain invalid, could not consume deeplink")
                    loginEvent.postData(null)
                }
            },
            {
                // If sign-out fails, no environment switch happens and a null login event is
                // posted.
                LoggingService.logError("Logout failed - did not swap environments", it)
                loginEvent.postData(null)
            },
        ).consumeDisposable()
    }

    /**
     * In sandbox mode the host from SwapEnv is ignored and a fixed sandbox host is returned;
     * otherwise the host passes through unchanged. For example, ("x.host", true) yields the fixed
     * host and ("x.host", false) yields "x.host".
     */
    fun resolveDomain(
        newDomain: String,
        isSandbox: Boolean,
    ): String =
        if (isSandbox) {
            "app-sbx.sandbox.example"
        } else {
            newDomain
        }

    fun handleDeeplink(
        deeplink: String,
        state: String?,
    ) {
        // URL(deeplink) throws MalformedURLException on the calling thread for an invalid string,
        // before any subscription exists, so the error callback below never sees that case. The
        // state is passed through unchanged; this class itself passes SWAPPED_ENV when it replays
        // a link after a swap.
        deeplinkingService.fetchDeeplinkInstructions(URL(deeplink), state)
            .subscribe(
                { instructions -> processInstructions(instructions) },
                { error ->
                    loginEvent.postData(null)
                    LoggingService.logWarning(error.message)
                },
            )
            .addTo(disposables)
    }

    fun handleDeeplinkError(deeplinkError: DeeplinkError) {
        // Known codes map to fixed title and message strings. CUSTOM uses the server's title and
        // message only when both are present. For example, CUSTOM with a title but a null message
        // shows the generic error pair.
        when (deeplinkError.errorCode) {
            "SIGN_IN_CHAT" ->
                dialogEvent.postData(
                    Pair(
                        ResourceProvider.getString(AppResources.StringKeys.signInRequiredTitle),
                        ResourceProvider.getString(AppResources.StringKeys.signInChatMessage),
                    ),
                )
            "CANNOT_VIEW_MESSAGE" ->
                dialogEvent.postData(
                    Pair(
                        ResourceProvider.getString(AppResources.StringKeys.cannotViewMessageTitle),
                        ResourceProvider.getString(AppResources.StringKeys.cannotViewMessageBody),
                    ),
                )
            "LINK_EXPIRED" -> {
                linkExpiredState.postEvent()
                dialogEvent.postData(
                    Pair(
                        ResourceProvider.getString(AppResources.StringKeys.linkExpiredTitle),
                        ResourceProvider.getString(AppResources.StringKeys.linkExpiredMessage),
                    ),
                )
            }
            "SIGN_IN_NOTIFICATIONS" ->
                dialogEvent.postData(
                    Pair(
                        ResourceProvider.getString(AppResources.StringKeys.signInRequiredTitle),
                        ResourceProvider.getString(AppResources.StringKeys.signInNotificationsMessage),
                    ),
                )
            "CUSTOM" -> {
                val title = deeplinkError.errorTitle
                val body = deeplinkError.errorMessage
                if (title != null && body != null)
                    dialogEvent.postData(
                        Pair(
                            title,
                            body,
                        ),
                    )
                else
                    dialogEvent.postData(
                        Pair(
                            ResourceProvider.getString(AppResources.StringKeys.genericErrorTitle),
                            ResourceProvider.getString(AppResources.StringKeys.genericErrorMessage),
                        ),
                    )
            }
            else -> {
                // Any code not listed above is logged and shown as the generic error.
                LoggingService.logWarning("Error retrieving deeplink error code")
                dialogEvent.postData(
                    Pair(
                        ResourceProvider.getString(AppResources.StringKeys.genericErrorTitle),
                        ResourceProvider.getString(AppResources.StringKeys.genericErrorMessage),
                    ),
                )
            }
        }
    }

    fun processInstructions(deeplinkInstructions: DeeplinkInstructions) {
        // postValue applies the value later on the main thread, so reading deeplink.value right
        // after this call can still return the previous link.
        deeplink.postValue(deeplinkInstructions.deeplink)
        val actions = deeplinkInstructions.actions
        // Precondition: actions must hold at least one entry, because first() throws
        // NoSuchElementException on an empty list.
        val action = actions.first()
        // For example, actions [LOGIN, NAVIGATE] give followUpActions [NAVIGATE], and a single
        // action gives an empty list.
        val followUpActions = if (actions.size > 1) actions.subList(1, actions.size) else emptyList()
        // Scheduling hands over the follow-up instructions instead of posting the bundle
        val isSchedule = action.action == ActionType.SCHEDULE
        val followUpInstructions =
            DeeplinkInstructions(
                deeplink = deeplinkInstructions.deeplink,
                actions = followUpActions,
            )

        val instructionsBundle =
            Bundle().apply {
                // Only the first matching branch runs, so a LOGIN action is never checked for a
                // navigate target.
                when {
                    // 1. LOGIN action
                    action.action == ActionType.LOGIN -> {
                        // For [LOGIN, NAVIGATE] the bundle holds instructions containing only
                        // NAVIGATE, the go-to-login flag, and the Login payload, which is null if
                        // the action carries none.
                        putParcelable("INSTRUCTIONS", followUpInstructions)
                        putBoolean("SHOULD_GO_TO_LOGIN", true)
                        putParcelable("LOGIN", action.login) // Add LOGIN to the bundle
                    }
                    // 2. NAVIGATE to LOGIN or HOME
                    action.navigate?.locationValue == NavigateAction.LOGIN ||
                        action.navigate?.locationValue == NavigateAction.HOME -> {
                        // The navigate action is consumed here, and only the remaining actions are
                        // passed on.
                        putBoolean("SHOULD_GO_TO_LOGIN", true)
                        putParcelable("INSTRUCTIONS", followUpInstructions)
                    }
                    // 3. Any other action
                    else -> {
                        // Any other first action is not consumed: the bundle carries the whole
                        // list, with the first action still included.
                        val currentInstructions =
                            DeeplinkInstructions(
                                deeplink = deeplinkInstructions.deeplink,
                                actions = actions,
                            )
                        putParcelable("INSTRUCTIONS", currentInstructions)
                    }
                }
            }
        // For SCHEDULE the bundle built above is not posted; the follow-up instructions go out
        // together with the scheduling URL instead. If that URL is null, nothing is posted at all.
        if (isSchedule) {
            val url = action.schedule?.schedulingUrl
            if (url != null) {
                postInstructions(url = url, partialInstructions = followUpInstructions)
            }
        } else {
            bundleEvent.postData(instructionsBundle)
        }
    }

    fun dispatchAction(
        action: InstructionAction,
        link: String? = null,
    ) {
        // The link argument is used only by SWAP_ENV, and action types not listed here are
        // ignored. ERROR may fire both dialogEvent and linkExpiredState through
        // handleDeeplinkError.
        when (action.action) {
            // NAVIGATE, ERROR and SWAP_ENV do nothing when their payload is null. The
            // JOIN_MEETING, SCHEDULE, LOGIN and REVERSE_INVITE branches post a null payload as it
            // is.
            ActionType.NAVIGATE -> action.navigate?.let { navigateEvent.postData(it) }
            ActionType.JOIN_MEETING -> joinMeetingEvent.postData(action.joinMeeting)
            ActionType.SCHEDULE -> scheduleEvent.postData(action.schedule?.schedulingUrl)
            ActionType.LOGIN -> loginEvent.postData(action.login)
            ActionType.ERROR -> action.deeplinkError?.let { handleDeeplinkError(it) }
            ActionType.SWAP_ENV -> {
                action.swapEnv?.let { swapEnvironment(it, link) }
            }
            ActionType.REVERSE_INVITE ->
                reverseInviteEvent.postData(
                    action.reverseInvite?.displayName,
                )
            else -> {}
        }
    }
}
