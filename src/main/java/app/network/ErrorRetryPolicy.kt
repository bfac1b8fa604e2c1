package app.network

import com.android.volley.VolleyError
import io.reactivex.rxjava3.core.Observable

/**
 * Implementations live in the config state, which picks the active one for every request error the
 * handler passes on.
 */
interface ErrorRetryPolicy {

    fun reset()

    /**
     * Observes how the [error] of the [request] is handled.
     *
     * @param error the [VolleyError] that occurred
     * @param request the request that failed
     * @return the status of the error handling
     */
    fun observeErrorStatus(error: VolleyError?, request: VolleyRequest<*>): Observable<RequestState>
}
