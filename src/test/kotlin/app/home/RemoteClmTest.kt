package app.home

import app.testing.Backend
import com.velmeria.engage.framework.core.config.model.SocketEvent
import org.junit.Assert.assertEquals
import java.util.concurrent.atomic.AtomicReference
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 46, as far as the code takes it: a rep's remote CLM start reaches a signed-in HCP's home shell over the
 * socket with its pin and the rep's name; the home shell hands it to the navigator (whose meeting calls are no-ops
 * in this app's NavigationConfigImpl).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteClmTest {
    @Test
    fun aRemoteClmStartReachesTheHcpsHome() {
        val home = Backend.startSignedIn("hana@clinic.example")
        val received = AtomicReference<SocketEvent.RemoteClmEvent?>()
        // Subscribed before the start is sent so the event is not missed. AtomicReference, because
        // the callback may run on another thread than the test.
        home.chatEventService.remoteClmEvents().subscribe { received.set(it) }
        // Only a joined socket is in the user's room, so the start has to wait for the join.
        Backend.await("the socket joined") { StubSockets.joined().takeIf { it } }
        val pin = Backend.server.startRemoteClm("rep-1", listOf("hcp-1"))
        val event = Backend.await("REMOTE_CLM_STARTED") { received.get() }
        assertEquals(pin, event.pin)
        // The pair checks both names in one assertion.
        assertEquals("Rita" to "Reyes", event.repFirstName to event.repLastName)
    }
}
