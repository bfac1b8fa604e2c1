package app.home

import app.testing.Backend
import io.socket.client.IO
import java.io.FileInputStream
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLog
import stubserver.Tls

/** The app's chat socket against the stub, for tests that wait for socket events. */
internal object StubSockets {
    /**
     * The Socket.IO client's OkHttp keeps its own trust manager (the platform's, which under Robolectric does not
     * read the JVM trust store Tls sets): hand it one that trusts the stub, as Tls does for Volley.
     */
    fun trust() {
        Backend.server
        val store = KeyStore.getInstance("PKCS12").apply { FileInputStream(Tls.trustStoreFile).use { load(it, Tls.PASSWORD.toCharArray()) } }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        val client = OkHttpClient.Builder().sslSocketFactory(context.socketFactory, trust).build()
        IO.setDefaultOkHttpWebSocketFactory(client)
        IO.setDefaultOkHttpCallFactory(client)
    }

    /** True once the app's socket has joined its user's room (the app logs the joinuser answer). */
    fun joined() = ShadowLog.getLogsForTag("ENGAGE_LOGS").any { "joinuser event. Successful? true" in it.msg }
}
