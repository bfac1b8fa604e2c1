// Stand-in part: the TLS certificate of the stub backend (see StubServer.kt). The app's URL rules fix
// https, so the stub speaks TLS with a self-signed certificate made here at first start by the JDK's
// own keytool. The test side (never the app's code) trusts it through installAsJvmDefault().
package stubserver

import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object Tls {
    const val PASSWORD = "stubserver"
    private const val ALIAS = "stub"

    /** Directory of the key store and trust store; set stubserver.tls.dir to move it. */
    val dir: File = File(System.getProperty("stubserver.tls.dir", "target/stub-server"))
    val keyStoreFile = File(dir, "stub-key.p12")
    val trustStoreFile = File(dir, "stub-trust.p12")

    /** Names the certificate covers: localhost, the loopback address and what stubserver.hosts adds. */
    private val names: List<String>
        get() = listOf("dns:localhost", "dns:*.localhost", "ip:127.0.0.1") +
            System.getProperty("stubserver.hosts", "").split(',').filter { it.isNotBlank() }
                .flatMap { listOf("dns:${it.trim()}", "dns:*.${it.trim().substringAfter('.')}") }

    private var made = false

    /** Makes the key pair and certificate once per JVM, and the trust store holding that certificate. */
    @Synchronized
    fun ensureStores() {
        if (made) return
        dir.mkdirs()
        keyStoreFile.delete()
        trustStoreFile.delete()
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val cert = File(dir, "stub.crt")
        run(keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
            "-dname", "CN=localhost", "-ext", "SAN=" + names.distinct().joinToString(","),
            "-keystore", keyStoreFile.path, "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD)
        run(keytool, "-exportcert", "-alias", ALIAS, "-keystore", keyStoreFile.path, "-storetype", "PKCS12",
            "-storepass", PASSWORD, "-rfc", "-file", cert.path)
        run(keytool, "-importcert", "-noprompt", "-alias", ALIAS, "-file", cert.path, "-keystore",
            trustStoreFile.path, "-storetype", "PKCS12", "-storepass", PASSWORD)
        made = true
    }

    private fun run(vararg cmd: String) {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw IllegalStateException("keytool failed: $out")
    }

    /** An SSLContext that trusts the stub's certificate only. */
    fun trustingContext(): SSLContext {
        ensureStores()
        val ks = KeyStore.getInstance("PKCS12")
        FileInputStream(trustStoreFile).use { ks.load(it, PASSWORD.toCharArray()) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(ks)
        return SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }.also { trustManagers = tmf.trustManagers }
    }

    private var trustManagers = arrayOf<javax.net.ssl.TrustManager>()

    /**
     * For the test harness: makes this JVM trust the stub, through the trust-store system properties
     * and the default SSLContext (HttpsURLConnection, which Volley uses); and the Socket.IO client's default
     * OkHttp client (under Robolectric OkHttp takes Conscrypt's trust manager, which the trust-store
     * properties did not reach here, and the library keeps the client the app's first connection made), as the library's
     * default (a one-minute read timeout) but trusting the stub.
     */
    fun installAsJvmDefault() {
        ensureStores()
        System.setProperty("javax.net.ssl.trustStore", trustStoreFile.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val context = trustingContext()
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        val client = okhttp3.OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES)
            .sslSocketFactory(context.socketFactory, trustManagers[0] as javax.net.ssl.X509TrustManager).build()
        io.socket.client.IO.setDefaultOkHttpWebSocketFactory(client)
        io.socket.client.IO.setDefaultOkHttpCallFactory(client)
    }
}
