package app.network

import app.testing.Backend
import com.velmeria.engage.framework.core.config.model.SocketEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Tokens

/**
 * The chat socket: after sign-in the app joins its user's events with joinuser and a server event reaches its
 * stream; a join the server refuses (an expired token) is made again once the token is refreshed.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {
    @Test
    fun aSignedInRepJoinsAndReceivesAMessageEvent() {
        Backend.world
        Backend.signInRep("rep-1")
        // totalUnreadCount is passed through to the event unchanged.
        val event = firstEvent(mapOf("channelId" to "chat-sock-1", "totalUnreadCount" to 3))
        assertEquals("chat-sock-1", (event as SocketEvent.MessageEvent).channelId)
        assertEquals(3, event.totalUnreadCount)
    }

    @Test
    fun aJoinRefusedForAnExpiredTokenIsMadeAgainWithARefreshedOne() {
        Backend.world
        Backend.signInRep("rep-1")
        val keys = Backend.component.secureKeyStore.get()
        // The stored token's claims, re-signed by the server with -60, so its signature holds but
        // it has already expired.
        val expired = Backend.server.tokens.signed(Tokens.claims(keys.getKey("API_AUTH_TOKEN")!!)!!, -60)
        keys.putKey("API_AUTH_TOKEN", expired)

        assertEquals("chat-sock-2", (firstEvent(mapOf("channelId" to "chat-sock-2")) as SocketEvent.MessageEvent).channelId)
        // The refresh stored a new auth token.
        assertNotEquals(expired, keys.getKey("API_AUTH_TOKEN"))
    }

    /** Subscribes to the app's chat events and sends a MSG event with [data] to rep-1 until one arrives. */
    private fun firstEvent(data: Map<String, Any?>): SocketEvent {
        // Synchronized because socket callbacks add events while the polling reads them.
        val events = java.util.Collections.synchronizedList(mutableListOf<SocketEvent>())
        Backend.component.chatSocketManager.get().getChatEvents().subscribe { events += it }
        // Only a joined socket is in the user's room, so the event is sent until the join has happened.
        var tries = 0
        return Backend.await("a message event") {
            // Sent on polls 0, 10, 20 and so on, so repeats are spaced out until the join lets one
            // through.
            if (tries++ % 10 == 0) Backend.server.chat.send("rep-1", "MSG", data)
            // Only the first event is returned; copies caused by resends are ignored.
            events.firstOrNull()
        }
    }
}
