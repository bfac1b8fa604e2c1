/*
 * Sends notification accept or decline answers and schedule lookups through the injected
 * ApiClient. Accept and decline post the answer to the schedule path, then emit the locally
 * accepted or declined notification, which CacheHandler.updateFromApi pairs with
 * NotificationRepository.insertNotification as the cache update. The remaining methods build URLs
 * from endpoint paths, fetch an HCP's schedule link, and post a booking URL to read scheduling
 * details.
 */
package app.analytics

import android.net.Uri
import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.sync.NotificationRepository
import app.text.ApiCall
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.myveeva.shared.data.model.SchedulingDetails
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import javax.inject.Inject
import com.android.volley.Request

/**
 * Service layer for notification operations and schedule link management
 */
class NotificationService @Inject constructor(
    val requestQueue: ApiClient,
    private val cacheHandler: CacheHandler,
    private val notificationTransactions: NotificationRepository
) {
    @ApiCall
    fun acceptNotification(notification: Notification): Observable<Notification> {
        // andThen holds back the Observable.just emission until the POST completes, so a failed
        // request emits no updated notification.
        return cacheHandler.updateFromApi(
            apiCall = { sendNotificationResponse(notification.id, true).andThen(Observable.just(notification.accept())) },
            daoUpdate = notificationTransactions::insertNotification
        )
    }

    @ApiCall
    fun declineNotification(notification: Notification): Observable<Notification> {
        return cacheHandler.updateFromApi(
            apiCall = { sendNotificationResponse(notification.id, false).andThen(Observable.just(notification.decline())) },
            daoUpdate = notificationTransactions::insertNotification
        )
    }

    /**
     * Returns the API URL for the given endpoint, dropping a leading slash first.
     */
    fun toApiPath(endpoint: String): String {
        var cleanPath = endpoint
        if (endpoint.startsWith("/")) {
            // Only the first slash is removed, so "/a/b" becomes "a/b" and "//a" becomes "/a"
            // before the client builds the URL.
            cleanPath = endpoint.replaceFirst("/", "")
        }
        return requestQueue.buildUrlFromPath(cleanPath)
    }

    fun fetchScheduleLink(hcpId: String): Observable<String> {
        // Emits only the scheduleLink string from the response JSON, and a missing field errors
        // the Observable.
        return requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.ApiService,
            version = 2,
            path = hcpScheduleLinkPath(hcpId)
        ).map { json -> json.getString("scheduleLink") }
    }

    fun fetchSchedulingDetails(bookingUrl: String): Observable<SchedulingDetails> {
        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = SCHEDULING_DETAILS_PATH,
            body = JSONObject().also { it.put("bookingUrl", bookingUrl) }
        ).map { json ->
            SchedulingDetails(
                hcpFirstName = json.getString("hcpFirstName"),
                hcpLastName = json.getString("hcpLastName"),
                accountEmail = json.getString("accountEmail")
            )
        }
    }

    @ApiCall
    private fun sendNotificationResponse(notificationId: String, accept: Boolean): Completable {
        // Posts notificationId with accept as a JSON boolean, and the response body is ignored.
        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.ApiService,
            version = 2,
            path = SCHEDULE_PATH,
            body = JSONObject().also { it.put("notificationId", notificationId) }
                .also { it.put("accept", accept) }
        ).ignoreElements()
    }

    companion object {
        const val SCHEDULE_PATH = "schedule"
        const val SCHEDULING_DETAILS_PATH = "engage/scheduling/details"
        /**
         * Uri.encode escapes the id so that it stays one path segment, for example "a/b" becomes
         * hcps/a%2Fb/scheduleLink.
         */
        private fun hcpScheduleLinkPath(hcpId: String): String = "hcps/${Uri.encode(hcpId)}/scheduleLink"
        private fun scheduleeTokenPath(token: String): String = "schedulee/$token"
    }
}
