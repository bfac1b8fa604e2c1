// Stand-in part: the backend's Socket.IO chat events (see StubServer.kt). A client sends
// joinuser {token} and gets joinuser {joined}; after that it receives "message" events
// {type, data} for its user, sent by the REST calls that cause them (Api.kt). jointoken {token}
// joins that topic's room.
package stubserver

import com.corundumstudio.socketio.SocketIOServer

class Chat(private val server: SocketIOServer, private val tokens: Tokens) {

    init {
        server.addEventListener("joinuser", Map::class.java) { client, data, _ ->
            val claims = tokens.verify(data?.get("token") as? String)
            val user = claims?.optString("sub")
            if (user != null) client.joinRoom(room(user))
            client.sendEvent("joinuser", mapOf("joined" to (user != null)))
        }
        server.addEventListener("jointoken", Map::class.java) { client, data, _ ->
            (data?.get("token") as? String)?.let { client.joinRoom("topic:$it") }
        }
    }

    private fun room(user: String) = "user:$user"

    fun send(user: String, type: String, data: Map<String, Any?>) {
        server.getRoomOperations(room(user)).sendEvent("message", mapOf("type" to type, "data" to data))
    }
}
