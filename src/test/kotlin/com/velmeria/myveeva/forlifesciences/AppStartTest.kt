/*
 * Checks two start paths. In a bare Robolectric start, the splash routes a user with no session to
 * registration. The environment list is fetched from the stub server the app was pointed at.
 */
package com.velmeria.myveeva.forlifesciences

import android.os.Looper
import app.testing.Backend
import com.velmeria.myveeva.forlifesciences.ui.registration.RegistrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 1 and 2: the app starts through its own component, and the splash sends a signed-out user to sign-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theAppStartsAndTheSplashOpensSignInForASignedOutUser() {
        // This test uses no Backend setup, so the Application and splash run as Robolectric
        // creates them.
        val app = RuntimeEnvironment.getApplication() as MVLSApplication
        assertTrue(app.injected)
        assertTrue(app.clientConfigRepository.javaClass.name.isNotEmpty())

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash stays at least a second before it routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // nextStartedActivity is null if the splash routed nowhere, so the null-safe chain turns
        // that into a failed equality rather than a crash.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RegistrationActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun theEnvironmentListIsLoadedFromTheServerOfTheAppsEnvironment() {
        // Seeded before useStub, which itself loads environments, so the extra entry is already on
        // the server when the app asks.
        Backend.server.seed("""{"environments": [{"connectHost": "start-eu.example", "engageApiHost": "https://start-eu.example",
            "engageBaseHost": "https://start-eu.example", "isSandbox": true}]}""")
        Backend.useStub()
        val app = Backend.app
        app.loadEnvironments()
        val hosts = Backend.await("the environment list") {
            // takeIf turns an empty list into null, so await keeps waiting until at least one host
            // arrives.
            app.clientConfigRepository.environmentsLive.value?.map { it.connectHost }?.takeIf { it.isNotEmpty() }
        }
        // The list is the assertion's message, so a failure shows which hosts arrived.
        assertTrue(hosts.toString(), Backend.server.connectHost in hosts && "start-eu.example" in hosts)
    }
}
