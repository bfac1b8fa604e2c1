package app.home

import app.testing.AndroidKeyStoreProvider
import app.testing.Backend
import com.velmeria.engage.framework.core.config.model.SocketEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.socket.client.IO
import java.io.FileInputStream
import java.security.KeyStore
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import stubserver.Tls
import org.junit.BeforeClass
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
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeystore() = AndroidKeyStoreProvider.install()
    }

    @Test
    fun aRemoteClmStartReachesTheHcpsHome() {
        trustStubForSockets()
        val home = Backend.startSignedIn("hana@clinic.example")
        val received = AtomicReference<SocketEvent.RemoteClmEvent?>()
        home.chatEventService.remoteClmEvents().subscribe { received.set(it) }
        // The socket joins the user's room shortly after home opens; the rep starts again until the HCP is there.
        val pins = mutableListOf<String>()
        var sentAt = 0L
        val event = Backend.await("REMOTE_CLM_STARTED") {
            if (received.get() == null && System.currentTimeMillis() - sentAt > 2_000) {
                pins += Backend.server.startRemoteClm("rep-1", listOf("hcp-1"))
                sentAt = System.currentTimeMillis()
            }
            received.get()
        }
        assertTrue(event.pin in pins)
        assertEquals("Rita" to "Reyes", event.repFirstName to event.repLastName)
    }

    /**
     * The Socket.IO client's OkHttp keeps its own trust manager (the platform's, which under Robolectric does not
     * read the JVM trust store Tls sets): hand it one that trusts the stub, as Tls does for Volley.
     */
    private fun trustStubForSockets() {
        Backend.server
        val store = KeyStore.getInstance("PKCS12").apply { FileInputStream(Tls.trustStoreFile).use { load(it, Tls.PASSWORD.toCharArray()) } }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(context.socketFactory, trust).build()
        IO.setDefaultOkHttpWebSocketFactory(client)
        IO.setDefaultOkHttpCallFactory(client)
    }
}
