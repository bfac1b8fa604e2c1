package app.testing

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * What a phone has from its first start and Robolectric's device lacks, given to the device before each test's
 * Application is created: the keystore the app's encrypted preferences need, and an ANDROID_ID (the app reads it in
 * onCreate). Robolectric finds this plugin through META-INF/services.
 */
class TestDevice : TestEnvironmentLifecyclePlugin {
    /**
     * ANDROID_ID is written through Settings.Secure, not passed to the app, so the app's own read
     * in onCreate sees it.
     */
    override fun onSetupApplicationState() {
        AndroidKeyStoreProvider.install()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID)
    }

    companion object {
        /**
         * PushTest finds the device's push registration under this value on the stub server.
         */
        const val ANDROID_ID = "test-device-1"
    }
}
