/*
 * Talks to the notification and push endpoints on version 1 of the API service. Listing and
 * deleting notifications go through CacheHandler, which receives both the network call and the
 * matching NotificationRepository functions. Unregistering a device and registering a push token
 * call ApiClient directly and identify the device by its Android id. Notification ids are
 * URL-encoded before they join the path.
 */
package app.api

import android.net.Uri
import app.cache.CacheHandler
import app.di.providers.ConfigState
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.NotificationRepository
import app.text.DeviceInfo
import app.text.ServiceMarker
import com.velmeria.engage.framework.core.data.model.Notification
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import com.android.volley.Request

@Singleton
@ServiceMarker
class NotificationService @Inject constructor(
    val requestQueue: ApiClient,
    private val notificationTransactions: NotificationRepository,
    private val cacheHandler: CacheHandler,
    private val frameworkConfigState: ConfigState,
    private val configState: ConfigState,
) {
    companion object {
        const val NOTIFICATIONS_PATH = "user/notifications"
        const val PUSH_PATH = "push"
        /**
         * Uri.encode escapes the id so it stays a single path segment. An id of "a/b" becomes
         * user/notifications/a%2Fb.
         */
        fun buildNotificationPath(notificationId: String) = "$NOTIFICATIONS_PATH/${Uri.encode(notificationId)}"
    }

    /**
     * Results are wrapped in CacheHandler.StatefulData; network data is saved with updateNotifications
     * and stored rows are read with getAll.
     */
    fun getNotifications(): Observable<CacheHandler.StatefulData<List<Notification>>> {
        // Both sources already yield List<Notification>, so the identity unpackers pass them
        // through unchanged.
        return cacheHandler.fetchStatefulUnpacked(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.GET,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = NOTIFICATIONS_PATH,
                ).map { DossierParser.parseNotificationList(it) }
            },
            daoGet = notificationTransactions::getNotifications,
            daoApply = notificationTransactions::replaceNotifications,
            apiUnpack = { it },
            daoUnpack = { it },
        )
    }

    fun deleteNotification(notificationId: String): Completable {
        // ignoreElements drops the response body, so only success or failure matters on the API
        // side. The local deleteById runs inside the lambda handed to deleteAfterApi, which
        // decides when it runs relative to the request.
        return cacheHandler.deleteAfterApi(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.DELETE,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = buildNotificationPath(notificationId),
                ).ignoreElements()
            },
            daoDelete = {
                notificationTransactions.deleteById(notificationId)
            }
        )
    }

    /**
     * The device is addressed by its Android id in the path, and 401 and 403 are passed as
     * manually handled codes. ignoreElements discards the reply body.
     */
    fun unregisterDevice(): Completable = requestQueue.request(
        requestType = Request.Method.DELETE,
        serviceType = ServiceType.ApiService,
        version = 1,
        path = "$PUSH_PATH/${DeviceInfo.androidId}",
        manuallyHandledErrorCodes = arrayOf(401, 403)
    ).ignoreElements()

    fun registerPushToken(token: String): Observable<String> {
        val pushBody = JSONObject().apply {
            // If protocolInfo or its version is null, JSONObject.put with a null value leaves the
            // protocolVersion key out of the body.
            put("protocolVersion", configState.getFrameworkConfig().protocolInfo?.version)
            put("deviceId", DeviceInfo.androidId)
            put("token", token)
        }

        // The whole JSON reply is returned in its string form rather than being parsed.
        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.ApiService,
            version = 1,
            path = PUSH_PATH,
            body = pushBody
        ).map(JSONObject::toString)
    }
}
