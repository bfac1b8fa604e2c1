/*
 * Holds the environment chosen on screen and carries out a swap to it. The constructor preselects
 * the listed environment whose connect host matches the current one. switchEnvironment() signs out
 * first and switches only when that completes, while sign-out errors are just logged.
 * switchEnvironment(connectHost) never swaps anything itself. It posts either an open-meeting
 * event or a current/target pair for the screen to confirm.
 */
package app.environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.LogoutManager
import app.api.LoggingService
import app.config.factory.EnvironmentManager
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.postData
import app.livedata.postEvent
import app.text.consumeDisposable
import com.velmeria.engage.framework.core.utilities.environment.Environment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class EnvironmentViewModel @Inject constructor(
        private val clientConfigRepository: ConfigRepository,
        private val environmentManager: EnvironmentManager,
        private val userStateAggregator: LogoutManager,
): ViewModel() {
    /**
     * Stays null when no listed environment matched the current host at construction, or when the
     * list was not loaded yet.
     */
    val selectedEnvironment: MutableLiveData<Environment?> = MutableLiveData(null)
    /**
     * Reads the repository's live data on each access, so every observer shares the repository's
     * instance.
     */
    val environments: MutableLiveData<List<Environment>> get() = clientConfigRepository.environmentsLive

    init {
        // Reads the list synchronously once; a list that arrives later does not trigger a
        // preselection.
        val currentEnvironment: Environment? = clientConfigRepository
            .environmentsLive
            .value?.firstOrNull { it.connectHost == environmentManager.environmentState.getCurrentEnvironment().connectHost }

        if (currentEnvironment != null)
            selectedEnvironment.value = currentEnvironment!!
    }

    fun setSelectedEnvironment(environment: Environment) {
        // postValue applies the value later on the main thread, so a switchEnvironment() call made
        // right after may still see the previous selection.
        selectedEnvironment.postValue(environment)
    }

    // swap environment
    fun switchEnvironment() {
        // Does nothing when no environment is selected.
        selectedEnvironment.value?.let {
            // The switch is deferred to the success callback, so the environment only changes
            // after sign-out has completed.
            userStateAggregator
                .signOut(false)
                .subscribe(
                    {
                        performSwitch(it, this)
                    },
                    SwapErrorHandler.ERROR_HANDLER
                )
                .consumeDisposable()
        }
    }

    /**
     * Logs the failure and swallows it; the environment stays as it was.
     */
    class SwapErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) =
            logError(error)


        private fun logError(error: Throwable) =
            LoggingService.error("Error swapping environments", error)

        companion object {
            // One shared handler instance serves every swap attempt.
            val ERROR_HANDLER = SwapErrorHandler()
        }
    }

    companion object {
        /**
         * Takes the view model explicitly because the companion has no instance of its own; it
         * reaches the private environmentManager through it.
         */
        private fun performSwitch(newEnvironment: Environment, viewModel: EnvironmentViewModel) {
            LoggingService.info("Successfully swapped to environment: ${newEnvironment.getConnectHostName()}")
            viewModel.environmentManager.switchEnvironment(newEnvironment)
        }
    }

    /**
     * The current and the named environment, when a link or push names another environment; the
     * screen then asks whether to swap.
     */
    val environmentSwitched = MutableLiveData<Event<Pair<Environment?, Environment?>>>()

    /**
     * Fires when the named environment is already the current one, so the pending meeting can open
     * at once.
     */
    val openMeetingEvent = MutableLiveData<OneShotEvent>()

    /**
     * Handles an environment named by its connect host; a host missing from the list becomes an
     * environment with only that host.
     */
    fun switchEnvironment(connectHost: String) {
        // When current is null the host comparison fails, so the confirmation path is taken.
        val current: Environment? = environmentManager.getCurrentEnvironment()
        if (current?.connectHost == connectHost) {
            openMeetingEvent.postEvent()
        } else {
            // For example, a host "a.example" that is not in the list yields
            // Environment("a.example", "", "").
            val target = environmentManager.getEnvironments().firstOrNull { it.connectHost == connectHost }
                ?: Environment(connectHost, "", "")
            environmentSwitched.postData(current to target)
        }
    }
}
