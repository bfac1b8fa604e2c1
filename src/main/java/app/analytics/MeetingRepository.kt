/*
 * Fetches meeting reference lists for a given day and posts meeting join details to a chosen
 * service. Each fetch passes three lambdas to cacheHandler.fetchList: a GET on the meeting-refs
 * path parsed into MeetingItem lists, a read from MeetingSyncRepository, and a step that
 * partitions fetched meetings and syncs them against the same start of day. The older and newer
 * fetches differ only in sort direction, which stored query they read and which sync method they
 * call. Sending wraps a POST in a Completable that keeps only completion or error.
 */
package app.analytics

import app.cache.CacheHandler
import javax.inject.Singleton as ApplicationScope
import app.di.providers.SessionId
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sorting.SortOrder
import app.sync.MeetingListContents
import app.sync.MeetingSyncRepository
import com.velmeria.engage.framework.core.data.model.MeetingItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.time.ZonedDateTime
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.Request

/**
 * javax.inject.Singleton is imported under this alias, so the injector supplies one shared
 * instance within its scope.
 */
@ApplicationScope
open class MeetingRepository @Inject constructor(
        val requestQueue: ApiClient,
        private val cacheHandler: CacheHandler,
        private val meetingTransactions: MeetingSyncRepository,
        val sessionId: SessionId
) {
    /**
     * Wraps DossierParser.parseMeetingRefs as an RxJava Function so it can be passed to map;
     * NewerMeetingsMapper below does the same parsing.
     */
    private object OlderMeetingsMapper : Function<JSONObject, List<MeetingItem>> {//parses json to list of MeetingItem
        override fun apply(response: JSONObject): List<MeetingItem> =
                DossierParser.parseMeetingRefs(response)
    }

    private object NewerMeetingsMapper : Function<JSONObject, List<MeetingItem>> {
        override fun apply(response: JSONObject): List<MeetingItem> =
                DossierParser.parseMeetingRefs(response)
    }

    /**
     * Queries with SortOrder.OLDER from the given start of day; toOffsetDateTime drops any zone
     * region ID so the datetime parameter carries only the ISO-8601 offset form. Stored meetings
     * come from dayItemsWithoutNotifications and fetched ones go through syncPreviousRefsAsync,
     * both keyed on the same startOfDay.
     */
    open fun fetchOlderMeetings(startOfDay: ZonedDateTime): Observable<List<MeetingItem>> =
            cacheHandler.fetchList(
                    apiCall = {
                        requestQueue
                                .run {
                                    // Runs with requestQueue as receiver, so this is
                                    // ApiClient.request; the parser is mapped onto its emitted
                                    // JSONObject.
                                    request(
                                            requestType = Request.Method.GET,
                                            serviceType = ServiceType.ApiService, // ApiService
                                            version = 2, // V2
                                            path = MEETING_REFS_PATH,
                                            queryParams = mapOf(
                                                    "datetime" to startOfDay.toOffsetDateTime().toString(),
                                                    "count" to "300", // constant
                                                    "direction" to SortOrder.OLDER.dir
                                            )
                                    )
                                }
                                .map (OlderMeetingsMapper)
                    },
                    daoGet = {
                        meetingTransactions.dayItemsWithoutNotifications(
                                startOfDay = startOfDay
                        )
                    },
                    daoApply = { meetings: List<MeetingItem> ->
                        meetingTransactions.syncPreviousRefsAsync(
                                MeetingListContents.partition(meetings),
                                startOfDay
                        )
                    }
            )

    /**
     * same process as fetchOlderMeetings() but for the newer meetings
     */
    open fun fetchNewerMeetings(startOfDay: ZonedDateTime): Observable<List<MeetingItem>> =
            cacheHandler.fetchList(
                    apiCall = {
                        requestQueue
                                .run {
                                    // Matches the older fetch except for SortOrder.NEWER, the
                                    // dayItemsWithNotifications read and the syncUpcomingRefsAsync
                                    // write, so a change to one request usually belongs in both.
                                    request(
                                            requestType = Request.Method.GET,
                                            serviceType = ServiceType.ApiService, // ApiService
                                            version = 2, // V2
                                            path = MEETING_REFS_PATH,
                                            queryParams = mapOf(
                                                    "datetime" to startOfDay.toOffsetDateTime().toString(),
                                                    "count" to "300", // constant
                                                    "direction" to SortOrder.NEWER.dir
                                            )
                                    )
                                }
                                .map (NewerMeetingsMapper)
                    },
                    daoGet = {
                        meetingTransactions.dayItemsWithNotifications(
                                startOfDay = startOfDay
                        )
                    },
                    daoApply = { meetings: List<MeetingItem> ->
                        meetingTransactions.syncUpcomingRefsAsync(
                                MeetingListContents.partition(meetings),
                                startOfDay
                        )
                    }
            )

    /**
     * Sends meeting information to the appropriate endpoint
     */
    open fun sendMeetingInformation(service: ServiceType, engageMeetingId: String, password: String, extra: String? = null): Completable =
            requestQueue
                    .run {
                        // Posts to MEETINGS_PATH on whichever service the caller picks, with
                        // status 412 listed in manuallyHandledErrorCodes.
                        request(
                                requestType = Request.Method.POST,
                                serviceType = service,
                                version = 2,
                                path = MEETINGS_PATH,
                                body = JSONObject().also {
                                    it.put("hcpAttendeeId", engageMeetingId)
                                    // The device ID from SessionId is added only for
                                    // OpenApiService; other services get the body without a
                                    // sessionId key.
                                    if(service == ServiceType.OpenApiService){
                                        it.put("sessionId", sessionId.getDeviceId())
                                    }
                                    it.put("password", password)
                                    // putOpt skips a null value, so the extra key is left out
                                    // entirely when extra is null instead of being sent as JSON
                                    // null.
                                    it.putOpt("extra", extra)
                                },
                                manuallyHandledErrorCodes = arrayOf(412)
                        )
                    }
                    .ignoreElements() // leaves only error or complete signals

    /**
     * Relative paths passed to request together with API version 2 by every call in this class.
     */
    companion object {
        const val MEETINGS_PATH = "meetings"
        const val MEETING_REFS_PATH = "meetingRefs"
    }
}
