/*
 * Volley POST that uploads JPEG bytes and parses the JSON reply into a JSONObject through
 * ResponseParser. It extends plain Request rather than a JSON request, so it supplies its own
 * body, content type and deliverResponse, which hands results to the RequestFuture. Errors go
 * through RequestErrorHandler as in the JSON request types.
 */
package app.network

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class JpegRequest(
    url: String?,
    jpegStream: ByteArrayOutputStream,
    private val requestErrorHandler: RequestErrorHandler,
    private val manuallyHandledErrorCodes: Array<Int>,
    private val future: RequestFuture<JSONObject>,
    private var refresh: RequestDispatcher?,
    private val responseHeaderHandler: ResponseHeaderListener,
    private val overrideHeaders: Map<String, String>
) : Request<JSONObject>(Request.Method.POST, url, future), VolleyRequest<JSONObject> {

    /**
     * The stream is copied once here, so bytes written to it after construction are not sent.
     */
    private var body = jpegStream.toByteArray()
    private val responseParser = ResponseParser()
    private var extraHeaders: Map<String, String> = emptyMap()

    override fun setListener(refresh: RequestDispatcher?) {
        this.refresh = refresh
    }

    override fun setHeaders(headers: Map<String, String>) {
        extraHeaders = headers
    }

    override fun getListener(): RequestDispatcher? = refresh

    override fun onError(error: VolleyError?) = super.deliverError(error)

    override fun deliverError(error: VolleyError?) = requestErrorHandler.handleError(this, error)

    override fun getRequest(): Request<JSONObject> {
        return this
    }

    override fun getExtraHeaders(): Map<String, String> = extraHeaders

    override fun getBody(): ByteArray {
        return body
    }

    override fun getBodyContentType(): String {
        return "image/jpeg"
    }

    /**
     * Content-Length is put after extraHeaders, so it replaces any length given there, while
     * overrideHeaders can still replace it; a 2048-byte body gives "2048".
     */
    override fun getHeaders(): MutableMap<String, String> =
        mutableMapOf<String, String>().apply {
            putAll(super.getHeaders())
            if (extraHeaders.isNotEmpty()) {
                putAll(extraHeaders)
            }
            put("Content-Length", body.size.toString())
            if (overrideHeaders.isNotEmpty()) {
                putAll(overrideHeaders)
            }
        }

    override fun getFuture(): RequestFuture<JSONObject> = future

    override fun getStatusCodes(): Array<Int> = manuallyHandledErrorCodes

    /**
     * Request leaves deliverResponse abstract; results go straight to the future, which is also
     * the error listener passed to the base constructor.
     */
    override fun deliverResponse(response: JSONObject?) {
        future.onResponse(response)
    }

    fun getOverrideHeaders(): Map<String, String> = overrideHeaders

    fun getResponseHeaderHandler(): ResponseHeaderListener = responseHeaderHandler

    override fun onSuccess(response: JSONObject) = deliverResponse(response)

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        // Headers are reported before parsing; there is no 204 case here, so an empty reply is
        // left to ResponseParser.
        responseHeaderHandler.handleHeaders(response.headers ?: mapOf())
        return responseParser.parseResponse(response) { JSONObject(it) }
    }
}
