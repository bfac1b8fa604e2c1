package app.auth.preview

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import com.google.gson.Gson
import com.velmeria.myveeva.forlifesciences.R
import com.velmeria.myveeva.forlifesciences.data.auth.AuthConnection
import com.velmeria.myveeva.forlifesciences.data.auth.AuthDomain

/**
 * Keeps the list of auth connections and the selected one in encrypted preferences, each as a Gson
 * JSON string.
 */
class AuthEnvironmentStore(context: Context) {

    private var prefs: SharedPreferences =
        EncryptedSharedPrefsFactory(context).getSharedPreferences(EncryptedSharedPrefsFactory.Store.CUSTOM_AUTH_PREFS)

    /**
     * Returned by getSelectedConnection when nothing parses, and selected again when the selected
     * entry is removed.
     */
    val defaultConnection = AuthConnection(AuthDomain.PRODUCTION, "", context.getString(R.string.production))

    companion object {
        const val SELECTED_ENVIRONMENT_KEY = "AUTH_SELECTED_ENVIRONMENT"
        const val ENVIRONMENTS_KEY = "AUTH_ENVIRONMENTS"
    }

    // Seeds the stored environment list when none has been saved yet
    init {
        // Runs only while no list is stored, so the migration or seeding happens once per install.
        if (prefs.getString(ENVIRONMENTS_KEY, null) == null) {
            //Migrate the AuthConnections from the old map if there is any
            val customAuths = prefs.getStringSet("CUSTOM_AUTHS", emptySet())!!
            if (customAuths.isNotEmpty()) {
                // Old keys are numeric strings, sorted as numbers so "10" comes after "2"; a key
                // that is not an integer throws here.
                val envs =
                    customAuths.sortedWith(NumericStringComparator()).map { Gson().fromJson(prefs.getString(it, ""),
                        AuthConnection::class.java) as AuthConnection }
                val selectedCustomAuth = EncryptedSharedPrefsFactory(context).getSharedPreferences(
                    EncryptedSharedPrefsFactory.Store.EC_CONFIG,
                ).getInt("selectedConnection", 0)
                // The saved index refers to this sorted order; an index at or past the list size
                // throws.
                val selected = envs[selectedCustomAuth]
                prefs.edit().run {
                    putString(ENVIRONMENTS_KEY, serializeEnvironments(envs))
                    putString(SELECTED_ENVIRONMENT_KEY, Gson().toJson(selected))
                    apply()
                }
            } else {
                // Fresh installs get production first and sandbox second, which addConnection
                // relies on when inserting after two entries.
                val envs = listOf<AuthConnection>(
                    AuthConnection(AuthDomain.PRODUCTION, "", context.getString(R.string.production)),
                    AuthConnection(AuthDomain.SANDBOX, "", context.getString(R.string.sandbox)),
                )
                prefs.edit().run {
                    putString(ENVIRONMENTS_KEY, serializeEnvironments(envs))
                    putString(SELECTED_ENVIRONMENT_KEY, Gson().toJson(defaultConnection))
                    apply()
                }
            }
        }
    }

    // Inserts the connection after the first two entries (unless already stored) and selects it
    fun addConnection(connection: AuthConnection) {
        val curEnv = getEnvironments()

        // An equal connection is not added twice, but it is still selected below.
        val dataToSave = if (containsConnection(connection)) {
            curEnv
        } else {
            // For a list [A, B, C] the result is [A, B, new, C]; with fewer than two entries
            // the connection is appended at the end.
            curEnv.take(2) + connection + curEnv.drop(2)
        }

        saveEnvironments(dataToSave, connection)
    }

    // used to know if connection is already saved
    fun containsConnection(connectionToCheck: AuthConnection): Boolean {
        return getEnvironments().contains(connectionToCheck)
    }

    // replaces origConnection with editedConnection and keeps it selected if the original was selected
    fun updateConnection(editedConnection: AuthConnection, origConnection: AuthConnection) {
        // Read before saving, since saveEnvironments may overwrite the selection.
        val isSelected = getSelectedConnection() == origConnection

        val curEnv = getEnvironments()

        // If the edited value already equals a stored entry, the list stays unchanged and that
        // entry becomes selected.
        if (containsConnection(editedConnection)) {
            saveEnvironments(curEnv, editedConnection)
        } else {
            val newEnv = curEnv.map { connection ->
                if (connection == origConnection) {
                    editedConnection
                } else {
                    connection
                }
            }

            // A null override leaves the stored selection as it was.
            val selectedOverride = if (!isSelected) {
                null
            } else {
                editedConnection
            }

            saveEnvironments(newEnv, selectedOverride)
        }
    }

    // when connection is removed and if it was selected it'll select the default connection
    fun removeConnection(connectionToRemove: AuthConnection) {
        val curEnv = getEnvironments()
        val isSelected = getSelectedConnection() == connectionToRemove
        // Removes every entry equal to the argument, not only the first.
        val newEnv = curEnv.filter { it != connectionToRemove }

        val selectedOverride = if (isSelected) {
            defaultConnection
        } else {
            null
        }

        saveEnvironments(newEnv, selectedOverride)
    }

    fun selectConnection(connection: AuthConnection) {
        prefs.edit().run {
            putString(SELECTED_ENVIRONMENT_KEY, Gson().toJson(connection))
            apply()
        }
    }

    /**
     * Selected Connection getter
     * Returns the currently selected connection
     * Falls back to the default connection if no connection is selected
     */
    fun getSelectedConnection(): AuthConnection {
        val values = prefs.getString(SELECTED_ENVIRONMENT_KEY, null)
        // A missing key gives null from Gson, so the default is returned.
        return Gson().fromJson(values, AuthConnection::class.java) ?: defaultConnection
    }

    /**
     * AuthConnections getter
     * Returns list of AuthConnection values
     */
    fun getEnvironments(): List<AuthConnection> {
        // With no stored list, Gson returns null for the empty string and .value throws.
        val values = prefs.getString(ENVIRONMENTS_KEY, "")
        return Gson().fromJson(values, AuthConnections::class.java).value
    }

    private fun saveEnvironments(envs: List<AuthConnection>, selectedEnv: AuthConnection? = null) {
        val data = serializeEnvironments(envs)
        prefs.edit().run {
            putString(ENVIRONMENTS_KEY, data)
            if (selectedEnv != null) {
                putString(SELECTED_ENVIRONMENT_KEY, Gson().toJson(selectedEnv))
            }
            apply()
        }
    }

    private fun serializeEnvironments(envs: List<AuthConnection>): String {
        val mappedEnvs = AuthConnections(envs)
        return Gson().toJson(mappedEnvs)
    }

    /**
     * Wraps the list so Gson keeps the element type when reading it back.
     */
    data class AuthConnections(val value: List<AuthConnection>)

    class NumericStringComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            // Orders by integer value; a key that is not an integer throws NumberFormatException.
            return o1.toInt().compareTo(o2.toInt())
        }
    }
}
