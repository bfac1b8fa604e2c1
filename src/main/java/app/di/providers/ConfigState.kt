package app.di.providers

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.chat4.EngageConfig
import app.text.ExperimentalTextApi
import brand.error.BrandDataException
import com.velmeria.engage.framework.core.utilities.json.KGson
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigState @Inject constructor(
    private val prefsFactory: EncryptedSharedPrefsFactory
) {
    companion object {
        internal const val configKey = "config"
        internal const val countryStateKey = "countryState"
    }

    /**
     * A getter, so the factory is asked for the store on every access rather than once.
     */
    private val prefs get() = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.COUNTRYSTATE)
    private val config: AtomicReference<Map<String, Any?>> = AtomicReference(mapOf())
    private val countryCode = AtomicReference<String?>(null)
    private val frameworkConfig = AtomicReference<EngageConfig?>(null)
    init {
        // Runs on construction, so the first injection reads storage on the injecting thread.
        load()
    }

    /**
     * Synchronously loads persisted config and country code into memory.
     * Config may be an empty map if no config has been set yet, which is valid.
     */
    fun load() {
        // A missing key leaves any country code already in memory unchanged.
        prefs.getString(countryStateKey, null)
            ?.let { countryCode.set(it) }

        val persisted = prefs.getString(configKey, null)
        // Absent config becomes an empty map. Malformed JSON is not caught here and throws out of
        // load, including from construction.
        val loadedConfig = persisted?.let { JsonConfigParser.parseConfig(it) } ?: mapOf()
        config.set(loadedConfig)
    }

    /**
     * Returns loaded config. Empty map is valid.
     */
    fun getConfig(): Map<String, Any?> {
        return config.get()
    }

    /**
     * Returns loaded frameworkConfig.
     *
     * @throws BrandDataException if frameworkConfig has not been set
     */
    @ExperimentalTextApi
    fun getFrameworkConfig(): EngageConfig {
        try {
            // The !! NullPointerException is caught and rethrown as BrandDataException with code
            // 0.
            return frameworkConfig.get()!!
        } catch (e: Exception) {
            throw BrandDataException("Tried to access frameworkConfig before it was initialized", 0)
        }
    }

    /**
     * Returns loaded framework config, or null if it has not been set.
     */
    @ExperimentalTextApi
    fun getFrameworkConfigOrNull(): EngageConfig? {
        return try {
            frameworkConfig.get()
        } catch (e: Exception) {
            null
        }
    }


    /**
     * The framework config, which also dispatches the framework events.
     *
     * @throws BrandDataException if frameworkConfig has not been set
     */
    @ExperimentalTextApi
    fun getEventDispatcher(): EngageConfig = getFrameworkConfig()

    /**
     * Sets the framework configuration.
     */
    @ExperimentalTextApi
    fun setFrameworkConfig(config: EngageConfig) {
        frameworkConfig.set(config)
    }
    /**
     * Sets the configuration and persists it to SharedPreferences.
     */
    fun setConfig(configMap: Map<String, Any?>) {
        config.set(configMap)
        // The whole map is stored. On reload, whole-number Doubles come back as Int through
        // JsonConfigParser.
        val json = KGson().gson.toJson(configMap, Map::class.java)
        editPrefs {
            putString(configKey, json)
        }
    }

    /**
     * Gets the loaded country code.
     */
    fun getCountryCode(): String? {
        return countryCode.get()
    }

    /**
     * Persists a country code.
     */
    fun setCountryCode(countryCode: String) {
        this.countryCode.set(countryCode)
        editPrefs {
            putString(countryStateKey, countryCode)
        }
    }

    /**
     * Checks if config has been persisted to SharedPreferences.
     */
    @ExperimentalTextApi
    fun hasConfig(): Boolean {
        // Checks storage, not the in-memory map.
        return prefs.contains(configKey)
    }

    fun editPrefs(action: SharedPreferences.Editor.() -> Unit) {
        // commit = false applies the edit: in-memory prefs change at once and the disk write is
        // asynchronous.
        prefs.edit(commit = false) { action() }
    }

}
