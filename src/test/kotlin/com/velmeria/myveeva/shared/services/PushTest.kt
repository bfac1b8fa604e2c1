package com.velmeria.myveeva.shared.services

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import app.testing.Backend
import app.testing.TestDevice
import com.google.firebase.messaging.RemoteMessage
import com.velmeria.myveeva.shared.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 12 and 13: a push shown as a notification that opens the app where it says; the device's push registration. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        /**
         * A rep of this class's own, so these tests do not depend on what other tests seed.
         */
        const val PEOPLE = """{"reps": [{"id": "push-rep-1", "firstName": "Pia", "lastName": "Push", "email": "pia@pharma.example", "groupId": "g-1"}]}"""
    }

    @Test
    fun aPushShowsANotificationThatOpensTheAppAtItsMeeting() {
        Backend.world
        Backend.server.seed(PEOPLE)
        Backend.startSignedIn("push-rep-1")
        // The notification check below needs this permission granted before the push arrives.
        shadowOf(Backend.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // What the transport hands the service: the push's data, with the target as JSON under "json".
        val push = Bundle().apply {
            putString("google.message_id", "push-m-1")
            putString("title", "Meeting starting")
            putString("body", "Rita invited you to a meeting")
            putString("json", JSONObject().put("meetingID", "push-meeting-1").put("pwd", "4711").toString())
        }
        Robolectric.buildService(FCMMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        // One push must give exactly one notification; single() fails on none or several.
        val shown = shadowOf(Backend.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Meeting starting", shown.extras.getString("android.title"))
        // savedIntent is the intent the notification's PendingIntent wraps, that is, what a tap
        // would open.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component?.className)
        assertEquals("push-meeting-1", opens.getStringExtra("meetingID"))
        assertEquals("4711", opens.getStringExtra("pwd"))
    }

    @Test
    fun theHomeScreenRegistersThePushTokenAndSignOutRemovesIt() {
        Backend.world
        Backend.server.seed(PEOPLE)
        // The token is planted before sign-in so the home screen's registration finds it already
        // issued.
        Backend.startProviders()
        fcmIssuedToken("push-token-1")
        Backend.startSignedIn("push-rep-1")
        val registered = Backend.await("the device's push registration") {
            // The store is written from the server's threads, so it is read under its lock.
            synchronized(Backend.server.store) { Backend.server.store.pushTokens[TestDevice.ANDROID_ID] }
        }
        assertEquals("push-token-1", registered.getString("token"))
        assertEquals("push-rep-1", registered.getString("user"))

        // Stays null until sign-out ends; then it holds true, or the error, which the assertion
        // shows.
        var done: Any? = null
        Backend.component.logoutManagerProvider.get().signOut(true).subscribe({ done = true }, { done = it })
        assertEquals(true, Backend.await("sign-out") { done })
        // Read straight after sign-out completes, so the removal must already be done by then.
        assertEquals(null, synchronized(Backend.server.store) { Backend.server.store.pushTokens[TestDevice.ANDROID_ID] })
    }

    /** The token the push transport issued this install earlier, as Firebase Messaging keeps it on the device. */
    private fun fcmIssuedToken(token: String) {
        // Firebase keeps it under the context its default app was made with (one per test JVM).
        val app = com.google.firebase.FirebaseApp.getInstance().applicationContext
        // The key is built from the sender id between "|T|" and "|*"; any other shape and the
        // planted token is not found.
        val sender = com.google.firebase.FirebaseApp.getInstance().options.gcmSenderId
        // The installed version code is stored beside the token, as Firebase records it.
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // commit writes synchronously, so the entry is saved before the static store is cleared.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|$sender|*",
            JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString()
        ).commit()
        // A new process reads them afresh; in this test JVM Firebase keeps an earlier test's copy in a static field.
        com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
    }
}
