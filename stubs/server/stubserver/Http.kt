// Stand-in part: the HTTP side of the stub backend (see StubServer.kt). REST, sign-in and web-page
// requests share the TLS port of the Socket.IO server, as the app reaches all of them on one host:
// this Netty handler takes every request that is not Socket.IO and hands it to the routes.
package stubserver

import io.netty.buffer.ByteBufUtil
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class Request(
    val method: String,
    /** The decoded path, e.g. /v1/api/user */
    val path: String,
    val query: Map<String, String>,
    /** Header names in lower case. */
    val headers: Map<String, String>,
    val body: ByteArray,
    /** https://host[:port] as the client addressed this server. */
    val origin: String,
) {
    fun header(name: String): String? = headers[name.lowercase()]
    val text: String get() = String(body, Charsets.UTF_8)
    val json: JSONObject by lazy {
        if (body.isEmpty()) JSONObject() else (JSONTokener(text).nextValue() as? JSONObject ?: JSONObject())
    }
    /** application/x-www-form-urlencoded body (OAuth token request). */
    val form: Map<String, String> by lazy {
        QueryStringDecoder("?" + text).parameters().mapValues { it.value.firstOrNull() ?: "" }
    }
}

class Response(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String = "application/json; charset=utf-8",
    val headers: MutableMap<String, String> = linkedMapOf(),
) {
    companion object {
        fun json(value: JSONObject, status: Int = 200) = Response(status, value.toString().toByteArray())
        fun json(value: JSONArray, status: Int = 200) = Response(status, value.toString().toByteArray())
        fun html(text: String) = Response(200, text.toByteArray(), "text/html; charset=utf-8")
        fun error(status: Int, code: String? = null) =
            json(JSONObject().apply { if (code != null) put("code", code) }, status)
        fun redirect(location: String) = Response(302, ByteArray(0), "text/plain").apply { headers["Location"] = location }
    }
}

@ChannelHandler.Sharable
class HttpHandler(private val handle: (Request) -> Response) : SimpleChannelInboundHandler<FullHttpRequest>() {
    override fun channelRead0(ctx: ChannelHandlerContext, msg: FullHttpRequest) {
        val decoder = QueryStringDecoder(msg.uri())
        val headers = msg.headers().associate { it.key.lowercase() to it.value }
        val request = Request(
            msg.method().name(), decoder.path(),
            decoder.parameters().mapValues { it.value.firstOrNull() ?: "" },
            headers, ByteBufUtil.getBytes(msg.content()),
            "https://" + (headers["host"] ?: "localhost"),
        )
        val response = try {
            handle(request)
        } catch (e: Exception) {
            e.printStackTrace()
            Response.json(JSONObject().put("code", "SERVER_ERROR").put("detail", e.toString()), 500)
        }
        val out = DefaultFullHttpResponse(
            HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(response.status), Unpooled.wrappedBuffer(response.body)
        )
        out.headers().set(HttpHeaderNames.CONTENT_TYPE, response.contentType)
        response.headers.forEach { (k, v) -> out.headers().set(k, v) }
        HttpUtil.setContentLength(out, response.body.size.toLong())
        val keepAlive = HttpUtil.isKeepAlive(msg)
        HttpUtil.setKeepAlive(out, keepAlive)
        val future = ctx.writeAndFlush(out)
        if (!keepAlive) future.addListener(ChannelFutureListener.CLOSE)
    }
}
