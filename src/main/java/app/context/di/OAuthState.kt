/*
 * Keeps one AuthState as a JSON string under a single preferences key, with an atomic in-memory
 * copy in front of it. Reads go through getAuthState, which loads from preferences only while that
 * copy is empty. Each update path changes the object returned by getAuthState, persists it with a
 * synchronous commit, then replaces the cached copy. The lock makes preference reads and writes
 * run one at a time, while the cache is swapped atomically without it.
 */
package app.context.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.AnyThread
import androidx.security.crypto.EncryptedSharedPrefsFactory
import app.text.ExperimentalTextApi
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Encrypted storage wrapper for the current [AuthState].
 *
 * - Persists via [EncryptedSharedPrefsFactory].
 * - Keeps a thread-safe in-memory cache for fast reads.
 * - Provides thin wrappers around common [AuthState] update flows.
 */
@ExperimentalTextApi
@Singleton
open class OAuthState @Inject constructor(
    @ApplicationContext val appContext: Context
) {

    companion object {
        const val LOG_TAG = "OAuthState"
        const val STATE_KEY = "state"
    }

    private val prefs: SharedPreferences =
        EncryptedSharedPrefsFactory(appContext).getSharedPreferences(EncryptedSharedPrefsFactory.Store.AUTHSTATE)
    private val lock = ReentrantLock()

    // In-memory cache; null until the stored state is first loaded.
    private val cachedState = AtomicReference<AuthState?>()

    @AnyThread
    open fun getAuthState(): AuthState {
        cachedState.get()?.let { return it }
        val loaded = loadStoredState()
        // If another thread filled the cache since the check above, compareAndSet fails and that
        // thread's instance is returned, so all callers share one object and this locally loaded
        // copy is dropped.
        if (!cachedState.compareAndSet(null, loaded)) {
            return cachedState.get()!!
        }
        return loaded
    }

    @AnyThread
    fun loadStoredState(): AuthState {
        lock.withLock {
            // A missing key yields a fresh empty AuthState, which is not written back.
            val storedState = prefs.getString(STATE_KEY, null) ?: return AuthState()
            return try {
                AuthState.jsonDeserialize(storedState)
            } catch (ignored: JSONException) {
                Log.w(LOG_TAG, "Failed to deserialize stored auth state - discarding")
                AuthState()
            }
        }
    }

    @AnyThread
    open fun updateState(state: AuthState): AuthState {
        // Persisting first means a failed commit throws before the cache changes.
        persistState(state)
        cachedState.set(state)
        return state
    }

    @AnyThread
    open fun resetState(): AuthState {
        val state = AuthState()
        persistState(state)
        cachedState.set(state)
        return state
    }

    @AnyThread
    open fun updateWithAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState {
        val state = getAuthState()
        state.update(response, ex)
        return updateState(state)
    }

    @AnyThread
    open fun updateWithRegistration(
        response: RegistrationResponse?,
        ex: AuthorizationException?
    ): AuthState {
        val state = getAuthState()
        // A registration error returns the state without updating or persisting it, whereas the
        // authorization and token paths pass the exception into AuthState.update.
        if (ex != null) return state
        state.update(response)
        return updateState(state)
    }

    @AnyThread
    open fun updateWithToken(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState {
        val state = getAuthState()
        state.update(response, ex)
        return updateState(state)
    }

    @AnyThread
    fun persistState(state: AuthState?) {
        lock.withLock {
            val editor = prefs.edit()
            if (state == null) {
                editor.remove(STATE_KEY)
            } else {
                editor.putString(STATE_KEY, state.jsonSerializeString())
            }
            // commit writes synchronously and returns false on failure, which is turned into an
            // exception here.
            if (!editor.commit()) {
                throw IllegalStateException("Failed to write state to shared prefs")
            }
        }
    }
}
