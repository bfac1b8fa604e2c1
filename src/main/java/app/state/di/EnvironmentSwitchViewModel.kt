/*
 * Holds the user's pending choice of auth connection and environment as Compose state and applies
 * them when switchEnvironment is called. On creation it takes the connection from the OAuth config
 * and the environment from the list entry whose connectHost matches the current environment's.
 * switchEnvironment first saves the chosen connection. Outside production, it then signs the user
 * out and, once sign-out succeeds, hands the chosen environment to the environment manager.
 */
package app.state.di

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.ConfigRepository
import app.account.LogoutManager
import app.api.AppLogger
import app.config.AppConfig
import app.config.factory.EnvironmentManager
import app.integration.OAuthConfig
import app.text.ExperimentalTextApi
import app.text.consumeDisposable
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

@HiltViewModel
class EnvironmentSwitchViewModel @Inject constructor(
    private val clientConfigRepository: ConfigRepository,
    private val environmentManager: EnvironmentManager,
    private val oAuthConfig: OAuthConfig,
    private val mvConfig: AppConfig,
    private val userStateAggregator: LogoutManager,
) : ViewModel() {
    val selectedEnvironment: MutableState<Environment?> = mutableStateOf(null)
    val selectedConnection: MutableState<AuthConnection?> = mutableStateOf(null)

    val authConnections: MutableLiveData<List<AuthConnection>>
        get() = oAuthConfig.connections

    val environments: MutableLiveData<List<Environment>>
        get() = when {
            // In production each read returns a new LiveData holding null, so init finds no match
            // and selectedEnvironment stays null.
            mvConfig.isProduction -> MutableLiveData<List<Environment>>(null)
            else -> clientConfigRepository.environmentsLive
        }

    init {
        selectedConnection.value = oAuthConfig.connection

        // If the list's value is null or no host matches, selectedEnvironment stays null, and
        // applySelectedEnvironment then returns without signing out.
        environments.value?.firstOrNull {
            it.connectHost == environmentManager.environmentState.getCurrentEnvironment().connectHost
        }?.let {
            selectedEnvironment.value = it
        }
    }

    @ExperimentalTextApi
    fun loadAuthConnection() {
        setSelectedConnection(oAuthConfig.connection)
    }

    fun setSelectedConnection(authConnection: AuthConnection?) {
        selectedConnection.value = authConnection
    }

    fun setSelectedEnvironment(environment: Environment) {
        selectedEnvironment.value = environment
    }

    fun switchEnvironment() {
        signOutConnection()

        if (!mvConfig.isProduction) {
            applySelectedEnvironment()
        }
    }

    private fun applySelectedEnvironment() {
        // The selection is captured in a local before the asynchronous sign-out, so a later change
        // to the selection does not alter which environment gets swapped in.
        val selectedEnvironment = selectedEnvironment.value ?: return

        userStateAggregator.signOut(false)
            .subscribe(
                { swapEnvironment(selectedEnvironment) },
                SwapErrorConsumer
            ).also { it.consumeDisposable() }
    }

    fun signOutConnection() {
        val selectedConnection = selectedConnection.value ?: return

        oAuthConfig.saveConnection(selectedConnection)
    }

    private fun EnvironmentSwitchViewModel.swapEnvironment(newEnvironment: Environment) {
        AppLogger.info("Successfully swapped to environment: ${newEnvironment.getConnectHostName()}")
        environmentManager.switchEnvironment(newEnvironment)
    }

    /**
     * A sign-out error is only logged, and the environment manager is left on its current
     * environment.
     */
    private object SwapErrorConsumer : Consumer<Throwable> {
        private fun logError(error: Throwable) {
            AppLogger.error("Error swapping environments", error)
        }

        override fun accept(t: Throwable) = logError(t)
    }
}
