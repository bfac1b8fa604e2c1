/*
 * Volley request that sends a string body and turns the reply into a JSONArray. The RequestFuture
 * given at construction receives both results and errors. Before an error reaches the future,
 * deliverError hands it, with this request, to the RequestErrorHandler. Outgoing headers are
 * layered from Volley's own, the per-request extra headers and the fixed override headers.
 */
package app.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.android.volley.toolbox.RequestFuture
import org.json.JSONArray
import app.text.RequestCallback

class ExtendedJsonArrayRequest(
    method: Int,
    url: String?,
    jsonRequest: String?,
    private val requestErrorHandler: RequestErrorHandler,
    private val manuallyHandledErrorCodes: Array<Int>,
    private val future: RequestFuture<JSONArray>,
    private var refresh: RequestDispatcher?,
    private val responseHeaderHandler: ResponseHeaderListener,
    private val overrideHeaders: Map<String, String>
) : JsonRequest<JSONArray>(method, url, jsonRequest, future, future),
    VolleyRequest<JSONArray> {

    private val responseParser = ResponseParser()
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
        // Calls the base delivery, not the override below, so the error goes straight to the
        // future; calling deliverError here would hand it back to requestErrorHandler.
        super.deliverError(error)
    }

    override fun deliverError(error: VolleyError?) = requestErrorHandler.handleError(this, error)

    override fun getRequest(): Request<JSONArray> = this

    override fun getExtraHeaders(): Map<String, String> = extraHeaders

    /**
     * Later puts win on duplicate names (base, then extraHeaders, then overrideHeaders), so a
     * header set in both extraHeaders and overrideHeaders ends with the override's value.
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

    override fun getFuture(): RequestFuture<JSONArray> = future

    override fun getStatusCodes(): Array<Int> = manuallyHandledErrorCodes

    fun getOverrideHeaders(): Map<String, String> = overrideHeaders

    fun getResponseHeaderHandler(): ResponseHeaderListener = responseHeaderHandler

    @RequestCallback
    override fun onSuccess(response: JSONArray) = deliverResponse(response)

    @RequestCallback
    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONArray> {
        // Runs for every reply, 204 included, before any parsing; a null header map is passed on
        // as an empty one.
        responseHeaderHandler.handleHeaders(response.headers ?: mapOf())
        // No content: answer with an empty array
        if (response.statusCode == 204) {
            // Built here because a 204 reply has no body for JSONArray to parse; cache headers are
            // still taken from the reply.
            return Response.success(
                JSONArray("[]"),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        }
        return responseParser.parseResponse(response) { JSONArray(it) }
    }
}
