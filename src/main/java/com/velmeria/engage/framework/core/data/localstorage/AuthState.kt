/*
 * Keeps the logged-in person in memory and stores it as JSON under one key in an encrypted
 * preferences store. Construction loads the stored record once. Reads come from an atomic
 * in-memory reference, while setting the person or logging out updates the serializable state and
 * writes it back.
 */
package com.velmeria.engage.framework.core.data.localstorage

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.utilities.json.KGson
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import app.api.AppLogger

@Singleton
class AuthState @Inject constructor(
    private val prefsFactory: EncryptedSharedPrefsFactory
) {
    /**
     * Fetched from the factory on every access rather than cached.
     */
    val sharedPreferences: SharedPreferences
        get() = prefsFactory.getSharedPreferences(EncryptedSharedPrefsFactory.Store.AUTHSTATE)
    private var state: SerializableState = SerializableState()
    private val currentPersonRef: AtomicReference<Person?> = AtomicReference()

    /** Callers read and write the person as a property or call it; all go through get/setCurrentPerson. */
    var currentPerson: Person?
        @JvmName("currentPersonValue") get() = getCurrentPerson()
        @JvmName("currentPersonAssign") set(value) = setCurrentPerson(value)

    fun currentPerson(): Person? = getCurrentPerson()

    /**
     * Runs after the field initializers above, so state and currentPersonRef already exist when
     * loadState fills them.
     */
    init {
        loadState()
    }

    /**
     * Null unless the current person is a Person.HCP, in which case its countryIsoCodeRaw is
     * returned.
     */
    val hcpId: String?
        get() {
            return getCurrentPerson()?.let {
                (it as? Person.HCP)?.countryIsoCodeRaw
            }
        }

    val personId: String?
        get() {
            return getCurrentPerson()?.email
        }

    fun getCurrentPerson(): Person? {
        return currentPersonRef.get()
    }

    fun loadState() {
        val json = sharedPreferences.getString(AUTH_STATE_KEY, null)
        // A missing key and unparsable JSON both end in a fresh empty state; parse errors are
        // logged, not thrown.
        val result = json?.let { jsn ->
            try {
                val gson = KGson().gson
                gson.fromJson(jsn, SerializableState::class.java)
            } catch (e: Throwable) {
                AppLogger.shared.logError("Failed to parse JSON record for logged-in user!", e)
                null
            }
        }
        state = result ?: SerializableState()
        // A null stored profile leaves the reference untouched, so a person set earlier survives a
        // reload.
        state.userProfile?.let {
            currentPersonRef.set(it)
        }
    }

    /**
     * Returns commit's result, true only when the cleared state was written synchronously.
     */
    fun logout(): Boolean {
        currentPersonRef.set(null)
        state.userProfile = null
        return commitState()
    }

    fun saveState() {
        val gson = KGson().gson
        val json = gson.toJson(state, SerializableState::class.java)
        // apply() writes in the background and reports no failure.
        sharedPreferences.edit().putString(AUTH_STATE_KEY, json).apply()
    }

    fun commitState(): Boolean {
        val gson = KGson().gson
        val json: String = gson.toJson(state, SerializableState::class.java)
        return sharedPreferences.edit().putString(AUTH_STATE_KEY, json).commit()
    }

    fun setCurrentPerson(person: Person?) {
        // The state is saved before the reference changes, so readers see the new person only once
        // the write is queued.
        state.userProfile = person
        saveState()
        currentPersonRef.set(person)
    }

    companion object {
        const val AUTH_STATE_KEY = "authState"
    }

    data class SerializableState(
        var userProfile: Person? = null
    ): KGsonSerializable
}
