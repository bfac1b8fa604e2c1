/*
 * Wraps the HCP and office endpoints behind cacheHandler, pairing each network call with the local
 * repository operations that read or store the same data. Each load method hands cacheHandler an
 * API lambda that parses the JSON with DossierParser, plus lambdas that read or write through
 * ContactSyncRepository or OfficeRepository. createPerson also stores the refresh token and sets
 * authState.currentPerson for every response it maps. Request paths come from the companion
 * object's constants and helpers.
 */
package app.analytics

import android.net.Uri
import app.cache.CacheHandler
import app.di.providers.SessionId
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.ContactSyncRepository
import app.sync.OfficeRepository
import app.text.ApiMarker
import com.android.volley.Request
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeWithCount
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

@ApiMarker
open class HcpRepository @Inject constructor(
    val requestQueue: ApiClient,
    val authState: AuthState,
    private val cacheHandler: CacheHandler,
    private val personTransactions: ContactSyncRepository,
    private val officeTransactions: OfficeRepository,
    private val savedSessionId: SessionId,
) {
    /**
     * POSTs the new HCP to HCP_PATH and passes handledErrorCodes through as
     * manuallyHandledErrorCodes; personTransactions::observeHcp is supplied as the local update
     * step.
     */
    open fun createPerson(
        firstName: String,
        lastName: String,
        displayName: String,
        rawDisplayName: String?,
        isPrescriber: Boolean,
        countryCode: String,
        handledErrorCodes: Array<Int> = emptyArray(),
        dataConsent: Boolean?,
        signUpSource: String
    ): Observable<Person.HCP> =
        cacheHandler.updateFromApi(
            apiCall = {
                val serviceType = ServiceType.OpenApiService
                val jsonObject = JSONObject().apply {
                    put("firstName", firstName)
                    put("lastName", lastName)
                    put("displayName", displayName)
                    // Android's JSONObject.put removes the key when the value is null, so a null
                    // rawDisplayName is left out of the body rather than sent as JSON null.
                    put("rawDisplayName", rawDisplayName)
                    put("isPrescriber", isPrescriber)
                    put("countryCode", countryCode)
                    // The client secret and device id are added to the body from injected state,
                    // not taken from the caller.
                    put("clientSecret", requestQueue.clientSecret)
                    put("sessionId", savedSessionId.getDeviceId())
                    // As with rawDisplayName, a null dataConsent leaves the key out of the body.
                    put("dataConsent", dataConsent)
                    put("source", signUpSource)
                }
                requestQueue
                    .addJsonRequest(Request.Method.POST, serviceType, 2, HCP_PATH, jsonRequest = jsonObject, manuallyHandledErrorCodes = handledErrorCodes)
                    .map {
                        // The refresh token is stored before parsing, so it is kept even if
                        // parseHcp throws afterwards.
                        requestQueue.storeRefreshToken(it)
                        val hcp = DossierParser.parseHcp(it)
                        // This side effect runs for every emitted response, so the parsed HCP
                        // becomes the current person before it reaches subscribers.
                        authState.currentPerson = hcp
                        hcp
                    }
            },
            daoUpdate = personTransactions::observeHcp
        )

    // Loads the offices associated with the given HCP.
    open fun loadOfficesForHcp(hcp: Person.HCP): Observable<List<Office>> =
        cacheHandler.fetchList(
                { requestQueue.addJsonRequest(Request.Method.GET, ServiceType.ApiService, 2, hcpOfficesPath(hcp.id)).map { DossierParser.parseOfficeList(it) } },
                { officeTransactions.getOfficesForHcp(hcp.id) },
                { officeTransactions.saveOfficeDetails(it)
                    // The office details are saved first, then the same list is linked to the HCP.
                    officeTransactions.assignHcpToOffices(hcp, it)}
            )

    // Loads an HCP by its id.
    open fun loadHcpById(hcpId: String): Observable<Person.HCP> =
        cacheHandler.fetchMaybeWithCache(   { requestQueue.addJsonRequest(Request.Method.GET, ServiceType.ApiService, 1, hcpPath(hcpId) ).map { DossierParser.parseHcp(it) } },
            { personTransactions.getHcpById(hcpId) },
            { personTransactions.saveHcp(it) }
        )


    // Loads the current user's offices together with the related office entries.
    open fun loadOfficesAndContacts(): Observable<Pair<List<Office>, List<OfficeWithCount>>> {
        // An empty pair of lists is supplied as the default, and map keeps only the data field of
        // each emitted value.
        return cacheHandler.fetchStateful(
            apiCall = {
                requestQueue.addJsonRequest(Request.Method.GET, ServiceType.ApiService, 2, USER_OFFICES_PATH)
                    .map { json ->
                        val groupContext = DossierParser.parseGroupContext(json)
                        // The group context is parsed once and shared by both list parsers, so
                        // offices and contact entries are read against the same context.
                        Pair(DossierParser.parseGroupOffices(json, groupContext), DossierParser.parseContactOfficeList(json, groupContext))
                    }
            },
            daoGet = { officeTransactions.loadOfficesAndContacts() },
            daoApply = { (offices, contacts) ->
                officeTransactions.replaceOffices(offices, contacts)
            },
            default = { Pair<List<Office>, List<OfficeWithCount>>(emptyList(), emptyList()) }
        ).map { it.data }
    }

    companion object {
        const val HCP_PATH: String = "hcps"

        const val USER_OFFICES_PATH: String = "user/offices"

        /**
         * Uri.encode escapes reserved characters, so "a/b" becomes "hcps/a%2Fb" and cannot add an
         * extra path segment.
         */
        private fun hcpPath(hcpId: String): String = "hcps/${Uri.encode(hcpId)}"

        /**
         * Uses the same encoding as hcpPath, then appends the offices segment.
         */
        private fun hcpOfficesPath(hcpId: String): String = "hcps/${Uri.encode(hcpId)}/offices"
    }
}
