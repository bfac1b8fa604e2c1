package app.testing

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's ANDROID_ID, which a phone has from its first start and Robolectric's device lacks: given to the device
 * before each test's Application is created (the app reads it in onCreate). Robolectric finds this plugin through
 * META-INF/services.
 */
class DeviceAndroidId : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ID)
    }

    companion object {
        const val ID = "test-device-1"
    }
}
