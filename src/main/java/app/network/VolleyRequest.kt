/*
 * Describes a Volley request wrapper, exposing its request, future, headers, accepted status
 * codes, optional dispatcher, and success and error callbacks.
 */
package app.network

import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture

interface VolleyRequest<T> {
    fun getListener(): RequestDispatcher?
    fun setListener(refresh: RequestDispatcher?)
    fun getFuture(): RequestFuture<T>
    fun getRequest(): Request<T>
    fun setHeaders(headers: Map<String, String>)
    fun getExtraHeaders(): Map<String, String>
    fun getStatusCodes(): Array<Int>

    fun onSuccess(response: T)
    /**
     * The error is nullable, so implementations must handle it being missing.
     */
    fun onError(error: VolleyError?)
}
