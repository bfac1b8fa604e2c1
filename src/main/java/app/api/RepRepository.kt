package app.api

import android.net.Uri
import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.ContactSyncRepository
import app.text.ExperimentalApi
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RepCard
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import com.android.volley.Request

/**
 * Subclasses and callers must opt in to ExperimentalApi; the class is open, so tests can override
 * each fetch method.
 */
@ExperimentalApi
open class RepRepository(
    val requestQueue: ApiClient,
    val authState: AuthState,
    val cacheHandler: CacheHandler,
    private val personTransactions: ContactSyncRepository,
) {
    /**
     * Paths are relative endpoints; the service type and API version passed with each request pick
     * the base they are resolved against.
     */
    companion object {
        const val LOOKUP_PATH = "reps/lookup"
        const val DIGITAL_BUSINESS_CARD_PATH = "reps/digital-business-card"
        /**
         * Uri.encode percent-encodes the id, including "/", so an id such as "a/b" stays one path
         * segment ("reps/a%2Fb") and cannot reach another endpoint.
         */
        fun repPath(repId: String) = "reps/${Uri.encode(repId)}"
        /**
         * The meeting id is encoded the same way, so it fills exactly one segment after
         * "meetings/".
         */
        fun meetingPath(meetingId: String) = "meetings/${Uri.encode(meetingId)}"
        /**
         * Only the id is encoded; the "/notes" suffix is added after encoding so its slash stays a
         * real path separator.
         */
        fun repNotesPath(repId: String) = "reps/${Uri.encode(repId)}/notes"
    }

    /**
     * Fetches a Rep by [repId] through [cacheHandler]: the network fetch, the
     * local lookup and the store step ([ContactSyncRepository.putRep]) are
     * handed over as functions.
     *
     * @param repId Identifier of the rep to fetch.
     * @return [Observable] emitting the parsed [Person.Rep].
     */
    open fun fetchRep(repId: String): Observable<Person.Rep> =
        cacheHandler.fetchMaybeWithCache(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.GET,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = repPath(repId),
                ).map { DossierParser.parseRep(it) }
            },
            daoGet = { personTransactions.getRepById(repId) },
            daoApply = personTransactions::saveRep,
        )

    /**
     * Resolves a Rep by their digital business card link.
     *
     * Body: { inviteUrl }
     */
    open fun fetchRepByDbcLink(dbcLink: String): Observable<Person.Rep> =
        requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = DIGITAL_BUSINESS_CARD_PATH,
            body = JSONObject().apply { put("inviteUrl", dbcLink) },
        ).map { DossierParser.parseRep(it) }

    /**
     * Looks up the [RepCard] for an invite link.
     *
     * Body: { inviteUrl }
     */
    open fun lookupRepCard(inviteUrl: String): Observable<RepCard> =
        requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = LOOKUP_PATH,
            body = JSONObject().apply { put("inviteUrl", inviteUrl) },
        ).map { DossierParser.parseRepCard(it) }

    /**
     * Fetches the [RepCard] for a meeting, passing [sessionId] as a query parameter.
     */
    open fun fetchRepCardForMeeting(meetingId: String, sessionId: String): Observable<RepCard> =
        requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = meetingPath(meetingId),
            queryParams = mapOf(
                "sessionId" to sessionId,
            ),
        ).map { DossierParser.parseRepCard(it) }

    /**
     * Sends rep notes to the backend.
     *
     * Body: { notes: String }
     *
     * The returned rep is stored and emitted via [ContactSyncRepository.observeRep].
     */
    open fun saveRepNotes(repId: String, notes: String): Observable<Person.Rep> {
        // The POST response is parsed to a rep, then passed to observeRep, so the emitted rep
        // is the stored one. A failed request or parse never reaches the store step.
        return cacheHandler.updateFromApi(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.POST,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = repNotesPath(repId),
                    body = JSONObject().apply { put("notes", notes) },
                ).map { DossierParser.parseRep(it) }
            },
            daoUpdate = personTransactions::observeRep,
        )
    }
}
