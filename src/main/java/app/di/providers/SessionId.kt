/*
 * Holds a random UUID device ID that survives restarts through its own encrypted store. The
 * constructor reuses the stored ID or creates and saves one. The refresh methods replace it in
 * both memory and storage, either in the background through apply or blocking through commit.
 */
package app.di.providers

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPrefsFactory
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionId @Inject constructor(
    encryptedSharedPrefsFactory: EncryptedSharedPrefsFactory
) {
    companion object {
        private const val deviceIdKey = "deviceID"
    }

    private val prefs: SharedPreferences = encryptedSharedPrefsFactory.getSharedPreferences(
        EncryptedSharedPrefsFactory.Store.DEVICE_ID
    )

    private var deviceId: String

    init {
        deviceId = readStoredDeviceId() ?: generateAndSaveDeviceId()
    }

    fun getDeviceId(): String = deviceId

    /**
     * Memory changes at once, while the stored value is written later, so the old ID can remain on
     * disk if the process ends first.
     */
    fun refreshDeviceIdAsync() {
        deviceId = generateAndSaveDeviceId()
    }

    fun refreshDeviceIdSync() {
        deviceId = generateAndCommitDeviceId()
    }

    fun readStoredDeviceId(): String? = prefs.getString(deviceIdKey, null)

    fun generateDeviceId(): String = UUID.randomUUID().toString()

    fun generateAndSaveDeviceId(): String {
        val newDeviceId = generateDeviceId()
        putDeviceId(newDeviceId).apply()
        return newDeviceId
    }

    fun generateAndCommitDeviceId(): String {
        val newDeviceId = generateDeviceId()
        putDeviceId(newDeviceId).commit()
        return newDeviceId
    }

    fun putDeviceId(id: String): SharedPreferences.Editor =
        prefs.edit().putString(deviceIdKey, id)
}
