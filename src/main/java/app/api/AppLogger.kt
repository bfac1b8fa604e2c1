package app.api

import android.annotation.SuppressLint
import android.util.Log
import app.chat4.FrameworkEvent
import app.di.providers.ConfigState
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.getIntOrNull
import app.text.DeviceInfo
import app.text.ExperimentalTextApi
import app.text.consumeDisposable
import app.text.findCause
import app.text.nextUnit
import brand.error.BrandDataException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

/**
 * Logger to send Android app logs. These logs are pushed to the server as pending logs in a background thread.
 */
@Singleton
open class LoggingService @Inject constructor(val requestQueue: ApiClient, private val configState: ConfigState) {
    companion object {
        const val CONFIG_LOG_TYPE = "config"
        const val LOGS_LOG_TYPE = "logs"
        const val DEFAULT_LOG_TYPE = "android"
        const val LOG_TAG = "LOGGINGSERVICE"

        private var instance: AppLogger? = null

        fun getInstance() = instance

        fun setInstance(loggingService: AppLogger) {
            this.instance = loggingService
        }

        fun logInfo(message: String?) {
            getInstance()?.log(LogLevel.INFO, message)
        }

        fun logInfoImmediately(message: String?) {
            getInstance()?.logImmediately(LogLevel.INFO, message)
        }

        fun logInfoThrowable(message: String?, th: Throwable) {
            getInstance()?.logWithThrowable(LogLevel.INFO, message, th)
        }

        inline fun logError(message: String?) {
            getInstance()?.log(LogLevel.ERROR, message)
        }

        fun logErrorThrowable(message: String?, th: Throwable) {
            getInstance()?.logWithThrowable(LogLevel.ERROR, message, th)
        }

        fun logDebug(message: String?) {
            getInstance()?.log(LogLevel.DEBUG, message)
        }

        fun logDebugThrowable(message: String?, th: Throwable) {
            getInstance()?.logWithThrowable(LogLevel.DEBUG, message, th)
        }

        inline fun logWarning(message: String?) {
            getInstance()?.log(LogLevel.WARNING, message)
        }

        fun logWarningThrowable(message: String?, th: Throwable) {
            getInstance()?.logWithThrowable(LogLevel.WARNING, message, th)
        }

        @ExperimentalTextApi
        fun logRemote(message: String, logType: String) {
            getInstance()?.logRemote(message, logType)
        }

        /** The static helpers, for callers that use them as an instance. */
        val shared: Companion get() = this

        fun logWithType(message: String, logType: String) = logRemote(message, logType)

        fun logEvent(message: String?) = logInfo(message)

        fun logEvent(message: String, logType: String) = logRemote(message, logType)

        fun log(message: String?) = logInfo(message)

        fun logMessage(message: String?) = logInfo(message)

        fun info(message: String?, th: Throwable? = null) = logLevel(LogLevel.INFO, message, th)

        fun debug(message: String?, th: Throwable? = null) = logLevel(LogLevel.DEBUG, message, th)

        fun d(message: String?, th: Throwable? = null) = logLevel(LogLevel.DEBUG, message, th)

        fun warn(message: String?, th: Throwable? = null) = logLevel(LogLevel.WARNING, message, th)

        fun warning(message: String?, th: Throwable? = null) = logLevel(LogLevel.WARNING, message, th)

        fun error(message: String?, th: Throwable? = null) = logLevel(LogLevel.ERROR, message, th)

        fun exception(message: String?, th: Throwable) = logLevel(LogLevel.ERROR, message, th)

        fun logError(message: String?, th: Throwable?) = logLevel(LogLevel.ERROR, message, th)

        fun logWarning(message: String?, th: Throwable?) = logLevel(LogLevel.WARNING, message, th)

        fun logDebug(message: String?, th: Throwable?) = logLevel(LogLevel.DEBUG, message, th)

        fun logValidationError(message: String?) = logError(message)

        fun logRepCardError(message: String?) = logError(message)

        private fun logLevel(level: LogLevel, message: String?, th: Throwable?) {
            val logger = getInstance() ?: return
            if (th == null) logger.log(level, message) else logger.logWithThrowable(level, message, th)
        }
    }

    enum class LogLevel(val levelString: String) { DEBUG("DEBUG"), INFO("INFO"), ERROR("ERROR"), WARNING("WARNING") }

    // Model of a pending frontend log
    data class PendingLog(
        val timestamp: OffsetDateTime,
        val level: LogLevel,
        val msg: String,
        val deviceId: String,
        val callerInfo: StackTraceElement?,
        val logType: String
    ) {
        fun toJson(): JSONObject = JSONObject().apply {
            put("timestamp", timestamp.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            put("level", level.levelString)
            put("msg", msg)
            put("deviceId", deviceId)
            put("logger", logType)
            put("loc", "${callerInfo?.fileName}:${callerInfo?.lineNumber}")
        }
    }

    /**
     * Wait for a given number of logs to come in before pushing to the backend
     */
    private var flushCount = AtomicInteger(100)

    /**
     * Wait for a given number ms after the last log comes in before pushing to the backend
     */
    private var flushDelayMillis = AtomicInteger(5000)

    // Holds client-side log references
    private val pendingLogs = AtomicReference<List<PendingLog>>(listOf())

    fun removePendingLogs(removedLogs: Set<PendingLog>) {
        // Atomic update so a concurrent enqueue between read and write is not lost; removal
        // compares by data-class equality, so any pending duplicate of a pushed log is removed
        // too.
        pendingLogs.updateAndGet { logs ->
            logs.filter { log -> log !in removedLogs }
        }
    }

    fun enqueueLog(pendingLog: PendingLog, immediate: Boolean) {
        val currentLogs = pendingLogs.updateAndGet { logs -> logs + listOf(pendingLog) }

        // An immediate push still falls through to the count check, so the same snapshot can be
        // sent twice when both apply.
        if (immediate) {
            pushPendingLogs(currentLogs)
        }

        // Push once exactly flushCount logs are pending
        if (currentLogs.size == flushCount.get()) {
            pushPendingLogs(currentLogs)
        }

        // Bump the throttled event. If this doesn't get bumped within flushDelayMillis ms, we'll trigger a push
        synchronized(flushTrigger) {
            flushTrigger.nextUnit()
        }
    }

    // Emits on every enqueued log; drives the throttled push
    private val flushTrigger = PublishSubject.create<Unit>()

    private var timerSubscription: Disposable? = null

    /**
     * Each construction overwrites the shared instance, so the static helpers always use the most
     * recently created logger and do nothing before one exists.
     */
    init {
        instance = this
    }

    /**
     * The throwable is only a cheap way to get the current stack; the first frame whose class is
     * not the excluded prefix is taken as the caller, and null results when every frame matches.
     */
    fun findCallerFrame() = IOException()
        .stackTrace
        .firstOrNull { !it.className.startsWith("com.velmeria.engage.framework.core.api.service.LoggingService") }

    @ExperimentalTextApi
    fun findErrorCaller(th: Throwable) = th.findCause { thCandidate: Throwable ->
        thCandidate
            .stackTrace
            .firstOrNull {
                it.fileName != null && it.className.contains("com.velmeria")
            }
    } ?: th.stackTrace.firstOrNull()

    fun currentPendingLogs(): List<PendingLog> = pendingLogs.get()

    /**
     * Request configuration from server (e.g., number of logs to flush, after num or after elapsed time?)
     */
    @SuppressLint("HardwareIds")
    open fun fetchConfig(countryCode: String?): Observable<JSONObject> {
        val paramMap = mutableMapOf<String, String>()
        if (countryCode != null) {
            paramMap.put("countryCode", countryCode)
        }
        val configRequest = requestQueue
            .addJsonRequest(
                0,
                ServiceType.OpenApiService,
                1,
                "config",
                paramMap,
            )
            // Apply config settings
            .doOnNext { json ->
                flushCount.set(json.getIntOrNull("androidLogFlushCount") ?: flushCount.get())
                flushDelayMillis.set(json.getIntOrNull("androidLogFlushDelay") ?: flushDelayMillis.get())
            }
            // Fall back to the defaults when the config cannot be fetched
            .onErrorResumeNext { e ->
                Log.e(LOG_TAG, "Could not get config for logs, using defaults", e)
                Observable.empty<JSONObject>()
            }

        // Register calls to flush and put log push after flushDelayMillis timeout between logs
        val throttledPush =
            flushTrigger
                .throttleWithTimeout(
                    flushDelayMillis.get().toLong(),
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                )
                .subscribe({ pushPendingLogs() }, { e ->
                    Log.e(LOG_TAG, "Could not push pending logs", e)
                })
        // Replaces any earlier throttle subscription so repeated config fetches do not stack
        // several timers pushing the same logs.
        synchronized(this) {
            timerSubscription?.dispose()
            timerSubscription = throttledPush
        }

        return configRequest
    }

    /**
     * Build and enqueue a log to be pushed when the configured count/delay is reached
     */
    fun log(level: LogLevel, message: String?) {
        logInternal(level, message, findCallerFrame())
    }

    /**
     * Logs message immediately.
     * Note: this is more expensive in terms of battery/network than using the standard log.log(). Use sparingly.
     */
    @ExperimentalTextApi
    fun logImmediately(level: LogLevel, message: String?) = logInternal(level, message, findCallerFrame(), true)

    @ExperimentalTextApi
    fun logWithThrowable(level: LogLevel, message: String?, th: Throwable) =
        logInternal(level, "$message; $th", findErrorCaller(th))

    @ExperimentalTextApi
    fun logRemote(message: String, logType: String) =
            logInternal(LogLevel.INFO, message, findCallerFrame(), false, logType)

    /**
     * Writes the message to logcat, forwards it as a framework event and queues it for the server
     */
    open fun logInternal(
        level: LogLevel, message: String?, callerInfo: StackTraceElement?,
        immediate: Boolean = false, logType: String = DEFAULT_LOG_TYPE
    ) {
        // A null message is replaced with a placeholder so the log still has a non-null msg for
        // JSON and events.
        val msg = message ?: "__empty__"
        val logcatMsg = "$msg\n$callerInfo"
        when (level) {
            LogLevel.ERROR -> Log.e("ENGAGE_LOGS", logcatMsg)
            LogLevel.WARNING -> Log.w("ENGAGE_LOGS", logcatMsg)
            LogLevel.INFO -> Log.i("ENGAGE_LOGS", logcatMsg)
            else -> Log.d("ENGAGE_LOGS", logcatMsg)
        }
        // Do not send log-events to ourselves
        if (callerInfo?.methodName != "sendFrameworkEvent")
            try {
                configState.getEventDispatcher().sendEvent(FrameworkEvent.LogEvent(level, msg))
            } catch (e: BrandDataException) {
                // Ignored
            }
        // Without a caller frame the message only reaches logcat and the event dispatcher; nothing
        // is queued for the server.
        if (callerInfo == null) {
            return
        }
        val builtLog = PendingLog(
            OffsetDateTime.now(ZoneOffset.UTC),
            level,
            msg,
            DeviceInfo.androidId,
            callerInfo,
            logType
        )
        enqueueLog(builtLog, immediate)
    }

    /**
     * Pushes logs from provided array to the server as a background fire-and-forget thread.
     * If [logsToPush] is not specified, the current list of pending logs is retrieved
     */
    fun pushPendingLogs(logsToPush: List<PendingLog>? = null) {
        // Snapshot as a set so removal after a successful push drops exactly these entries; logs
        // enqueued meanwhile stay pending. Equal data-class logs collapse into one entry here.
        val logSet = (logsToPush ?: currentPendingLogs()).toHashSet()

        if (logSet.isEmpty()) {
            // No logs, nothing to do
            return
        }

        val logRequest = requestQueue
            .addJsonRequest(
                1,
                ServiceType.OpenApiService,
                1,
                LOGS_LOG_TYPE,
                null,
                null,
                JSONObject().apply { put("logs", JSONArray(logSet.map { it.toJson() })) },
                errorCodesToIgnore = arrayOf(412)
            )
            .ignoreElements()
            .subscribe({ removePendingLogs(logSet) }, { e ->
                Log.e(LOG_TAG, "Could not push pending logs", e)
            })

        logRequest.consumeDisposable()
    }
}

/** The logger is reached under these names too. */
typealias AppLogger = LoggingService

typealias Logger = LoggingService
