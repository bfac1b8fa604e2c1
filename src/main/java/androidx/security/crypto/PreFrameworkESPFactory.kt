package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the encrypted preference stores under the file names the app used before its stores moved
 * to [EncryptedSharedPrefsFactory]. Only PreferencesMigrator reads them, to copy their contents to
 * the new stores and then clear them.
 */
class PreFrameworkESPFactory(context: Context) {

    /**
     * These names must match the files earlier installs wrote, or the migration finds nothing to
     * copy.
     */
    enum class Store(val fileName: String) {
        COOKIE_STORE("cookie_store"),
        KEYS("keys"),
        AUTHSTATE("auth_state"),
        DOMAINSTATE("domain_state"),
        COUNTRYSTATE("country_state"),
        FAKE_AUTHSTATE("fake_auth_state"),
        DEVICE_ID("device_id"),
        EC_CONFIG("config"),
        CUSTOM_AUTH_PREFS("custom_auth_prefs"),
        ENVIRONMENTS("environments"),
        PERMISSIONS("permissions")
    }

    private val appContext: Context = context.applicationContext ?: context

    private val masterKey: MasterKey by lazy {
        MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Not cached and not synchronized: every call creates a new store object for the same file.
     */
    fun getSharedPreferences(store: Store): SharedPreferences =
        EncryptedSharedPreferences.create(
            appContext,
            store.fileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
}
