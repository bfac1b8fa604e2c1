/*
 * Turns one incoming deep link into a single Destination posted through destinations, sometimes
 * after an environment check or switch. resolveMagicLink gets the environment list, either from
 * the cache or from a fetch with a two-second timeout. It then either asks the UI to confirm a
 * swap through environmentPrompt, or checks the link's host with resolveMagicLinkHost or
 * resolveLandingHost. The UI answers through the EnvironmentSwapper callbacks or
 * onEnvironmentHostSelected. A confirmed swap signs the user out before switching, then resolves
 * the link. Resolution ends in onSwapCanceled or postUnknownDestination, which read the stored
 * magicLink field and set linkHandled.
 */
package app.deeplink2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.LogoutManager
import app.account.MeetingActionHandler
import app.api.EnvironmentService
import app.api.LoggingService
import app.config.AppConfig
import app.config.factory.EnvironmentManager
import app.deeplink.DeepLink
import app.di.ProfileViewModel
import app.di.providers.EnvironmentState
import app.environment.swap.EnvironmentSwapper
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.postData
import app.livedata.postEvent
import app.text.ExperimentalTextApi
import app.text.consumeDisposable
import com.velmeria.engage.framework.core.utilities.ConnectionAction
import com.velmeria.engage.framework.core.utilities.environment.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Results can arrive from sign-out and environment-fetch callbacks off the main thread, so
 * LiveData here is written with postValue or the post helpers rather than setValue.
 */
@HiltViewModel
class MagicLinkViewModel @Inject constructor(
    private val profileRepository: ProfileViewModel,
    private val clientConfigRepository: ConfigRepository,
    private val meetingSourceRepository: MeetingActionHandler,
    private val mvConfig: AppConfig,
    private val environmentManager: EnvironmentManager,
    private val environmentState: EnvironmentState,
    private val envService: EnvironmentService,
    private val userStateAggregator: LogoutManager
): ViewModel(), EnvironmentSwapper {
    /**
     * Written only by onSwapCanceled and postUnknownDestination, and exposed read-only as
     * destinations.
     */
    private val destinationLiveData = MutableLiveData<Destination>()
    val destinations: LiveData<Destination> = destinationLiveData

    /**
     * Whether a progress indicator should be visible.
     */
    val progressVisible: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Emits the current environment together with the host of the magic link, so the UI can ask
     * whether the environment should be swapped.
     */
    val environmentPrompt: MutableLiveData<Event<Pair<Environment, String?>>> = MutableLiveData()

    /**
     * Carries the current environment and the target environment when a host picked through
     * onEnvironmentHostSelected belongs to a different known environment.
     */
    val environmentSwapEvent: MutableLiveData<Event<Pair<Environment, Environment>>> = MutableLiveData()

    /**
     * Emits a one-shot event when a host selected for an environment swap already matches the
     * current environment.
     */
    val landingEvent = MutableLiveData<OneShotEvent>()

    /**
     * Emits a one-shot event when the magic link belongs to another environment that is not
     * swapped to.
     */
    private val wrongEnvironmentEvent = MutableLiveData<OneShotEvent>()
    /**
     * Posted by resolveMagicLinkHost when an HCP user's link host does not fit the current
     * environment and no landing swap is offered. No destination is posted in that case.
     */
    val wrongEnvironmentData: LiveData<OneShotEvent> = wrongEnvironmentEvent

    /**
     * Logged-in users go to Home and others to Registration, both carrying the link's connection
     * action.
     */
    private fun routeLoginLink(link: DeepLink.WelcomeLink): Destination =
            if (isLoggedIn) {
                Destination.Home(link.toConnectionAction())
            } else {
                Destination.Registration(link.toConnectionAction())
            }

    /**
     * Stored by handleMagicLink and resolveMagicLink. onSwapCanceled, needsEnvironmentSwitch and
     * postUnknownDestination read this field, not their arguments.
     */
    var magicLink: DeepLink? = null
        private set

    /**
     * Tracks if the [magicLink] was already resolved.  Only one destination is ever posted for it.
     */
    var linkHandled: Boolean = false
        /**
         * Only ever set to true, by onSwapCanceled and postUnknownDestination, so this ViewModel
         * resolves at most one link through onSwapCanceled in its lifetime.
         */
        private set

    /**
     * Skips every environment check: stores the link and resolves it at once in the current
     * environment.
     */
    fun handleMagicLink(magicLink: DeepLink) {
        this.magicLink = magicLink
        onSwapCanceled()
    }

    /**
     * Stores the [magicLink] and, once the environments are known, either prompts for an
     * environment swap or resolves the link against its host.
     */
    fun resolveMagicLink(magicLink: DeepLink) {
        // Must be stored before loadEnvironments runs, because needsEnvironmentSwitch and
        // onSwapCanceled read the field.
        this.magicLink = magicLink

        // Check if we need to delay for an environment swap
        val uri = magicLink.uri
        // Sandbox-style hosts are folded into one fixed host before any comparison.
        val newDomain = normalizeDomain(uri?.host)

        // This magic link might need an environment swap.
        loadEnvironments {
            val environments = it

            // needsEnvironmentSwitch can itself switch environments silently for paired hosts.
            // When no prompt is needed, the link type picks the check: Engage hosts go to
            // resolveMagicLinkHost, Remote CLM scheme-and-host goes to resolveLandingHost, and
            // anything else resolves directly.
            if (!needsEnvironmentSwitch(newDomain, environments)) {
                when (magicLink) {
                    is DeepLink.EngageLink -> {
                        // Go on - open the Engage link as appropriate
                        resolveMagicLinkHost(
                            magicLinkHost = magicLink.host,
                            environments = environments,
                            useLandingEnvSwap = false
                        )
                    }
                    is DeepLink.RemoteCLMLink -> {
                        // We only need to check the environment if the host does not match the current
                        resolveLandingHost(
                            magicLinkHost = magicLink.schemeAndHost,
                            environments = environments
                        )
                    }
                    else -> {
                        // Neither an Engage nor a Remote CLM link: resolve it directly.
                        this.onSwapCanceled()
                    }
                }
            } else {
                // Here newDomain is non-blank, because needsEnvironmentSwitch returns true only
                // then. Resolution waits until the UI answers through an EnvironmentSwapper
                // callback.
                this.environmentPrompt.postData(
                    Pair(this.environmentManager.environmentState.getCurrentEnvironment(), newDomain)
                )
            }
        }
    }

    /**
     * Checked in order: a trusted host never swaps, and a paired host switches silently and
     * returns false. A non-blank host other than the current connectHost returns true for
     * non-Engage links. Everything else returns false.
     */
    private fun needsEnvironmentSwitch(newDomain: String?, environments: List<Environment>): Boolean {
        if (DeepLink.trustedHosts.contains(newDomain)) {
            // Trusted hosts never need a swap
            return false
        }
        // Paired hosts switch environments directly, without asking
        val allowedPairs = listOf(
            Pair("doctors.portal.example", "app.meetings.example"),
            Pair("qa.portal-dev.example", "qa.meetings-dev.example"),
            Pair("sandbox.meetings.example", "app-sbx.meetings.example"),
            Pair("pentest.meetings.example", "app-pentest.meetings.example")
        )
        // Pairs are one-way: the current connectHost must equal the first entry and the link
        // domain the second. For example, current "qa.portal-dev.example" with domain
        // "qa.meetings-dev.example" switches to the environment whose connectHost is that domain,
        // without signing out. If none has it, nothing switches, but false is still returned.
        if (allowedPairs.any { it.first == environmentManager.environmentState.getCurrentEnvironment().connectHost && it.second == newDomain }) {
            environments.firstOrNull { it.connectHost == newDomain }?.let { environmentManager.switchEnvironment(it) }
            return false
        } else if (!newDomain.isNullOrBlank() &&
            this.environmentManager.environmentState.getCurrentEnvironment().connectHost != newDomain &&
            this.magicLink !is DeepLink.EngageLink) {
            // Engage links are excluded here because resolveMagicLinkHost does its own matching of
            // the host against each environment's engageBaseHost.
            return true
        }
        // Reached for a null or blank domain, a domain equal to the current connectHost, or an
        // Engage link.
        return false
    }

    /**
     * For example, "eu.sbx" or "eu.sandbox" both become "app-sbx.meetings.example", while null and
     * every other host are returned unchanged.
     */
    fun normalizeDomain(newDomain: String?): String? {
        if (newDomain?.endsWith(".sbx") == true || newDomain?.endsWith(".sandbox") == true) {
            return "app-sbx.meetings.example"
        }

        return newDomain
    }

    /*
     * Callbacks of the [EnvironmentSwapper] interface.
     */

    override fun onSwapConfirmed(newDomain: Environment?, link: String?) {

        // Looks only in the cached environment list, matching on connectHost.
        val matchingEnv = environmentState.getEnvironmentList().firstOrNull { it.connectHost == newDomain?.connectHost }

        // With && binding tighter than ||, a null target always gives Unknown, as does an unlisted
        // target for an HCP user. A listed target is switched to. An unlisted target for a non-HCP
        // user is switched to as a new Environment built from its connect host.
        if ((matchingEnv == null) && mvConfig.currentUser.isHCPUser() || newDomain == null) {
            postUnknownDestination()
        } else if (matchingEnv != null) {
            switchEnvironment(matchingEnv)
        } else {
            switchEnvironment(Environment(newDomain.connectHost, "", ""))
        }
    }

    @ExperimentalTextApi
    override fun applyEnvironment(newDomain: Environment) {
        // Unlike onSwapConfirmed, sets a temporary environment with no sign-out, then resolves the
        // link immediately.
        environmentManager.setTempEnvironment(newDomain)
        onSwapCanceled()
    }

    /**
     * Despite its name, this is the main resolution routine, reached by every path that ends in a
     * real destination. The value of the when expression is the destination posted.
     */
    override fun onSwapCanceled() {
        // Resolve the magic link into a single destination.
        if (linkHandled) {
            // Leave early if the link has already been resolved, no matter which action was taken.
            return
        }
        // Set before the destination is built, so any later call returns early.
        linkHandled = true

        // Update destinations with new destination
        when {
            magicLink is DeepLink.EngageLink -> {
                if (mvConfig.currentUser.isHCPUser()) {
                    // HCP users have the meeting dismissed in the repository before going to
                    // Engage. Non-HCP users get Unknown with the raw link.
                    meetingSourceRepository.onMeetingDismissed((magicLink as DeepLink.EngageLink).meetingId)
                    Destination.Engage(
                        meetingId = (magicLink as DeepLink.EngageLink).meetingId,
                        password = (magicLink as DeepLink.EngageLink).password,
                        environment = (magicLink as DeepLink.EngageLink).host
                    )
                } else {
                    Destination.Unknown(deepLink = (magicLink as DeepLink.EngageLink).uriString)
                }
            }
            magicLink is DeepLink.RemoteCLMLink -> {
                if (mvConfig.currentUser.isHCPUser()) {
                    meetingSourceRepository.onMeetingDismissed(meetingId = (magicLink as DeepLink.RemoteCLMLink).meetingId)
                    Destination.RemoteCLM(meetingId = (magicLink as DeepLink.RemoteCLMLink).meetingId)
                } else {
                    Destination.Unknown(deepLink = (magicLink as DeepLink.RemoteCLMLink).uriString)
                }
            }
            // First match wins. A non-HCP "LOGIN" link routes by session whatever ids it has. A
            // logged-in user with any rep id gets Profile. A logged-in user with only hcpId and no
            // hcpEmail also gets Profile. Links with no rep id route by session. A rep id with no
            // session gives PublicDbc.
            magicLink is DeepLink.WelcomeLink -> when {
                mvConfig.currentUser.isHCPUser() -> {
                    Destination.GenericDeeplink(deeplink = (magicLink as DeepLink.WelcomeLink).uriString)
                }
                (magicLink as DeepLink.WelcomeLink).destination == "LOGIN" -> {
                    routeLoginLink((magicLink as DeepLink.WelcomeLink))
                }

                ((magicLink as DeepLink.WelcomeLink).repId != null || (magicLink as DeepLink.WelcomeLink).crmRepId != null) && isLoggedIn -> {
                    // repId takes priority. For example, repId null and crmRepId "c1" yields
                    // Profile(repId = "c1").
                    Destination.Profile(
                        repId = (magicLink as DeepLink.WelcomeLink).repId
                            ?: (magicLink as DeepLink.WelcomeLink).crmRepId,
                        hcpId = (magicLink as DeepLink.WelcomeLink).hcpId,
                        link = (magicLink as DeepLink.WelcomeLink).uriString
                    )
                }

                (magicLink as DeepLink.WelcomeLink).hcpId != null && (magicLink as DeepLink.WelcomeLink).hcpEmail == null && isLoggedIn -> {
                    Destination.Profile(
                        repId = (magicLink as DeepLink.WelcomeLink).repId,
                        hcpId = (magicLink as DeepLink.WelcomeLink).hcpId,
                        link = (magicLink as DeepLink.WelcomeLink).uriString
                    )
                }

                (magicLink as DeepLink.WelcomeLink).repId == null && (magicLink as DeepLink.WelcomeLink).crmRepId == null -> {
                    routeLoginLink(this@MagicLinkViewModel.magicLink as DeepLink.WelcomeLink)
                }

                else -> {
                    // Reached only when a rep id is present but no one is logged in.
                    Destination.PublicDbc(link = (magicLink as DeepLink.WelcomeLink).uriString)
                }
            }
            // Happens when a UI callback triggers resolution before any link was stored.
            magicLink == null -> Destination.Unknown(null)
            else -> {
                // Link types not handled above become a generic deep link for HCP users and
                // Unknown for others.
                if (mvConfig.currentUser.isHCPUser()) {
                    Destination.GenericDeeplink(deeplink = magicLink?.uriString)
                } else {
                    Destination.Unknown(deepLink = magicLink?.uriString)
                }
            }
        }.run { destinationLiveData.postValue(this) }
    }

    val storedHost: String?
        get() = clientConfigRepository.countryCode

    /**
     * Marks the link handled and posts Unknown with its uri string, or null without a link,
     * without first checking linkHandled.
     */
    fun postUnknownDestination() {
        linkHandled = true
        destinationLiveData.postValue(Destination.Unknown(magicLink?.uriString))
    }

    /**
     * The environment changes only after sign-out succeeds. A false switch result posts Unknown. A
     * sign-out error is only logged, so no destination is posted and linkHandled stays unchanged.
     */
    fun switchEnvironment(newEnvironment: Environment) {
        userStateAggregator.signOut(false).subscribe(
            { if (environmentManager.switchEnvironment(newEnvironment)) {
                // Environment swapped - resolve the link in the new environment
                onSwapCanceled()
            } else {
                // Swap did not go as planned.
                postUnknownDestination()
            } },
            LogoutErrorHandler.instance
        ).consumeDisposable()
    }

    /**
     * Stateless, so a single shared instance serves every subscription.
     */
    private class LogoutErrorHandler: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            LoggingService.logWarning("Logout failed - did not swap environments", t)
        }

        companion object {
            @JvmStatic
            val instance = LogoutErrorHandler()
        }
    }

    private fun resolveMagicLinkHost(magicLinkHost: String?, environments: List<Environment>, useLandingEnvSwap: Boolean) {

        val normalizedHost = "https://$magicLinkHost"
        if (magicLinkHost !== null && mvConfig.currentUser.isHCPUser()) {
            // Null when the current environment is missing from the given list, which sends
            // control to the else branch.
            val currentEnvironment = environments.firstOrNull { it.connectHost == environmentManager.environmentState.getCurrentEnvironment().connectHost }
            when {
                currentEnvironment?.engageBaseHost == normalizedHost || currentEnvironment?.connectHost == magicLinkHost -> {
                    if (useLandingEnvSwap) {
                        // On the landing path the host already fits the current environment, so
                        // landing is signalled instead of resolving.
                        landingEvent.postEvent()
                    } else {
                        onSwapCanceled()
                    }
                }
                else -> {
                    val environment = environments.firstOrNull {
                        it.engageBaseHost == normalizedHost || it.connectHost == magicLinkHost
                    }
                    // Only the landing path offers a swap. From resolveMagicLink, any mismatch
                    // reports a wrong environment and leaves the link unresolved.
                    if (useLandingEnvSwap && environment != null) {
                        environmentSwapEvent.postData(Pair(environmentManager.environmentState.getCurrentEnvironment(), environment))
                    } else {
                        wrongEnvironmentEvent.postEvent()
                    }
                }
            }
        } else {
            onSwapCanceled()
        }
    }

    /**
     * Handles a host the user picked, always in landing-swap mode.
     */
    fun onEnvironmentHostSelected(environmentHost: String) {
        loadEnvironments {
            resolveMagicLinkHost(environmentHost, it, true)
        }
    }

    private fun resolveLandingHost(magicLinkHost: String?, environments: List<Environment>) {
        // This is the reverse of resolveMagicLinkHost: only non-HCP users are checked, and here
        // the scheme and host are compared directly with engageBaseHost.
        if (magicLinkHost !== null && !mvConfig.currentUser.isHCPUser()) {
            val currentEnvironment = environments.firstOrNull { it.connectHost == environmentManager.environmentState.getCurrentEnvironment().connectHost }
            if (currentEnvironment?.engageBaseHost != magicLinkHost) {
                // Host does not match the current
                val matchingEnvironment = environments.firstOrNull { it.engageBaseHost == magicLinkHost }
                // Logged-in users, or hosts matching no environment, resolve in the current
                // environment. Only logged-out non-HCP users whose link matches another
                // environment are prompted, with that environment's connectHost.
                if (profileRepository.authState.currentPerson != null || matchingEnvironment == null) {
                    onSwapCanceled()
                } else {
                    environmentPrompt.postData(
                        Pair(environmentManager.environmentState.getCurrentEnvironment(), matchingEnvironment.connectHost)
                    )
                }
            } else {
                // Host matches the current, just do it
                onSwapCanceled()
            }
        } else {
            onSwapCanceled()
        }
    }

    @ExperimentalTextApi
    fun loadEnvironments(receiver: (List<Environment>) -> Unit) {
        if (environmentState.hasEnvironmentList()) {
            // The environments are already loaded.
            receiver(environmentState.getEnvironmentList())
        } else {
            // Calling fresh - instead, wait up to 2 seconds for a new list then fall back
            // to the current list.
            val disposable = envService.fetchEnvironments(
            ).timeout(2, TimeUnit.SECONDS, Schedulers.computation()
            ).subscribe(
                EnvironmentListConsumer(receiver),
                EnvironmentLoadFallback(receiver, this)
            )
            disposable.consumeDisposable()
        }
    }

    private class EnvironmentListConsumer(
        private val callback: (List<Environment>) -> Unit
    ): Consumer<List<Environment>> {
        override fun accept(t: List<Environment>) {
            callback(t)
        }
    }

    /**
     * Keeps the ViewModel so it reads the state's environment list at failure time, letting
     * resolution go on with whatever list is cached.
     */
    private class EnvironmentLoadFallback(
        private val callback: (List<Environment>) -> Unit,
        private val viewModel: MagicLinkViewModel
    ): Consumer<Throwable> {
        override fun accept(t: Throwable) {
            onLoadError(t)
        }

        fun onLoadError(throwable: Throwable) {
            LoggingService.logError("Unable to load environment manifests", throwable)
            callback(viewModel.environmentState.getEnvironmentList())
        }
    }

    /**
     * Each case carries only the fields the UI needs to navigate, and all of them are nullable.
     */
    sealed class Destination {
        data class GenericDeeplink(val deeplink: String?) : Destination()
        data class Engage(val meetingId: String?, val password: String?, val environment: String?) : Destination()
        data class RemoteCLM(val meetingId: String?) : Destination()
        data class PublicDbc(val link: String?) : Destination()
        data class Registration(val connectionAction: ConnectionAction?) : Destination()
        data class Home(val connectionAction: ConnectionAction?) : Destination()
        data class Unknown(val deepLink: String?) : Destination()
        data class Profile(val repId: String?, val hcpId: String?, val link: String?):Destination()
    }

    /**
     * Read fresh on each access from the profile's auth state.
     */
    val isLoggedIn
        get() = profileRepository.authState.currentPerson != null

}
