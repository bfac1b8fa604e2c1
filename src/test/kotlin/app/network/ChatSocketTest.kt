package app.network

import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import com.velmeria.engage.framework.core.config.model.SocketEvent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat socket: after sign-in the app joins its user's events with joinuser and a server event reaches its stream. */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    @Test
    fun aSignedInRepJoinsAndReceivesAMessageEvent() {
        Backend.world
        Backend.signInRep("rep-1")
        val events = java.util.Collections.synchronizedList(mutableListOf<SocketEvent>())
        Backend.component.chatSocketManager.get().getChatEvents().subscribe { events += it }

        // Only a joined socket is in the user's room, so the event is sent until the join has happened.
        var tries = 0
        val event = Backend.await("a message event") {
            if (tries++ % 10 == 0) {
                Backend.server.chat.send("rep-1", "MSG", mapOf("channelId" to "chat-sock-1", "totalUnreadCount" to 3))
            }
            events.firstOrNull()
        }
        assertEquals("chat-sock-1", (event as SocketEvent.MessageEvent).channelId)
        assertEquals(3, event.totalUnreadCount)
    }
}
