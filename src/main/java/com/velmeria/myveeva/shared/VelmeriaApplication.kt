/*
 * Starts the app process: creates the AppHolder instance, loads the Android ID, builds and
 * initializes the chat framework from the injected AppConfig, begins config and environment
 * loading and, outside production, turns on WebView debugging. The lateinit fields must be
 * injected before onCreate runs, or the first read throws UninitializedPropertyAccessException.
 * handleError is the shared fallback for failed streams: no-connection failures get a fixed toast,
 * and anything else is logged, sent to Crashlytics and shown as a toast. showToast posts to the
 * main looper, so it can be called from background threads.
 */
package com.velmeria.myveeva.shared

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import android.widget.Toast
import com.android.volley.NoConnectionError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.account.ConfigRepository
import app.api.EnvironmentService
import app.api.LoggingService
import app.catalog.AppVersionHeader
import app.catalog.EngageDomain
import app.chat4.ApiVersion
import app.chat4.ChatManager
import app.chat4.ClientEvent
import app.chat4.EngageConfig
import app.chat4.ProtocolInfo
import app.config.AppConfig
import app.config.ErrorResponseHandler
import app.config.factory.PreferencesMigrator
import app.network.ErrorRetryPolicy
import app.text.DeviceInfo
import app.text.ResourceProvider
import app.text.consumeDisposable
import app.text.findCause
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.core.AppHolder

open class VelmeriaApplication : Application() {
    @Inject
    lateinit var migrateStateToFramework: PreferencesMigrator

    @Inject
    lateinit var clientConfigRepository: ConfigRepository

    @Inject
    lateinit var mvConfig: AppConfig

    @Inject
    lateinit var envService: EnvironmentService

    @Inject
    lateinit var engageChatFramework: ChatManager

    @Inject
    lateinit var apiErrorHandler: ErrorResponseHandler

    override fun onCreate() {
        super.onCreate()
        AppHolder.instance = AppHolder(this)
        DeviceInfo.loadAndroidId(this)
        // The chat framework is initialized before loading starts, using the same mvConfig that
        // the launch log line reads below.
        createChatFramework()
        loadEnvironments()
        enableWebViewDebugging()
        LoggingService.info("${mvConfig.locale} application launched - v${mvConfig.baseUrl} (${mvConfig.timeoutSeconds})")
    }

    fun loadEnvironments() {
        // The saved environment, else the one matching the saved domain, else the default; every call needs one.
        clientConfigRepository.environmentState.selectEnvironment(null)
        // The load runs as fire-and-forget; consumeDisposable takes over its subscription.
        clientConfigRepository.startConfigLoad()
            .consumeDisposable()

        envService.fetchEnvironments()
            .subscribe({ availableEnvironments ->
                LoggingService.info("Environment manifest loaded")
                // postValue can be called from the background thread that delivers the manifest,
                // and LiveData hands the value to observers on the main thread.
                clientConfigRepository.environmentsLive.postValue(availableEnvironments)
            }, EnvironmentLoadErrorConsumer.instance)
            .consumeDisposable()
    }

    fun createChatFramework() {
        createFramework(this, engageChatFramework, mvConfig, apiErrorHandler = apiErrorHandler)
    }

    fun enableWebViewDebugging() {
        if (!mvConfig.isProduction)
            try {
                WebView.setWebContentsDebuggingEnabled(true)
            } catch (ex: Exception) {
                LoggingService.debug("Could not configure webviews for debugging", ex)
            }
    }

    fun handleError(ex: Throwable) {
        // Connection failures return here, so they never reach Crashlytics or the generic message.
        if (handleNotConnected(ex)) return

        // Generic unhandled error handling
        LoggingService.warn("Unhandled observable error", ex)
        FirebaseCrashlytics.getInstance().recordException(ex);
        // Production users see the generic string resource, while other builds show the raw
        // exception message, or toString when the message is null.
        val errorMessage = if (mvConfig.isProduction) {
            ResourceProvider.getString(AppResources.StringKeys.generic_error)
        } else {
            ex.message ?: ex.toString()
        }
        showToast(errorMessage);
    }

    fun handleNotConnected(ex: Throwable): Boolean {
        // Returns true when any one holds: ex is a NoConnectionError; findCause with
        // NoConnectionErrorFilter returns non-null; ex is an IllegalStateException whose message
        // is exactly "Not connected"; or findCause finds an IllegalStateException and ex's direct
        // cause has that message.
        if ((ex is NoConnectionError ||
                    ex.findCause(NoConnectionErrorFilter.instance) != null) ||
            (ex is IllegalStateException && ex.message == "Not connected") ||
            (ex.findCause(IllegalStateErrorFilter.instance) != null && ex.cause?.message == "Not connected")
        ) {
            val message = getString(AppResources.StringKeys.not_connected_error)
            showToast(message)
            return true
        } else {
            return false
        }
    }

    fun showToast(message: String) {
        // A Toast has to be shown from a Looper thread, so the call is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A single shared instance, made through the private constructor, serves as the error callback
     * for each environment fetch.
     */
    private class EnvironmentLoadErrorConsumer private constructor() : Consumer<Throwable> {
        companion object {
            val instance = EnvironmentLoadErrorConsumer()
        }

        override fun accept(error: Throwable) {
            LoggingService.error("Failed to get environments", error)
        }
    }

    /**
     * Returns the error cast to NoConnectionError, or null when it is some other type, for use as
     * the findCause predicate.
     */
    private class NoConnectionErrorFilter private constructor() : (Throwable) -> Throwable? {
        companion object {
            val instance = NoConnectionErrorFilter()
        }

        override fun invoke(error: Throwable): Throwable? {
            return error as? NoConnectionError
        }
    }

    private class IllegalStateErrorFilter private constructor() : (Throwable) -> Throwable? {
        companion object {
            val instance = IllegalStateErrorFilter()
        }

        override fun invoke(error: Throwable): Throwable? {
            return error as? IllegalStateException
        }
    }


    companion object {
        fun createFramework(
            context: Context,
            engageChatFramework: ChatManager,
            mvConfig: AppConfig,
            publishClientEvents: Observable<ClientEvent> = PublishSubject.create(),
            apiErrorHandler: ErrorRetryPolicy
        ): EngageConfig {
            // Production builds use the ENGAGE_PROD domain, and all others use ENGAGE_DEV. HCP
            // users send the HCP version header, and all others send REP. The API and protocol
            // versions are fixed.
            val engageConfig = EngageConfig(
                experienceType = mvConfig.currentUser,
                null,
                baseUrl = mvConfig.baseUrl,
                timeoutSeconds = mvConfig.timeoutSeconds,
                domain = if (mvConfig.isProduction == true)
                    EngageDomain.ENGAGE_PROD
                else
                    EngageDomain.ENGAGE_DEV,
                appVersionHeader = if (mvConfig.currentUser.isHCPUser())
                    AppVersionHeader.HCP
                else
                    AppVersionHeader.REP,
                apiVersion = ApiVersion.V4_0,
                protocolInfo = ProtocolInfo.V1_0,
                isProduction = mvConfig.isProduction,
                publishClientEvents = publishClientEvents,
                apiErrorHandler = apiErrorHandler
            )

            // The framework is initialized with the config before the config is returned, so
            // callers get a config that is already in use.
            engageChatFramework.initialize(context, engageConfig)
            return engageConfig
        }

        @JvmStatic
        fun noOp() {}
    }
}
