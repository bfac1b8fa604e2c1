/*
 * Records whether push-notification permission has been requested as one boolean in the given
 * preferences, false when nothing was stored; writes are applied asynchronously.
 */
package app.di.providers

import android.content.SharedPreferences

/**
 * Simple mutable storage for push notification permission request state.
 */
class PushNotificationRequest(
    private val prefs: SharedPreferences
) {
    enum class PermissionFlag(private val flagName: String) {
        REQUEST_MADE("request_made");

        fun getFlagName(): String = flagName
    }

    fun isRequestMade(): Boolean {
        return prefs.getBoolean(PermissionFlag.REQUEST_MADE.getFlagName(), false)
    }

    fun setRequestMade(requestMade: Boolean) {
        prefs.edit().putBoolean(PermissionFlag.REQUEST_MADE.getFlagName(), requestMade).apply()
    }
}
