/*
 * Handles failed Volley requests by logging each failure, then either calling the request
 * listener's refreshThen on an unexpected 401 or passing the error to dispatchError. dispatchError
 * subscribes to the configured ErrorRetryPolicy, and StatusRetryConsumer turns its PENDING
 * emissions into onError calls on the request.
 */
package app.network

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import app.api.LoggingService
import app.api.LoginService
import app.di.providers.ConfigState
import app.di2.SecureKeyStore
import app.text.consumeDisposable
import app.text.toVolleyError
import com.android.volley.VolleyError
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class RequestErrorHandler @Inject constructor(
    val configState: ConfigState,
    val applicationKeyStore: SecureKeyStore
) {

    fun <T : Any> handleError(request: VolleyRequest<T>, error: VolleyError?) {
        val statusCode = error?.networkResponse?.statusCode
        val requestDispatcher = request.getListener()
        val url = request.getRequest().url
        val message = "API error occurred. Error: $error. Code: $statusCode. Request URL: $url"

        // A URL ending in "/logs" is written only to the Android log, never to LoggingService;
        // otherwise a null error is logged as a plain message.
        if (url.endsWith("/logs")) {
            Log.i("ENGAGE_CHAT_FRAMEWORK_LOGS", message)
        } else if (error != null) {
            LoggingService.logError(message, error)
        } else {
            LoggingService.logMessage(message)
        }

        // A 401 goes back to the request's dispatcher, unless the request itself
        // lists 401 among its status codes.
        if (requestDispatcher != null &&
            statusCode == 401 &&
            !request.getStatusCodes().contains(statusCode)) {

            val requestUrl = request.getRequest().url
            // Before the refresh, a 401 from a URL that LoginService reports as a login URL clears
            // every key in the secure key store.
            if (LoginService.isSalesforceLoginUrl(requestUrl)) {
                applicationKeyStore.clearAllKeys()
            }

            // Declared before assignment so the error and completion callbacks can dispose their
            // own subscription; a refresh failure is converted to a VolleyError and dispatched
            // like any other error.
            var subscription: Disposable? = null

            subscription = requestDispatcher.refreshThen(request)
                .subscribe(
                    { },
                    { dispatchError(request, it.toVolleyError()); subscription?.dispose() },
                    { subscription?.dispose() })
        } else {
            dispatchError(request, error)
        }
    }

    /**
     * Lets the [ErrorRetryPolicy] of the current [configState] handle the error.
     * Without a policy the error goes straight to [VolleyRequest.onError].
     */
    private fun <T> dispatchError(request: VolleyRequest<T>, error: VolleyError?) {
        // A missing apiErrorHandler makes the safe-call chain yield null, so the elvis branch
        // reports the error directly; otherwise the subscription is passed to consumeDisposable.
        configState.getFrameworkConfig().apiErrorHandler
            ?.observeErrorStatus(error, request)
            ?.subscribe(StatusRetryConsumer(request, error))
            ?.consumeDisposable() ?: request.onError(error)
    }

    /**
     * Sends the [error] to [VolleyRequest.onError] of the [request] when the reported
     * status is [RequestState.PENDING]; any other status is ignored.
     */
    class StatusRetryConsumer<T>(
        private val request: VolleyRequest<T>,
        private val error: VolleyError?
    ) : Consumer<RequestState> {

        override fun accept(errorHandledStatus: RequestState) {
            when (errorHandledStatus) {
                // Each PENDING emission calls onError again, so a policy that emits PENDING twice
                // reports the same error twice.
                RequestState.PENDING -> request.onError(error)
                else -> { /* do nothing */
                }
            }
        }
    }
}
