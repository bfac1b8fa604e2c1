/*
 * Loads the app's raw JSON auth configuration once at construction, checks its URIs and exposes
 * the values as typed properties for AppAuth. Construction first opens the encrypted preferences,
 * then publishes the stored connection list and parses the config. A ConfigException thrown during
 * parsing is kept in errorMessage rather than propagated, so callers check isConfigValid. The
 * authorization and token endpoints are built on demand by putting the selected connection's host
 * into format patterns, so a saveConnection call affects later reads. A SHA-256 of the raw file
 * lets hasConfigChanged and saveHash detect edits to the config across launches.
 */
package app.integration

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.auth.preview.AuthEnvironmentStore
import app.text.ExperimentalTextApi
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import javax.inject.Inject
import net.openid.appauth.AuthorizationServiceConfiguration
import okio.Buffer
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject

/**
 * This class manages access to the AppAuth configuration file and exposes
 * it as strong type. It requires `R.raw.mvls_auth_config`
 * to be present and have appropriate contents.
 */
@ExperimentalTextApi
class OAuthConfig @Inject constructor(
    @ApplicationContext private val mContext: Context
) {

    /**
     * Encrypted store that holds only the last saved config hash, under LAST_HASH_KEY.
     */
    private val prefs: SharedPreferences

    init {
        val factory = EncryptedSharedPrefsFactory(mContext)
        prefs = factory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.EC_CONFIG)

    }

    private val resources: Resources = mContext.resources

    /* Config storage */

    private var config: JSONObject? = null

    private val connectionRepository: AuthEnvironmentStore = AuthEnvironmentStore(mContext)
    /**
     * Starts as an empty list. loadConnections posts the stored environments, and observers
     * receive them asynchronously because postValue is used.
     */
    val connections: MutableLiveData<List<AuthConnection>> = MutableLiveData(listOf())

    /**
     * Holds the message of the ConfigException caught during construction; null means the config
     * loaded fully.
     */
    var errorMessage: String? = null

    /**
     * Read from the store on every access, so it reflects the latest saveConnection call.
     */
    val connection: AuthConnection
        get() = connectionRepository.getSelectedConnection()

    private var configHash: String? = null


    var clientId: String? = null
        private set
    private var mAuthorizationScope: String? = null
    private var mRedirectUri: Uri? = null
    var endSessionRedirectUri: Uri? = null
        private set
    var discoveryUri: Uri? = null
        private set
    var endSessionEndpointUri: Uri? = null
        private set
    var registrationEndpointUri: Uri? = null
        private set
    var userInfoEndpointUri: Uri? = null
        private set
    var baseAuthEndpoint: String? = null
        private set
    var baseTokenEndpoint: String? = null
        private set
    var productionHost: String? = null
        private set
    var sandboxHost: String? = null
        private set

    /**
     * Set to true when the key is absent from the file; see the end of loadConfiguration.
     */
    private var httpsRequired: Boolean = false

    /**
     * Must stay after the property initializers above, because Kotlin runs initializers and init
     * blocks in declaration order. Moving it earlier would use resources or connectionRepository
     * before they are assigned.
     */
    init {
        loadConnections()
        try {
            loadConfiguration()
        }catch (e: ConfigException){
            errorMessage = e.message
        }
    }

    /**
     * Picks the host from the selected connection's domain and substitutes it into the pattern's
     * format placeholder. For example, a pattern with one %s and a SANDBOX selection yields the
     * pattern with sandboxHost in place of the %s. CUSTOM uses the host stored on the connection
     * itself.
     */
    private fun buildUri(baseEndpoint: String): Uri {
        val connection = connectionRepository.getSelectedConnection()
        val uriString = when(connection.domain)
        {
            AuthDomain.PRODUCTION->  {
                String.format(baseEndpoint, productionHost)
            }
            AuthDomain.SANDBOX-> {
                String.format(baseEndpoint, sandboxHost)
            }
            AuthDomain.CUSTOM -> String.format(baseEndpoint, connection.salesforceHost)
        }

        return Uri.parse(uriString)
    }

    /**
     * Reads the whole raw resource into memory, parses it, then fills the properties in order. A
     * missing required key throws ConfigException, leaving every later field unset.
     */
    private fun loadConfiguration() {
        val stream = resources.openRawResource(R.raw.mvls_auth_config)
        val source = stream.source().buffer()
        val buffer = Buffer()
        try {
            source.readAll(buffer)
            // read from a copy so the hash below still covers the whole file
            config = JSONObject(buffer.clone().readString(Charset.forName("UTF-8")))
        } catch (ex: IOException) {
            throw ConfigException("Failed to read configuration: " + ex.message)
        } catch (jsonEx: JSONException) {
            throw ConfigException("Unable to parse configuration: " + jsonEx.message)
        }
        // The hash covers the raw bytes, so any change, even whitespace, makes hasConfigChanged
        // report true.
        configHash = buffer.sha256().base64()

        clientId = readProperty("client_id")
        mAuthorizationScope = requireProperty("authorization_scope")
        mRedirectUri = parseUri("redirect_uri", "com.velmeria.myveeva.forlifesciences")
        endSessionRedirectUri = parseUri(
            "end_session_redirect_uri",
            "com.velmeria.myveeva.forlifesciences"
        )

        // Placed after mRedirectUri is assigned, because isRedirectHandled resolves an intent
        // against it.
        if (!isRedirectHandled) {
            throw ConfigException(
                "redirect_uri is not handled by any activity in this " +
                        "app! Ensure that the appAuthRedirectScheme in your build.gradle file " +
                        "is correctly configured, or that an appropriate intent filter " +
                        "exists in your app manifest."
            )
        }

        // Without discovery_uri, both hosts and both base endpoint patterns are required; buildUri
        // later completes those patterns. A registration endpoint is required only when no
        // client_id is given.
        if (readProperty("discovery_uri") == null) { // for providers without discovery endpoint
            productionHost = requireProperty("production_host")
            sandboxHost = requireProperty("sandbox_host")
            baseAuthEndpoint = requireProperty("base_auth_endpoint_uri")
            baseTokenEndpoint = requireProperty("base_token_endpoint_uri")
            userInfoEndpointUri = parseHttpUri("user_info_endpoint_uri")
            endSessionEndpointUri = parseUri("end_session_endpoint")
            if (clientId == null) {
                registrationEndpointUri = parseHttpUri("registration_endpoint_uri")
            }
        } else { // for providers with discovery endpoint
            discoveryUri = parseHttpUri("discovery_uri")
        }
        // The !! holds here because a failed parse has already thrown above.
        httpsRequired = config!!.optBoolean("https_required", true)
    }

    fun loadConnections(){
        val list = connectionRepository.getEnvironments()
        connections.postValue(list)
    }

    fun saveConnection(authConnection: AuthConnection){
        connectionRepository.selectConnection(authConnection)
    }




    val authorizationScope: String
        get() = mAuthorizationScope!!


    /**
     * Prepends scheme to the raw value before parsing, so with the default empty prefix the value
     * must carry its own scheme. Rejects relative or opaque URIs and any user info, query or
     * fragment.
     */
    fun parseUri(propName: String, scheme: String? = ""): Uri {
        val uriStr: String?
        val uri: Uri
        uriStr = requireProperty(propName)
        uri = try {
            Uri.parse(scheme + uriStr)
        } catch (ex: Throwable) {
            throw ConfigException("$propName could not be parsed", ex)
        }
        if (!uri.isHierarchical || !uri.isAbsolute) {
            throw ConfigException("$propName must be hierarchical and absolute")
        }
        if (!TextUtils.isEmpty(uri.encodedUserInfo)) {
            throw ConfigException("$propName must not have user info")
        }
        if (!TextUtils.isEmpty(uri.encodedQuery)) {
            throw ConfigException("$propName must not have query parameters")
        }
        if (!TextUtils.isEmpty(uri.encodedFragment)) {
            throw ConfigException("$propName must not have a fragment")
        }
        return uri
    }

    /**
     * Adds a scheme check on top of parseUri: only the exact lowercase strings http and https
     * pass.
     */
    fun parseHttpUri(propName: String): Uri {
        val uri: Uri = parseUri(propName)
        val uriScheme = uri.scheme
        if (TextUtils.isEmpty(uriScheme) || ("http" != uriScheme && "https" != uriScheme)) {
            throw ConfigException("$propName must have an http or https scheme")
        }
        return uri
    }



    /**
     * Needs the non-discovery branch to have set baseTokenEndpoint; otherwise the !! throws.
     */
    val tokenEndpointUri: Uri
        get() {
            return buildUri(baseTokenEndpoint!!)
        }

    /**
     * optString returns an empty string for a missing key. Both missing and whitespace-only values
     * become null; for example, a value of three spaces trims to empty and returns null.
     */
    private fun readProperty(propName: String): String? {
        if (null == config) {
            return null
        }
        val value = config!!.optString(propName)
        return if (TextUtils.isEmpty(value)) {
            null
        } else value.trim { it <= ' ' }.ifEmpty { null }
    }

    val contextOrNull: Context
        get() {
            return mContext
        }

    /**
     * Also true on first run, when nothing is stored yet but a hash was computed.
     */
    fun hasConfigChanged(): Boolean {
        return configHash != storedHash
    }

    val isHttpsRequiredValue: Boolean
        get() {
            return httpsRequired
        }

    val isConfigValid: Boolean
        get() = errorMessage == null

    /**
     * Looks only for activities in this package that accept a browsable VIEW intent carrying the
     * redirect URI.
     */
    val isRedirectHandled: Boolean
        get() {
            val redirectIntent = Intent()
            redirectIntent.setPackage(mContext.packageName)
            redirectIntent.action = Intent.ACTION_VIEW
            redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            redirectIntent.data = mRedirectUri
            val resolveInfoList = mContext.packageManager.queryIntentActivities(redirectIntent, 0)
            return resolveInfoList.isNotEmpty()
        }



    /**
     * Stores the current hash so hasConfigChanged returns false until the file changes. apply
     * writes asynchronously.
     */
    fun saveHash() {
        prefs.edit().putString(LAST_HASH_KEY, configHash).apply()
    }

    /**
     * Both endpoints are rebuilt on each access from the current connection selection.
     */
    val authServiceConfiguration: AuthorizationServiceConfiguration
        get() = AuthorizationServiceConfiguration(authEndpointUri, tokenEndpointUri)

    private val authEndpointUri: Uri
        get() = buildUri(baseAuthEndpoint!!)

    fun requireProperty(propName: String): String {
        return readProperty(propName)
            ?: throw ConfigException("$propName is required but not specified in the configuration")
    }

    @Suppress("unused")
    class ConfigException : Exception {
        internal constructor(reason: String?) : super(reason) {}
        internal constructor(reason: String?, cause: Throwable?) : super(reason, cause) {}
    }

    /**
     * Null unless all three values exist. The base endpoints are set only in the non-discovery
     * branch, so a config with discovery_uri always yields null here.
     */
    internal val validConfig: ValidOAuthConfig?
        get() {
            val authEndPoint = baseAuthEndpoint
            val tokenEndPoint = baseTokenEndpoint
            val clientId = clientId

            return if(authEndPoint!=null && tokenEndPoint!=null && clientId!=null){
                ValidOAuthConfig(authEndPoint, tokenEndPoint, clientId)
            }else{
               null
            }
        }

    val storedHash: String?
        get() = prefs.getString(LAST_HASH_KEY, null)

    val redirectUri: Uri
        get() = mRedirectUri!!

    companion object {
        const val REQUEST_CODE = 123
        private var instanceRef = WeakReference<OAuthConfig>(null)
        /**
         * Returns the cached instance while something else still holds it strongly. Once it has
         * been collected, a new instance is built and the file is read again.
         */
        fun getInstance(context: Context): OAuthConfig {
            return instanceRef.get() ?: OAuthConfig(context).also { instanceRef = WeakReference(it) }
        }

        /* Application-specific shared pref keys */
        const val LAST_HASH_KEY = "lastHash"
    }
}
