package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the app's encrypted preference stores: each [Store] is its own file, its keys and values
 * encrypted by Tink keysets that are wrapped by the app's master key in the Android keystore.
 * Each store is opened once per factory; later calls return the same instance.
 */
class EncryptedSharedPrefsFactory(context: Context) {

    /**
     * The stores and their file names. These files replaced the ones of [PreFrameworkESPFactory];
     * PreferencesMigrator copies the old contents over, so the names must differ from those.
     */
    enum class Store(val fileName: String) {
        /**
         * Renaming any file here leaves that store's existing data behind, and installed apps
         * would then read an empty store.
         */
        COOKIE_STORE("ec_cookie_store"),
        KEYS("ec_keys"),
        AUTHSTATE("ec_auth_state"),
        DOMAINSTATE("ec_domain_state"),
        COUNTRYSTATE("ec_country_state"),
        FAKE_AUTHSTATE("ec_fake_auth_state"),
        DEVICE_ID("ec_device_id"),
        EC_CONFIG("ec_config"),
        CUSTOM_AUTH_PREFS("ec_custom_auth_prefs"),
        ENVIRONMENTS("ec_environments"),
        PERMISSIONS("ec_permissions")
    }

    /**
     * The application context keeps cached stores from holding an activity. The passed context is
     * the fallback when applicationContext is null.
     */
    private val appContext: Context = context.applicationContext ?: context

    /**
     * Built on first store open, so the keystore key is not touched until a store is needed.
     */
    private val masterKey: MasterKey by lazy {
        MasterKey.Builder(appContext)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }

    /**
     * Guarded by its own monitor, so each store file is created at most once per factory.
     */
    private val opened = HashMap<Store, SharedPreferences>()

    fun getSharedPreferences(store: Store): SharedPreferences = synchronized(opened) {
        opened.getOrPut(store) {
            EncryptedSharedPreferences.create(
                appContext,
                store.fileName,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }
}
