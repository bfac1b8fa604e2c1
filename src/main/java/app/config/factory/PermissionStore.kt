/*
 * Keeps one boolean permission flag in the EC_CONFIG encrypted preferences, mirrored in an
 * in-memory cache that is filled at construction. setPermission writes to both and sends an
 * analytics event, but only when the value differs from the cache.
 */
package app.config.factory

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.analytics.EngageEventLogger
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class PermissionStore @Inject constructor(
    private val encryptedPrefsFactory: EncryptedSharedPrefsFactory
) {
    private val cachedPermission: AtomicReference<Boolean?> = AtomicReference<Boolean?>(null)

    private fun getPrefs(): SharedPreferences = encryptedPrefsFactory.getSharedPreferences(
        EncryptedSharedPrefsFactory.Store.EC_CONFIG
    )

    /**
     * A missing key reads as false, so after init the cache is never null.
     */
    private fun loadPermission() {
        cachedPermission.set(getPrefs().getBoolean(PERMISSION_KEY, false))
    }
    fun setPermission(value: Boolean) {
        // On a fresh install, setting false matches the loaded false and does nothing, so no write
        // and no event happen.
        if (value != getCachedPermission()) {
            getPrefs().edit().putBoolean(PERMISSION_KEY, value).apply()
            cachedPermission.set(value)
            EngageEventLogger.sendContactsPermissionModified(getCachedPermission() == true)
        }
    }

    /**
     * Needs cachedPermission to be initialised already, so its declaration has to stay above this
     * block.
     */
    init {
        loadPermission()
    }

    private fun getCachedPermission(): Boolean? {
        return cachedPermission.get()
    }

    companion object {
        private const val PERMISSION_KEY = "hasPermission"
    }
}
