/*
 * Tracks which backend Environment the app talks to: an active environment plus a temporary
 * override, which wins in getCurrentEnvironment. Every change to either is pushed to a
 * BehaviorSubject, so new subscribers get the latest value at once. Candidate environments come
 * from a manifest saved in the ENVIRONMENTS store, else from the standard or alternate set chosen
 * by the framework config in ConfigState. The chosen environment is saved as JSON in the
 * DOMAINSTATE store. activeEnvironment holds nothing until setActiveEnvironment or
 * selectEnvironment runs.
 */
package app.di.providers

import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.api.LoggingService
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.utilities.environment.Environment
import com.velmeria.engage.framework.core.utilities.json.KGson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class EnvironmentState @Inject constructor(
    private val prefsFactory: EncryptedSharedPrefsFactory,
    private val configState: ConfigState,
) {

    companion object {
        private const val domainStateKey = "domainState"
        private const val environmentStateKey = "environmentState"
        private const val environmentListKey = "environmentList"

        private val standardEnvironments =
            listOf(Environment.prod, Environment.sandbox)
        private val alternateEnvironments =
            listOf(Environment.qa, Environment.staging)

        fun getAlternateEnvironments(): List<Environment> {
            return alternateEnvironments
        }

        fun getStandardEnvironments(): List<Environment> {
            return standardEnvironments
        }
    }

    private val activeEnvironment = AtomicReference<Environment>()
    private val environmentSubject = BehaviorSubject.create<Environment>()
    private var overrideEnvironment = AtomicReference<Environment?>()
    private val environmentList = AtomicReference<List<Environment>?>(null)

    fun setActiveEnvironment(environment: Environment) {
        activeEnvironment.set(environment)
        environmentSubject.onNext(environment)
    }

    /**
     * With no framework config, or with hideAlternate true, this gives prod and sandbox; otherwise
     * it gives only qa and staging.
     */
    private fun getAvailableEnvironments(): List<Environment> {
        val frameworkConfig = configState.getFrameworkConfigOrNull()
            ?: return standardEnvironments
        return if (frameworkConfig.hideAlternate) {
            standardEnvironments
        } else {
            alternateEnvironments
        }
    }

    /**
     * The default is prod for the standard set and qa for the alternate set.
     */
    fun getDefaultEnvironment() = getAvailableEnvironments().first()

    private fun getDomainPrefs() =
        prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.DOMAINSTATE)

    private fun getEnvironmentPrefs() =
        prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.ENVIRONMENTS)

    fun getCurrentEnvironment(): Environment {
        return getOverrideEnvironment() ?: activeEnvironment.get()
    }

    fun getEnvironmentStream(): Observable<Environment> {
        return environmentSubject
    }

    /**
     * Once loadEnvironmentList or saveEnvironmentList has stored a manifest, it replaces the
     * built-in lists.
     */
    fun getEnvironmentList(): List<Environment> {
        return environmentList.get() ?: getAvailableEnvironments()
    }

    fun getOverrideEnvironment(): Environment? {
        return overrideEnvironment.get()
    }

    fun hasEnvironmentList(): Boolean {
        return environmentList.get() != null
    }

    /**
     * The saved environment is used only if it parses and hasAllHosts returns true. Otherwise,
     * including a logged parse failure, the saved domain is matched instead.
     */
    fun loadSavedEnvironment(): Environment? {
        getDomainPrefs().getString(environmentStateKey, null)?.let {
            try {
                val environment = KGson().gson.fromJson(it, Environment::class.java)
                if (environment?.hasAllHosts() == true) {
                    return environment
                }
            } catch (e: Throwable) {
                LoggingService.d("Failed to parse saved environment", e)
            }
        }

        return findDomainEnvironment()
    }

    fun loadEnvironmentList() {
        val gson = KGson()
        getEnvironmentPrefs().getString(environmentListKey, null)?.let {
            val type = object : TypeToken<List<Environment>>() {}.type
            try {
                val data = gson.gson.fromJson<List<Environment>>(it, type)
                environmentList.set(data)
            } catch (e: Throwable) {
                LoggingService.d("Failed to parse saved environment manifest", e)
            }
        }
    }

    /**
     * Null when no domain is saved or when no entry's connectHost equals it.
     */
    fun findDomainEnvironment(): Environment? =
        getDomainPrefs().getString(domainStateKey, null)?.let { domain ->
            getEnvironmentList().firstOrNull { it.connectHost == domain }
        }

    /**
     * Makes the override the active environment, then clears it, so resetOverride emits the
     * promoted environment rather than the old active one.
     */
    fun restoreEnvironment() {
        getOverrideEnvironment()?.let { override ->
            this.setActiveEnvironment(override)
        }
        resetOverride()
    }

    /**
     * Saves the override if one is set, since getCurrentEnvironment prefers it.
     */
    fun saveEnvironmentState() {
        KGson().gson.toJson(getCurrentEnvironment(), Environment::class.java).also {
            getDomainPrefs().edit().putString(environmentStateKey, it).apply()
        }
    }

    /**
     * The prefs write is asynchronous through apply, while memory is updated straight away.
     */
    fun saveEnvironmentList(newList: List<Environment>) {
        KGson().gson.toJson(newList, List::class.java).also {
            getEnvironmentPrefs().edit().putString(environmentListKey, it).apply()
        }
        environmentList.set(newList)
    }

    /**
     * Selects the given environment, else the saved or domain environment, else the default.
     * Also loads the environment manifest into memory before selecting.
     */
    fun selectEnvironment(environment: Environment?) {
        // Loading the manifest first lets the domain fallback in loadSavedEnvironment and
        // getDefaultEnvironment see the saved list.
        loadEnvironmentList()
        val savedEnvironment = loadSavedEnvironment()
        // For example, with a null argument and no valid saved or domain environment, and with
        // alternates not hidden, qa is chosen.
        val selectedEnvironment = environment ?: savedEnvironment ?: getDefaultEnvironment()
        setActiveEnvironment(selectedEnvironment)
    }

    /**
     * Changes the active environment and saves it to storage.
     */
    fun changeEnvironment(newEnvironment: Environment) {
        setActiveEnvironment(newEnvironment)
        saveEnvironmentState()
    }

    fun setOverrideEnvironment(tempEnvironment: Environment) {
        overrideEnvironment.set(tempEnvironment)
        // activeEnvironment is left as it is, so resetOverride can return to it.
        environmentSubject.onNext(tempEnvironment)
    }

    fun resetOverride() {
        overrideEnvironment.set(null)
        // With the override cleared, this emits the active environment so subscribers switch back.
        environmentSubject.onNext(getCurrentEnvironment())
    }

}
