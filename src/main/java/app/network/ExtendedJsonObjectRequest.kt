/*
 * Volley request for a JSONObject reply built on JsonObjectRequest, so body encoding and normal
 * parsing come from the base class. The RequestFuture receives results and errors. Errors first
 * pass through deliverError to the RequestErrorHandler. Headers are layered from the base, extra
 * and override maps.
 */
package app.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import app.text.RequestCallback

class ExtendedJsonObjectRequest(
    method: Int,
    url: String?,
    jsonRequest: JSONObject?,
    private val requestErrorHandler: RequestErrorHandler,
    private val manuallyHandledErrorCodes: Array<Int>,
    private val future: RequestFuture<JSONObject>,
    private var refresh: RequestDispatcher?,
    private val responseHeaderHandler: ResponseHeaderListener,
    private val overrideHeaders: Map<String, String>
) : JsonObjectRequest(method, url, jsonRequest, future, future),
    VolleyRequest<JSONObject> {

    private var extraHeaders: Map<String, String> = emptyMap()

    override fun setListener(refresh: RequestDispatcher?) {
        this.refresh = refresh
    }

    override fun setHeaders(headers: Map<String, String>) {
        extraHeaders = headers
    }

    override fun getListener(): RequestDispatcher? = refresh

    @RequestCallback
    override fun onError(error: VolleyError?) {
        // Uses the base delivery so the error reaches the future without looping back into
        // requestErrorHandler through the override below.
        super.deliverError(error)
    }

    override fun deliverError(error: VolleyError?) = requestErrorHandler.handleError(this, error)

    override fun getRequest(): Request<JSONObject> = this

    override fun getExtraHeaders(): Map<String, String> = extraHeaders

    /**
     * Each putAll overwrites same-named entries from earlier ones, so overrideHeaders beat
     * extraHeaders, which beat the base headers.
     */
    override fun getHeaders(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            putAll(super.getHeaders())
            if (extraHeaders.isNotEmpty()) {
                putAll(extraHeaders)
            }
            if (overrideHeaders.isNotEmpty()) {
                putAll(overrideHeaders)
            }
        }

    override fun getFuture(): RequestFuture<JSONObject> = future

    override fun getStatusCodes(): Array<Int> = manuallyHandledErrorCodes

    fun getOverrideHeaders(): Map<String, String> = overrideHeaders

    fun getResponseHeaderHandler(): ResponseHeaderListener = responseHeaderHandler

    /**
     * The inherited deliverResponse passes the object to the listener, which here is the future.
     */
    override fun onSuccess(response: JSONObject) = deliverResponse(response)

    @RequestCallback
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        // Reply headers go to the listener before the status check, so 204 replies report them
        // too; null headers become an empty map.
        responseHeaderHandler.handleHeaders(response.headers ?: mapOf())
        // No content: answer with an empty object
        return if (response.statusCode == 204) Response.success(
            JSONObject("{}"),
            HttpHeaderParser.parseCacheHeaders(response)
        ) else super.parseNetworkResponse(response)
    }
}
