/*
 * Moves encrypted preference stores from the pre-framework factory into the matching
 * EncryptedSharedPrefsFactory stores, once, when the singleton is built. runMigrationIfNeeded
 * checks whether the plaintext AUTHSTATE file holds any entries. If it does, the migration copies
 * the keys of each mapped store, clears the old files, deletes cached files whose names contain
 * "engage.db" and logs completion. Once the AUTHSTATE file has been cleared, later runs find it
 * empty and skip all of this.
 */
package app.config.factory

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import androidx.security.crypto.PreFrameworkESPFactory
import app.api.LoggingService
import app.text.ExperimentalTextApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ExperimentalTextApi
class PreferencesMigrator @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    companion object {
        @JvmStatic
        fun isEngageDbFile(file: File, name: String?): Boolean {
            // Case-insensitive, so "Engage.DB-journal" matches. As a filter for listFiles, name is
            // a file name within the cache directory.
            return name!!.contains("engage.db", true)
        }
    }

    /**
     * Each old store is copied into the new store of the same name.
     */
    private fun getStoreMapping() = mapOf(
        PreFrameworkESPFactory.Store.COOKIE_STORE to EncryptedSharedPrefsFactory.Store.COOKIE_STORE,
        PreFrameworkESPFactory.Store.KEYS to EncryptedSharedPrefsFactory.Store.KEYS,
        PreFrameworkESPFactory.Store.AUTHSTATE to EncryptedSharedPrefsFactory.Store.AUTHSTATE,
        PreFrameworkESPFactory.Store.DOMAINSTATE to EncryptedSharedPrefsFactory.Store.DOMAINSTATE,
        PreFrameworkESPFactory.Store.COUNTRYSTATE to EncryptedSharedPrefsFactory.Store.COUNTRYSTATE,
        PreFrameworkESPFactory.Store.FAKE_AUTHSTATE to EncryptedSharedPrefsFactory.Store.FAKE_AUTHSTATE,
        PreFrameworkESPFactory.Store.DEVICE_ID to EncryptedSharedPrefsFactory.Store.DEVICE_ID,
        PreFrameworkESPFactory.Store.EC_CONFIG to EncryptedSharedPrefsFactory.Store.EC_CONFIG,
        PreFrameworkESPFactory.Store.CUSTOM_AUTH_PREFS to EncryptedSharedPrefsFactory.Store.CUSTOM_AUTH_PREFS,
        PreFrameworkESPFactory.Store.ENVIRONMENTS to EncryptedSharedPrefsFactory.Store.ENVIRONMENTS,
        PreFrameworkESPFactory.Store.PERMISSIONS to EncryptedSharedPrefsFactory.Store.PERMISSIONS
    )

    init {
        runMigrationIfNeeded()
    }

    /**
     * Migrate ESPs from PreFrameworkES to the framework
     */
    private fun migratePreferences() {
        val preFrameworkESPFactory = PreFrameworkESPFactory(applicationContext)
        val esPrefsFactory = EncryptedSharedPrefsFactory(applicationContext)
        // Each pair is handled on its own. The clear below runs even when copying that store
        // failed, so its old values are then gone.
        getStoreMapping().forEach { (preFrameworkESP, esp) ->
            // Get the ESP from the old store
            val oldESP: SharedPreferences = preFrameworkESPFactory.getSharedPreferences(
                preFrameworkESP
            )

            // Get the ESP from the new store
            val newESP: SharedPreferences = esPrefsFactory.getSharedPreferences(
                esp
            )


            try {
                // Move all the keys from the old ESP to the new ESP
                // WARNING - this only currently works with keys that are stored as string, anything else is broken
                oldESP.all.keys.forEach {
                    // Every key gets its own edit and apply. A non-string value makes getString
                    // throw, and the catch then stops the remaining keys of that store.
                    newESP.edit().putString(
                        it,
                        oldESP.getString(it, null)
                    ).apply()
                }
            } catch (e: Exception) {
                LoggingService.logError("Could not migrate shared preferences to framework, user will be logged out")
            }

            // Opens the old file by name as plain preferences, so clearing does not depend on
            // decrypting it.
            try {
                // Clear the old ESP
                applicationContext.getSharedPreferences(
                    preFrameworkESP.fileName,
                    Context.MODE_PRIVATE
                ).edit().clear().apply()

            } catch (e: Exception) {
                LoggingService.logError("Could not migrate shared preferences to framework, could not remove old sp")
            }
        }
    }


    /**
     * Also called from init; with the AUTHSTATE file already empty it returns without doing
     * anything.
     */
    fun runMigrationIfNeeded() {
        // Load the plaintext app ESP and look for authState
        if (applicationContext.getSharedPreferences(
                PreFrameworkESPFactory.Store.AUTHSTATE.fileName, Context.MODE_PRIVATE
            )
                .all.isNotEmpty()
        ) {
            migratePreferences()

            // Clean up the cache directory of any old databases
            try {
                // listFiles gives null when the directory cannot be listed, and the safe call then
                // skips deletion.
                applicationContext.cacheDir.listFiles(::isEngageDbFile)?.forEach {
                    it.delete()
                }
            } catch (e: Exception) {
                LoggingService.logErrorThrowable("Issue deleting old database", e)
            }

            LoggingService.logInfo(
                "Migration from pre-framework build complete"
            )
        }
    }
}
