/*
 * Makes all callers that ask while an access-token refresh is running share that one refresh, and
 * holds their requests until it completes. A fresh refresh starts on the first call after the
 * previous one ends.
 */
package app.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import app.api.LoggingService
import app.text.statusCode
import javax.inject.Inject

class RequestDispatcher @Inject constructor(
    private val requestQueue: ApiClient,
) {
    // Refresh in progress, shared by all callers until it terminates
    private var cachedRefresh : Completable? = null

    /**
     * If the refresh fails, andThen never runs the request and the Observable fails with the
     * refresh error.
     */
    fun <T : Any> refreshThen(originalRequest: VolleyRequest<T>): Observable<T> {
        return getOrCreateRefresh()
            .andThen(requestQueue.executeRequest(originalRequest))
    }

    @Synchronized
    private fun getOrCreateRefresh() : Completable =
        cachedRefresh ?: createRefresh().also { cachedRefresh = it }

    fun refresh(): Completable {
        return getOrCreateRefresh()
    }

    /**
     * share() lets concurrent subscribers use one upstream refresh, and doAfterTerminate clears
     * the cache on success or error; a failure with a status code resets the config, one without
     * keeps the session.
     */
    @Synchronized
    private fun createRefresh() : Completable {
        return requestQueue.refreshAccessToken().doOnError { refreshError ->
            refreshError.statusCode?.also { statusCode ->
                LoggingService.error(
                    "Auth - Refresh failed with a $statusCode. Logging out " +
                        "user",
                    refreshError
                )
                requestQueue.resetConfig()
            } ?: run {
                LoggingService.warn(
                    "Auth - Refresh failed due to device resources being shut down causing issues reaching the server.  Maintaining " +
                        "user session",
                    refreshError
                )
            }
        }.doAfterTerminate { cachedRefresh = null }.share().ignoreElements().also { cachedRefresh = it }
    }
}
