/*
 * Keeps one fake AuthToken in memory, mirrored as JSON under a single key in its own encrypted
 * store. The constructor loads it, setUser updates memory and then saves asynchronously, and
 * clearFakeUser empties both.
 */
package app.di.providers

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.api.model.AuthToken
import com.velmeria.engage.framework.core.utilities.json.KGson
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FakeAuthState @Inject constructor(sharedPrefsFactory: EncryptedSharedPrefsFactory) {
    companion object {
        private const val fakeUserKey = "fakeUser"
    }

    private val prefs: SharedPreferences = sharedPrefsFactory.getSharedPreferences(
        EncryptedSharedPrefsFactory.Store.FAKE_AUTHSTATE
    )
    private val gson = KGson()
    private val cachedUser = AtomicReference<AuthToken?>()

    init {
        loadUser()
    }

    fun getPrefs() = prefs

    /**
     * Clears the fake user from both prefs and memory.
     */
    fun clearFakeUser(): Boolean {
        cachedUser.set(null)
        // clear() removes every key in this store; commit blocks and returns whether the write
        // succeeded.
        return prefs.edit().clear().commit()
    }

    /**
     * Gets the fake user from memory.
     */
    fun getUser(): AuthToken? {
        return cachedUser.get()
    }

    /**
     * Synchronously loads persisted fake user into memory.
     */
    fun loadUser() {
        val json = prefs.getString(fakeUserKey, null)
        // A missing key leaves the cache null; malformed JSON is not caught here, so it surfaces
        // from the constructor.
        val loadedUser = json?.let { gson.gson.fromJson(it, AuthToken::class.java) }
        cachedUser.set(loadedUser)
    }

    private fun saveUser(user: AuthToken) {
        val json = gson.gson.toJson(user, AuthToken::class.java)
        // apply writes in the background, while the cache already holds the new user.
        prefs.edit().putString(fakeUserKey, json).apply()
    }

    fun setUser(user: AuthToken) {
        cachedUser.set(user)
        saveUser(user)
    }

}
