/*
 * Chooses which backend environment the app talks to, and holds a URL override and a map of extra
 * headers in atomic references. Storing, listing and selecting environments is left to
 * EnvironmentState. setEnvironment passes a candidate through validateEnvironment and
 * isAllowedEnvironment, swaps only when the result is allowed and different from the current one,
 * and then clears the URL override. switchEnvironment adds a config load when that succeeds, while
 * setTempEnvironment skips validation entirely.
 */
package app.config.factory

import app.account.ConfigRepository
import app.api.LoggingService
import app.config.AppConfig
import app.di.providers.EnvironmentState
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class EnvironmentManager @Inject constructor(
    private val mvConfig: AppConfig,
    val environmentState: EnvironmentState,
    private val clientConfigRepository: ConfigRepository
) {

    /**
     * Set to null by every setEnvironment call, even a rejected one, so an override set earlier
     * does not survive an environment switch attempt.
     */
    private val urlOverride = AtomicReference<String?>(null)
    private val headers = AtomicReference<Map<String, String>>(emptyMap())

    fun getDefaultEnvironment() = environmentState.getDefaultEnvironment()

    fun getCurrentEnvironment() = environmentState.getCurrentEnvironment()

    fun getEnvironments() = environmentState.getEnvironmentList()

    fun resetEnvironment() = environmentState.resetOverride()

    fun getBaseUrl(): String {
        var baseUrl = environmentState.getCurrentEnvironment().engageApiHost
        val pat = Pattern.compile("https://[a-zA-Z0-9.-]+.com")
        val m = pat.matcher(baseUrl)
        if (m.find()) {
            baseUrl = m.group(0) ?: ""
        }
        // Falls back to the default environment's host only when the current host string is empty.
        if (baseUrl.isEmpty()) {
            baseUrl = environmentState.getDefaultEnvironment().engageApiHost
        }
        return baseUrl
    }

    @SuppressWarnings("WeakerAccess")
    fun getHeaders(): Map<String, String> {
        return headers.get()
    }

    fun getUrlOverride(): String? {
        return urlOverride.get()
    }

    @SuppressWarnings("WeakerAccess")
    fun isAllowedEnvironment(newEnvironment: Environment?): Boolean {
        return newEnvironment != null && run {
            environmentState.getEnvironmentList().any {
                newEnvironment.connectHost == it.connectHost
            } || // environment is currently in usable environment list

                    // or it belongs to the configured environment name
                    newEnvironment.connectHost.matches(
                        Regex("[a-zA-Z0-9]+\\." + mvConfig.environmentName)
                    )
        }
    }

    fun reloadEnvironments() = environmentState.loadEnvironmentList()

    /**
     * Switch to a new environment, providing that the new environment is within the permitted set
     */
    @SuppressWarnings("WeakerAccess")
    fun setEnvironment(unvalidatedEnvironment: Environment? = null): Boolean {
        val previousEnvironment = environmentState.getCurrentEnvironment()
        val (validated, validatedEnvironment) = validateEnvironment(unvalidatedEnvironment)
        // A null argument makes validation return (false, null), so newEnvironment becomes the
        // default but no swap happens and false is returned.
        val newEnvironment = validatedEnvironment ?: environmentState.getDefaultEnvironment()
        // A validated environment equal to the current one causes no change but still makes the
        // method return true.
        if (previousEnvironment != newEnvironment && validated) {
            LoggingService.logInfoImmediately(
                "Swap environment from ${previousEnvironment.connectHost} to ${newEnvironment.connectHost}"
            )
            environmentState.changeEnvironment(newEnvironment)
            LoggingService.logInfo("Swap environment from ${previousEnvironment.connectHost} to ${newEnvironment.connectHost}")
        }
        // Runs whatever the validation outcome.
        urlOverride.set(null)
        return validated
    }

    /**
     * This is specifically for updating the temp environment without validating it.
     */
    fun setTempEnvironment(tempEnvironment: Environment) {
        // Goes straight to the override slot in EnvironmentState and leaves urlOverride untouched.
        environmentState.setOverrideEnvironment(tempEnvironment)
    }

    /**
     * Sets a new environment and if validated starts loading the config
     */
    fun switchEnvironment(newEnvironment: Environment): Boolean {
        // True also when the validated environment was already current, so re-selecting it still
        // starts a config load.
        val loadingConfig = setEnvironment(newEnvironment)
        if (loadingConfig)
            clientConfigRepository.startConfigLoad()
        return loadingConfig
    }

    @SuppressWarnings("WeakerAccess")
    fun setUrlOverride(urlOverride: String?) {
        this.urlOverride.set(urlOverride)
    }

    // When not allowed as given, retries with the URL schemes stripped
    private fun validateEnvironment(newEnvironment: Environment?): Pair<Boolean, Environment?> {
        return if (!isAllowedEnvironment(newEnvironment)) {
            val sanitisedEnvironment = newEnvironment?.let {
                val sanitisedURI = Environment(
                    newEnvironment.connectHost.replace("https?://".toRegex(), ""),
                    newEnvironment.engageApiHost.replace("https?://".toRegex(), ""),
                    newEnvironment.engageBaseHost.replace("https?://".toRegex(), ""),
                    newEnvironment.isSandbox)

                // Rebuilds the EngageEnvironment subtype so baseRemoteCLMHost carries over to the
                // stripped copy.
                if (newEnvironment is EngageEnvironment) {
                    EngageEnvironment.from(sanitisedURI, newEnvironment.baseRemoteCLMHost)
                } else {
                    sanitisedURI
                }
            }

            Pair(isAllowedEnvironment(sanitisedEnvironment), sanitisedEnvironment)
        } else Pair(true, newEnvironment)
    }

    @SuppressWarnings("WeakerAccess")
    fun setHeaders(headers: Map<String, String>) {
        this.headers.set(headers)
    }

    /** Makes the saved environment (else the one of the saved domain, else the default) the active one. */
    fun initEnvironment() = environmentState.selectEnvironment(null)
}
