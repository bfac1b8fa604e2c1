/*
 * Reads device facts on each access from the system display metrics, the Build constants and the
 * default time zone. androidId is the one stored value: it holds "NOT SET" until loadAndroidId
 * runs with a Context.
 */
package app.text

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import java.time.ZoneId

object DeviceInfo {
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    /**
     * A null Build string becomes an empty string, so callers always get a non-null value.
     */
    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    val model: String
        get() = Build.MODEL ?: ""

    var androidId = "NOT SET"
        private set // Only modifiable here

    val timeZone: String
        get() = ZoneId.systemDefault().toString()

    @SuppressLint("HardwareIds")
    fun loadAndroidId(context: Context) {
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
