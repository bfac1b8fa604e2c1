/*
 * Loads the client configuration from the backend and publishes it to the rest of the app.
 * startConfigLoad chooses which id to send: the signed-in hcpId, a freshly fetched country code
 * for HCP users, or none. Meanwhile a two-second timer runs so the UI is released even if the
 * reply is slow. A successful reply is parsed once, stored in configState, used to rebuild the
 * active environment, and pushed into configMapLive, from which the per-key LiveData values are
 * derived. The synchronous getters read configState instead, so they return defaults until a load
 * has stored a map.
 */
package app.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.analytics.CountryRepository
import app.api.LoggingService
import app.config.AppConfig
import app.di.providers.ConfigState
import app.di.providers.EnvironmentState
import app.di.providers.JsonConfigParser
import app.network.ApiClient
import app.text.ResourceProvider
import com.android.volley.TimeoutError
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.myveeva.shared.AppResources
import com.velmeria.myveeva.shared.utilities.environment.EngageEnvironment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRepository @Inject constructor(
    private val geoLocService: CountryRepository,
    private val loggingService: LoggingService,
    private val configState: ConfigState,
    private val authState: AuthState,
    private val mvConfig: AppConfig,
    private val apiRequestQueue: ApiClient,
    val environmentState: EnvironmentState
) {
    /**
     * Starts as an empty map, so each LiveData derived from it reports its key's default until the
     * first config reply is posted.
     */
    private val configMapLive = MutableLiveData<Map<String, Any?>>(emptyMap())
    /**
     * Seeded once at construction; after that it changes only when startConfigLoad fetches a
     * country code.
     */
    private val countryCodeLive = MutableLiveData(resolveCountryCode())
    val countryCode get() = countryCodeLive.value
    val countryCodeSource: LiveData<String?> get() = countryCodeLive
    val environmentsLive = MutableLiveData<List<Environment>>(emptyList())
    /**
     * The as? cast falls back to the default for any non-Boolean value, e.g. a stored "true"
     * string yields false.
     */
    val supportsSignupLive: LiveData<Boolean?> =
        configMapLive.map { m -> m[supportsSignupKey.key] as? Boolean ?: supportsSignupKey.defaultValue }
    val searchEnabledLive: LiveData<Boolean?> =
        configMapLive.map { m -> m[searchEnabledKey.key] as? Boolean ?: searchEnabledKey.defaultValue }
    val officePostalCodeRequiredLive: LiveData<Boolean?> =
        configMapLive.map { m -> m[officePostalCodeRequiredKey.key] as? Boolean ?: officePostalCodeRequiredKey.defaultValue }
    val officeSearchEnabledLive: LiveData<Boolean?> =
        configMapLive.map { m -> m[officeSearchEnabledKey.key] as? Boolean ?: officeSearchEnabledKey.defaultValue }
    /**
     * Set to true by whichever comes first, the two-second timer or a successful config reply;
     * nothing in this class sets it back to false.
     */
    val configLoadingLive = MutableLiveData(false)
    /**
     * Posted on any fetch error, timeouts included.
     */
    val configFailedLive = MutableLiveData(false)

    val isConfigLoaded get() = configState.hasConfig()

    companion object {
        val supportsSignupKey = ConfigKey("supportsSignup", false)
        val privacyUrlKey = ConfigKey("privacyUrl", "https://company.example/legal/privacy")
        val termsUrlKey = ConfigKey("termsUrl", "https://company.example/legal/terms")
        private val searchEnabledKey = ConfigKey("searchEnabled", false)
        private val officePostalCodeRequiredKey = ConfigKey("officePostalCodeRequired", false)
        private val officeSearchEnabledKey = ConfigKey("officeSearchEnabled", false)

        /** Run by ClearStateAction, the Action form of startConfigLoad's completion: like its `{}`, nothing. */
        @JvmStatic
        fun reserved() {}
    }

    fun buildEnvironmentLabel() = "${ResourceProvider.getString(AppResources.StringKeys.environmentLabel)} " + mvConfig.baseUrl

    /**
     * Returns the only handle to the whole chain, so the caller owns it and disposing it stops the
     * fetch. Errors end in IgnoreErrorConsumer only after fetchConfig has already reported them
     * through configFailedLive.
     */
    fun startConfigLoad(): Disposable {
        val hcpId = authState.hcpId
        val startTime = System.currentTimeMillis()
        // Lets the user proceed when the config has not arrived within two seconds
        val timerDisposable = Completable.timer(2, TimeUnit.SECONDS, Schedulers.computation())
            .subscribe(
                {
                    // Fires only if doFinally in fetchConfig has not disposed the timer first: a
                    // reply at 1500 ms cancels it, while a reply at 2500 ms comes after this has
                    // already posted.
                    LoggingService.debug("Two seconds elapsed and config is not loaded yet. Allowing user to proceed.")
                    configLoadingLive.postValue(true)
                },
                IgnoreTimerErrorConsumer)
        // A known hcpId is sent as is; otherwise HCP users first look up their country code, and
        // all other users fetch with no id.
        val configObservable = if (hcpId == null) {
            if (mvConfig.currentUser.isHCPUser()) {
                geoLocService.fetchCountryCode()
                    .onErrorResumeNext { thr ->
                        LoggingService.warn("Could not fetch country code", thr)
                        // A Completable turned into an Observable emits no items, so
                        // flatMapCompletable below never runs on this path and no country code is
                        // stored.
                        fetchConfig(null, startTime, timerDisposable).toObservable<String>()
                    }
                    .flatMapCompletable { countryCode ->
                        countryCodeLive.postValue(countryCode)
                        // resolveCountryCode falls back to this stored code when no hcpId is set.
                        configState.setCountryCode(countryCode)
                        fetchConfig(countryCode, startTime, timerDisposable)
                    }
            } else {
                fetchConfig(null, startTime, timerDisposable)
            }
        } else {
            fetchConfig(hcpId, startTime, timerDisposable)
        }
        return configObservable
            .subscribe({}, IgnoreErrorConsumer)
    }

    private fun fetchConfig(
        id: String?,
        startTime: Long,
        timerDisposable: Disposable
    ): Completable {
        // Runs when fetchConfig is called, before subscription, and re-enables a queue that the
        // timeout branch below may have switched off on an earlier attempt.
        apiRequestQueue.setEnabled(true)
        return loggingService.fetchConfig(id)
            .doOnNext { j ->
                val jsonStr = j.toString()
                // The config is stored and the environment rebuilt before observers are notified,
                // so anything reacting to configMapLive or configLoadingLive already sees the new
                // environment.
                val cmap = JsonConfigParser.parseConfig(jsonStr)
                configState.setConfig(cmap)
                configureEnvironment(cmap)
                configMapLive.postValue(cmap)
                configLoadingLive.postValue(true)
                val curTime = System.currentTimeMillis()
                LoggingService.info("Config succeeded after ${curTime - startTime} milliseconds")
            }
            .doOnError { thr ->
                if (thr is TimeoutError) {
                    apiRequestQueue.setEnabled(false)
                } else {
                    val curTime = System.currentTimeMillis()
                    LoggingService.error("Config endpoint failed after ${curTime - startTime} milliseconds", thr)
                }
                configFailedLive.postValue(true)
            }
            .doFinally { timerDisposable.dispose() }
            .ignoreElements()
    }

    /**
     * All three host values must be Strings; if any is missing or of another type, the current
     * environment is left as it is. The connect host and sandbox flag are carried over from the
     * environment that was active before the call.
     */
    private fun configureEnvironment(configMap: Map<String, Any?>) {
        val startEnv = environmentState.getCurrentEnvironment()
        val baseApiUrl = configMap["engageApiHost"]
        val baseHostUrl = configMap["engageBaseHost"]
        val baseRemoteCLMUrl = configMap["engageRemoteCLMHost"]
        if (!(baseRemoteCLMUrl is String && baseHostUrl is String && baseApiUrl is String)) {
            LoggingService.info("Could not configure environment from client config api, will not be able to join meetings or remote clm")
            return
        }
        val remoteCLMUrl = baseRemoteCLMUrl
        val hostUrl = baseHostUrl
        val apiUrl = baseApiUrl

        environmentState.setActiveEnvironment(
            EngageEnvironment(
                threadingEnvironment = Environment(
                    connectHost = startEnv.connectHost,
                    engageApiHost = apiUrl,
                    engageBaseHost = hostUrl,
                    isSandbox = startEnv.isSandbox,
                ),
                baseRemoteCLMHost = remoteCLMUrl
            )
        )

        LoggingService.info("Current environment configured from client config api")
    }


    /**
     * Prefers the hcpId when it is set and otherwise uses the country code stored in configState.
     */
    private fun resolveCountryCode() = authState.hcpId ?: configState.getCountryCode()

    /**
     * Attempt to retrieve the current value of a configuration key. In general, prefer using the getters on this
     * class, or, if necessary, use one of the observe methods so that the Activity can subscribe to the value and update
     * appropriately if the config changes. These methods will only return the currently known value which may be the default
     * if the values have not been loaded yet.
     */
    fun <T> getConfigValue(configKey: ConfigKey<T>): T {
        // Only null falls back to the default. A value of another type passes through this
        // unchecked cast, so the mismatch surfaces where the caller uses the result.
        val value = configState.getConfig()[configKey.key]
        return if (value == null) {
            configKey.defaultValue
        } else {
            value as T
        }
    }

    /**
     * Follows the same null rule as getConfigValue, but is derived from configMapLive, so it
     * re-emits for each posted config while observed.
     */
    fun <T> observeConfigValue(configKey: ConfigKey<T>): LiveData<T> = configMapLive.map {
        val value = it[configKey.key]
        if (value == null) {
            configKey.defaultValue
        } else {
            value as T
        }
    }

    /**
     * Unlike getConfigValue, a non-String value here also yields the default URL.
     */
    fun getPrivacyUrl(): String =
        (configState.getConfig()[privacyUrlKey.key] as? String) ?: privacyUrlKey.defaultValue

    fun getTermsUrl(): String =
        (configState.getConfig()[termsUrlKey.key] as? String) ?: termsUrlKey.defaultValue

    fun isSupportsSignup(): Boolean =
        (configState.getConfig()[supportsSignupKey.key] as? Boolean) ?: supportsSignupKey.defaultValue

    /**
     * Giving subscribe an error consumer keeps timer errors from reaching RxJava's global error
     * handler.
     */
    private object IgnoreTimerErrorConsumer : Consumer<Throwable> {
        override fun accept(thr: Throwable) {
            // ignored
        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(thr: Throwable) {
            // ignored
        }
    }

}
