package app.network

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.annotation.VisibleForTesting as ForTesting
import app.di2.SecureKeyStore
import app.api.LoggingService
import app.di.providers.ConfigState
import app.di.providers.EnvironmentState

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.RetryPolicy
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import com.auth0.android.jwt.JWT

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for interacting with the REST API, providing methods for handling API requests,
 * managing authentication tokens, and processing responses and errors.
 *
 * This class serves as the central interface for API operations, handling concerns like
 * token management, request queuing, error handling, and retries on top of the
 * Volley networking library.
 */
@Singleton
open class ApiClient @Inject constructor(
    @ApplicationContext val context: Context,
    private val requestQueue: RequestQueue,
    private val environmentState: EnvironmentState,
    private val apiRequestErrorHandler: RequestErrorHandler,
    private val headerProvider: RequestHeaders,
    private val configState: ConfigState,
) {
    // Lazily create the key store
    private val authStore by lazy {
        // Lazy creation delays key store construction until first use, and keeps the overridable
        // factory from being called during construction.
        createAuthStore()
    }

    private val remoteLogger by lazy {
        // Lazy creation is needed because the logger is given this client and must not be built
        // while the constructor is still running.
        createRemoteLogger()
    }

    private var enabled = true

    companion object {
        const val TOKEN_PATH = "token"
        const val DEFAULT_DELAY = 0L

        private val RETRY_POLICIES = RetryPolicyFactory()
    }

    fun completeRemoteLogs(): Completable = remoteLogger.refresh()

    /**
     * Enables or disables the API client.
     * When disabled, API calls will return empty observables.
     *
     * @param toggledOn Boolean to enable or disable.
     */
    fun setEnabled(toggledOn: Boolean) {
        enabled = toggledOn
    }

    /**
     * Makes a JSON request to the API.
     */
    fun addJsonRequest(
        method: Int = Request.Method.GET,
        service: ServiceType = ServiceType.ApiService,
        version: Int,
        urlExtension: String,
        params: Map<String, String>? = null,
        queryString: String? = null,
        jsonRequest: JSONObject? = null,
        noRetry: Boolean = false,
        jpegRequest: ByteArrayOutputStream? = null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
        future: RequestFuture<JSONObject> = RequestFuture.newFuture(),
        overrideHeaders: Map<String, String> = mapOf(),
        fullUrl: String? = null,
    ): Observable<JSONObject> = if (!enabled) {
        // While disabled, requests are never built or queued; callers get an Observable that
        // completes without emitting.
        Observable.empty()
    } else {
        val fullUrl = fullUrl ?: buildServiceUrl(service, version, urlExtension, params, queryString)
        val request: VolleyRequest<JSONObject> = if (jpegRequest == null) {
            ExtendedJsonObjectRequest(
                method = method,
                url = fullUrl,
                jsonRequest = jsonRequest,
                requestErrorHandler = apiRequestErrorHandler,
                manuallyHandledErrorCodes = manuallyHandledErrorCodes,
                future = future,
                refresh = remoteLogger,
                responseHeaderHandler = createAuthHeaderHandler(),
                overrideHeaders,
            )
        } else {
            JpegRequest(
                url = fullUrl,
                jpegStream = jpegRequest,
                requestErrorHandler = apiRequestErrorHandler,
                manuallyHandledErrorCodes = manuallyHandledErrorCodes,
                future = future,
                refresh = remoteLogger,
                responseHeaderHandler = createAuthHeaderHandler(),
                overrideHeaders,
            )
        }
        // Log uploads made while the stored auth token is expired go to the remote logger's queue
        // instead of the network, so they are not sent with a stale token. With no stored token
        // the check is false and the request is sent directly.
        if (urlExtension == "logs" && isAuthTokenExpired()) {
            remoteLogger.refreshThen(request)
        } else {
            submitRequest(
                origRequest = request,
                origFuture = future,
                noRetry = noRetry,
            )
        }
    }

    /**
     * Makes a JSON request to the API, in the short form most services use.
     */
    fun request(
        requestType: Int,
        serviceType: ServiceType,
        version: Int,
        path: String,
        body: JSONObject? = null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
        queryParams: Map<String, String>? = null,
    ): Observable<JSONObject> = addJsonRequest(
        method = requestType,
        service = serviceType,
        version = version,
        urlExtension = path,
        params = queryParams,
        jsonRequest = body,
        manuallyHandledErrorCodes = manuallyHandledErrorCodes,
    )

    /**
     * Makes a JSON request to the API, in the form the chat services use; [fullUrl], when given,
     * is requested as it is instead of the URL built from the other arguments.
     */
    fun requestJson(
        method: Int,
        service: ServiceType,
        apiVersion: Int,
        path: String,
        params: Map<String, String>? = null,
        body: JSONObject? = null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
        fullUrl: String? = null,
    ): Observable<JSONObject> = addJsonRequest(
        method = method,
        service = service,
        version = apiVersion,
        urlExtension = path,
        params = params,
        jsonRequest = body,
        manuallyHandledErrorCodes = manuallyHandledErrorCodes,
        fullUrl = fullUrl,
    )

    /**
     * Makes an array request to the API.
     */
    fun addArrayRequest(
        method: Int = Request.Method.GET,
        service: ServiceType = ServiceType.ApiService,
        version: Int = 1,
        urlExtension: String,
        params: Map<String, String>? = null,
        queryString: String? = null,
        jsonRequest: JSONObject? = null,
        noRetry: Boolean = false,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
        future: RequestFuture<JSONArray> = RequestFuture.newFuture(),
        overrideHeaders: Map<String, String> = mapOf(),
    ): Observable<JSONArray> = if (!enabled) {
        Observable.empty()
    } else {
        val fullUrl = buildServiceUrl(service, version, urlExtension, params, queryString)
        submitRequest(
            origRequest = ExtendedJsonArrayRequest(
                method = method,
                url = fullUrl,
                jsonRequest = jsonRequest?.toString(),
                requestErrorHandler = apiRequestErrorHandler,
                manuallyHandledErrorCodes = manuallyHandledErrorCodes,
                future = future,
                refresh = remoteLogger,
                responseHeaderHandler = createAuthHeaderHandler(),
                overrideHeaders = overrideHeaders,
            ),
            origFuture = future,
            noRetry = noRetry,
        )
    }

    /**
     * Processes and executes a request.
     */
    private fun <T : Any> runRequest(
        request: VolleyRequest<T>,
        origFuture: RequestFuture<T>,
    ): Observable<T> = Observable.fromFuture(origFuture)
        .doOnSubscribe {
            // Headers are read at subscription time, not when the request is built, so a
            // resubscribed request picks up the headers current at that moment.
            request.setHeaders(headerProvider.allHeaders())

            val underlyingRequest = request.getRequest()

            // The request is queued only on subscribe. Until then the future never completes, so
            // an Observable that is never subscribed sends nothing.
            requestQueue.add(underlyingRequest)

            val logMessage = "Rest API request made: ${
                httpMethodName(underlyingRequest.method)} ${underlyingRequest.url}"

            // Requests to the logs endpoint are written only to the local Android log, which keeps
            // log uploads from producing more remote log entries.
            if (underlyingRequest.url.endsWith("/logs")) {
                Log.i("ENGAGE_CHAT_FRAMEWORK_LOGS", logMessage)
            } else {
                LoggingService.info(logMessage)
            }
        }
        .subscribeOn(Schedulers.io())

    private fun <T : Any> submitRequest(
        origRequest: VolleyRequest<T>,
        origFuture: RequestFuture<T>,
        noRetry: Boolean,
    ): Observable<T> {
        // The retry policy is set on the underlying Volley request before it is queued. Only GET
        // and DELETE get server-error retries; POST, PATCH and other methods never retry, even
        // when noRetry is false.
        origRequest.getRequest().setRetryPolicy(
            if (noRetry) {
                RETRY_POLICIES.noRetryPolicyOf()
            } else {
                when (origRequest.getRequest().method) {
                    Request.Method.GET -> RETRY_POLICIES.serverErrorRetryPolicyOf()
                    Request.Method.DELETE -> RETRY_POLICIES.serverErrorRetryPolicyOf()
                    else -> RETRY_POLICIES.noRetryPolicyOf()
                }
            },
        )
        return runRequest(origRequest, origFuture)
    }

    /**
     * Constructs the URL for token requests.
     */
    @ForTesting
    open fun getTokenUrl(): String = ServiceType.OpenApiService.getURIBuilder(
        1,
        environmentState.getCurrentEnvironment().connectHost,
    )
        .appendEncodedPath(TOKEN_PATH)
        .build()
        .toString()

    /**
     * Constructs a full URL for a service endpoint, optionally including query parameters.
     *
     * @param service The type of service.
     * @param version The API version.
     * @param urlExtension The path appended to the service URL.
     * @param params Optional map of query parameters.
     * @param queryString Optional raw query string.
     *
     * @return The constructed URL string.
     */
    private fun buildServiceUrl(
        service: ServiceType,
        version: Int,
        urlExtension: String,
        params: Map<String, String>?,
        queryString: String?,
    ): String {
        val uriBuilder = service.getURIBuilder(
            version,
            environmentState.getCurrentEnvironment().connectHost,
        )
            .appendEncodedPath(urlExtension)

        // A non-blank raw query string wins, and params are then ignored. A blank string falls
        // back to params, which appendQueryParameter encodes.
        if (!queryString.isNullOrBlank()) {
            uriBuilder.encodedQuery(queryString)
        } else if (params != null) {
            for (param in params) {
                // Add each query parameter, encoding as needed
                uriBuilder.appendQueryParameter(param.key, param.value)
            }
        }

        return uriBuilder.build().toString()
    }

    /**
     * Builds a complete URL from a domain path.
     *
     * @param path The relative or absolute path to append.
     * @return The constructed URL string.
     */
    @ForTesting
    fun buildUrlFromPath(path: String) = Uri.parse(
        "https://${environmentState.getCurrentEnvironment().connectHost}",
    )
        .buildUpon()
        .appendEncodedPath(path)
        .build()
        .toString()

    /**
     * Requests a new access token using the refresh token and client credentials.
     *
     * @return An observable that emits the token response.
     */
    fun refreshAccessToken(): Observable<JSONObject> {
        LoggingService.info("Auth - Refreshing access token")

        val future = RequestFuture.newFuture<JSONObject>()
        val secret = clientSecret
        val token = refreshToken

        // Only a missing refresh token aborts the refresh. Config reset runs before the error is
        // returned, so the caller sees the error after the reset has happened.
        if (token == null) {
            configState.getFrameworkConfig().apiErrorHandler?.reset()
            return Observable.error(IllegalStateException("Missing refresh token or client secret"))
        }

        // The logger is null here, so the token request is never routed through the remote logger.
        return runRequest(request = ExtendedJsonObjectRequest(
            method = Request.Method.POST,
            url = getTokenUrl(),
            jsonRequest = JSONObject().apply {
                put("clientSecret", secret)
                put("refreshToken", token)
            },
            requestErrorHandler = apiRequestErrorHandler,
            manuallyHandledErrorCodes = arrayOf(),
            future = future,
            refresh = null,
            responseHeaderHandler = createAuthHeaderHandler(),
            emptyMap(),
        ), origFuture = future).doOnNext { result ->
            storeRefreshToken(result)
            LoggingService.info("Auth - Refresh succeeded")
        }
    }

    /**
     * Executes a request whose results are handled by the caller.
     *
     * @param request The API request to execute.
     * @return An observable that emits the result of the request.
     */
    fun <T : Any> executeRequest(request: VolleyRequest<T>): Observable<T> {
        // these will be handled by the invoker
        request.setListener(null)

        return runRequest(request, request.getFuture())
    }

    /**
     * Invokes the configuration's reset handler, if one is set.
     */
    fun resetConfig() {
        configState.getFrameworkConfig().apiErrorHandler?.reset()
    }

    /**
     * The client secret is created as a 32-length key on first use and reused after that.
     */
    val clientSecret get() = authStore.getOrCreateKey(
        "API_CLIENT_SECRET",
        32,
    )

    val refreshToken get() = authStore.getKey("API_REFRESH_TOKEN")

    private fun isAuthTokenExpired(): Boolean {
        val rawToken = authStore.getKey("API_AUTH_TOKEN")

        // No stored token, or an empty one, is treated as not expired.
        return if (rawToken.isNullOrEmpty()) {
            false
        } else {
            // With a leeway of DEFAULT_DELAY (0 seconds), the token counts as expired exactly when
            // its expiry time has passed.
            JWT(rawToken).isExpired(DEFAULT_DELAY)
        }
    }

    fun storeRefreshToken(result: JSONObject) {
        if (result.has("refreshToken")) {
            authStore.putKey(
                "API_REFRESH_TOKEN",
                result.getString("refreshToken"),
            )
        }
    }

    @ForTesting
    open fun createAuthStore(): SecureKeyStore = SecureKeyStore(context)

    @ForTesting
    open fun createRemoteLogger(): RequestDispatcher = RequestDispatcher(this)

    /**
     * A fresh handler is built per request, and all of them share the same lazily created key
     * store.
     */
    private fun createAuthHeaderHandler(): ResponseHeaderListener = AuthHeaderHandler(authStore)

    /**
     * Methods without a mapping, such as PUT and HEAD, are logged as OTHER.
     */
    private fun httpMethodName(method: Int) = when (method) {
        Request.Method.DELETE -> "DELETE"
        Request.Method.GET -> "GET"
        Request.Method.PATCH -> "PATCH"
        Request.Method.POST -> "POST"
        else -> "OTHER"
    }

    /**
     * A factory class for creating retry policies for Volley API requests.
     *
     * A single instance is held by the companion object. The class provides three
     * main functions:
     * 1. Determine if an error is retryable
     * 2. Create a policy that doesn't perform any retries
     * 3. Create a policy that retries only on server errors
     */
    private class RetryPolicyFactory {
        /**
         * A retry policy that doesn't perform any retries.
         *
         * When a request fails with any error, this policy immediately throws the error
         * without attempting to retry the request.
         */
        private class NoRetryPolicy : RetryPolicy {
            /**
             * Returns the current timeout in milliseconds.
             * Always returns Volley's default timeout.
             */
            override fun getCurrentTimeout(): Int = DefaultRetryPolicy.DEFAULT_TIMEOUT_MS

            /**
             * Returns the current number of retry attempts.
             * Always returns 0 as no retry attempts are made.
             */
            override fun getCurrentRetryCount(): Int = 0

            /**
             * Called when a retry attempt fails.
             * Rethrows the error immediately without retrying.
             *
             * @param error The exception that caused the failure
             * @throws VolleyError The original error is always rethrown
             */
            override fun retry(error: VolleyError) {
                // Rethrowing on the first failure means Volley makes a single attempt only.
                throw error
            }
        }

        /**
         * A retry policy that automatically retries on server errors or timeouts.
         *
         * This policy uses exponential backoff with a maximum of 2 retry attempts.
         * It only retries if the error is determined to be retryable according to
         * isRetryableError().
         */
        private class ServerErrorRetryPolicy : DefaultRetryPolicy(
            2000, // Initial timeout in milliseconds
            2, // Maximum number of retry attempts
            1.5f, // backoff factor
        ) {
            /**
             * Attempts to retry the request if the error is retryable.
             *
             * @param error The exception that caused the failure
             * @throws VolleyError If the error is not retryable or if super.retry() throws
             */
            @Throws(VolleyError::class)
            override fun retry(error: VolleyError?) {
                // A null error is passed to the default policy. Any other error is retried only
                // when isRetryableError accepts it; anything else is rethrown at once, which ends
                // the request without another attempt.
                if (error == null || RETRY_POLICIES.isRetryableError(error)) {
                    super.retry(error)
                } else {
                    throw error
                }
            }
        }

        /**
         * Determines whether the given error is retryable.
         *
         * An error is considered retryable if it's either:
         * - A TimeoutError
         * - A 500 Internal Server Error
         *
         * @param error The VolleyError to check
         * @return true if the error is retryable, false otherwise
         */
        private fun isRetryableError(error: VolleyError): Boolean {
            // Only a timeout or an HTTP 500 counts as retryable. Other 5xx codes, and errors with
            // no network response, are not retried.
            return error is TimeoutError ||
                listOf(500).contains(error.networkResponse?.statusCode)
        }

        /**
         * Creates a retry policy that does not perform any retries.
         *
         * @return A NoRetryPolicy instance
         */
        fun noRetryPolicyOf(): RetryPolicy = NoRetryPolicy()

        /**
         * Creates a retry policy that retries on server errors or timeouts.
         *
         * @return A ServerErrorRetryPolicy instance
         */
        fun serverErrorRetryPolicyOf(): RetryPolicy = ServerErrorRetryPolicy()
    }
}
