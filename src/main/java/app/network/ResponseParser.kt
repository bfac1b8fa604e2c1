/*
 * Turns a raw Volley response into a typed Response: it decodes the body as text and passes it to
 * a mapper supplied by the caller, keeping the cache headers.
 */
package app.network

import app.text.ExperimentalTextApi
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

@ExperimentalTextApi
internal class ResponseParser {

    fun <R> parseResponse(
        response: NetworkResponse,
        mapper: (String) -> R
    ): Response<R> {
        return try {
            // The charset comes from the Content-Type header and falls back to utf-8 when none is
            // named.
            val charset = Charset.forName(
                HttpHeaderParser.parseCharset(response.headers, "utf-8")
            )
            Response.success(
                mapper(String(response.data, charset)),
                HttpHeaderParser.parseCacheHeaders(response)
            )
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        }
    }
}
