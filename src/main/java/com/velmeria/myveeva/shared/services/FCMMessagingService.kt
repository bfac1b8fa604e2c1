package com.velmeria.myveeva.shared.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.InjectableMessagingService
import app.api.LoggingService
import com.google.firebase.messaging.RemoteMessage
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import org.json.JSONObject

/**
 * Receives the app's push messages. A push carries its target as a JSON string under "json"; the
 * notification it shows opens the app there, the same way SplashActivity does when the system
 * hands it the push.
 */
class FCMMessagingService : InjectableMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The target is the "json" payload; keys sent beside it as plain data fill what it lacks.
        val json = (message.data["json"]?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()).apply {
            // Keys already inside "json" win. A plain data key is copied only when "json" lacks
            // it, so json {"meetingID":"1"} with data meetingID "2" keeps "1".
            EXTRA_KEYS.filter { !has(it) }.forEach { key -> message.data[key]?.let { put(key, it) } }
        }
        val navigation = buildNavigation(this, json)
        val title = message.notification?.title ?: message.data["title"] ?: getString(R.string.app_name)
        // Body may be null, and the notification then shows only its title.
        val body = message.notification?.body ?: message.data["body"]

        // From API 26 the channel must exist before notify, or the notification is not shown.
        // Creating it again with the same id adds no second channel.
        register(this)
        // The messageId hash is both the request code and the notification id, so each push gets
        // its own notification and intent. Pushes without an id all share 0 and replace each
        // other.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.brand_logo_plain)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    message.messageId?.hashCode() ?: 0,
                    navigation.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
        try {
            NotificationManagerCompat.from(this).notify(message.messageId?.hashCode() ?: 0, notification)
        } catch (e: SecurityException) {
            // Posting needs POST_NOTIFICATIONS from API 33; without it the push is only logged.
            LoggingService.info("Push received without notification permission")
        }
    }

    override fun onNewToken(token: String) {
        // HomeActivity registers the current token with the backend on every start.
        LoggingService.info("Push token refreshed")
    }

    /** Where a push leads: the Home screen, with the push's keys as the extras it acts on. */
    class Navigation(val intent: Intent)

    companion object {
        const val CHANNEL_ID = "messages"

        /** Keys of a push's JSON that HomeActivity reads from its intent extras. */
        private val EXTRA_KEYS = listOf("environment", "REMOTE_CLM_STARTED", "meetingID", "pwd", "MESSAGE")

        /** Creates the channel pushes are shown in. */
        fun register(context: Context) {
            val manager = context.getSystemService(NotificationManager::class.java) ?: return
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    context.getString(R.string.push_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }

        fun buildNavigation(context: Context, json: JSONObject): Navigation {
            val intent = Intent(context, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // optString gives "" for a missing key, so absent and empty values both leave the
                // extra unset. Numbers arrive in their string form.
                EXTRA_KEYS.forEach { key ->
                    json.optString(key).takeIf { it.isNotEmpty() }?.let { putExtra(key, it) }
                }
            }
            return Navigation(intent)
        }
    }
}
