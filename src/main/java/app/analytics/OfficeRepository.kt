package app.analytics

import android.net.Uri
import app.api.model.ValidationErrorParser
import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.OfficeRepository as SyncOfficeRepository
import app.text.ExperimentalTextApi
import com.android.volley.Request
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.engage.framework.core.data.model.OfficeHours
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Repository for working with office data.
 */
@ExperimentalTextApi
class OfficeRepository @Inject constructor(
    private val requestQueue: ApiClient,
    private val officeTransactions: SyncOfficeRepository,
    private val cacheHandler: CacheHandler
) {
    companion object {
        const val KEY_NAME = "name"
        const val KEY_POSTAL_CODE = "postalCode"
        const val KEY_DESCRIPTION = "description"
        const val KEY_PHONE_NUMBER = "phoneNumber"
        const val KEY_PHONE_LABEL = "phoneLabel"
        const val KEY_PHONE_EXTENSION = "phoneExtension"
        const val KEY_HOURS = "hours"
        const val KEY_START_DAY = "startDay"
        const val KEY_START_TIME = "startTime"
        const val KEY_DURATION = "duration"
        const val KEY_TIMEZONE = "timezone"

        const val KEY_OFFICES = "offices"

        /**
         * The id is percent-encoded so a slash or other reserved character in it stays inside one
         * path segment and cannot change the route, for example "a/b" becomes "offices/a%2Fb".
         */
        private fun buildOfficePath(officeId: String) = "offices/${Uri.encode(officeId)}"
        private fun buildJoinPath(officeId: String) = "offices/${Uri.encode(officeId)}/join"
        private fun buildLeavePath(officeId: String) = "offices/${Uri.encode(officeId)}/leave"
    }

    /**
     * Creates an office.
     *
     * @param name The name of the office.
     * @param postalCode The postalCode of the office.
     * @param description The description of the office.
     * @param phoneNumber The phone number for contacting the office.
     * @param phoneLabel The label for the phone number.
     * @param phoneExtension The extension for the phone number.
     * @param timeZone The timezone of the office.
     */
    fun createOffice(
        name: String, postalCode: String?, description: String?, phoneNumber: String?,
        phoneLabel: String?, phoneExtension: String?, timeZone: String
    ): Observable<Office> {
        return cacheHandler.updateFromApi(
                { JSONObject().apply {
                    put(KEY_NAME, name)
                    // A null value here removes the key from the object, so null optional fields
                    // are left out of the create body entirely rather than sent as null.
                    put(KEY_POSTAL_CODE, postalCode)
                    put(KEY_DESCRIPTION, description)
                    put(KEY_PHONE_NUMBER, phoneNumber)
                    put(KEY_PHONE_LABEL, phoneLabel)
                    put(KEY_PHONE_EXTENSION, phoneExtension)
                    put(KEY_TIMEZONE, timeZone)
                }.let {
                    // Server failures are turned into parsed validation errors, so subscribers see
                    // field-level problems rather than the raw network error.
                    requestQueue.request(Request.Method.POST,
                            ServiceType.ApiService, 2, KEY_OFFICES, body = it)
                            .map { response -> DossierParser.parseOffice(response) }
                            .onErrorResumeNext { error -> Observable.error(ValidationErrorParser.toValidationError(error)) }
                } },
                { office -> officeTransactions.saveOfficeAndReturn(office) }
        )
    }

    /**
     * Loads an [Office] and its members by [id].
     *
     * @param id The id of the office.
     */
    fun loadOfficeWithHcps(id: String): Observable<Pair<Office, List<Person.HCP>>> {
        // The office and its HCP members are stored through saveOfficeMembersAsync, and local
        // reads go through findOfficeWithHcps with the same id.
        return cacheHandler.fetchMaybeWithCache(
                apiCall = {
                    requestQueue.request(Request.Method.GET,
                            ServiceType.ApiService, 2, buildOfficePath(id))
                            .map { Pair(DossierParser.parseOffice(it), DossierParser.parseHcpList(it)) }
                },
                daoGet = { officeTransactions.findOfficeWithHcps(id) },
                daoApply = { (office, hcps) -> officeTransactions.saveOfficeMembersAsync(office, hcps) }
        )
    }

    /**
     * Join an office.
     *
     * @param id The id of the office to join.
     */
    fun joinOffice(id: String): Observable<Pair<Office, List<Person.HCP>>> {
        // Join sends a POST with no body. The response carries both the office and its member
        // list, which are parsed from the same JSON object and saved together.
        return cacheHandler.updateFromApi(
                apiCall = {
                    requestQueue.request(Request.Method.POST,
                            ServiceType.ApiService, 2, buildJoinPath(id))
                            .map { Pair(DossierParser.parseOffice(it), DossierParser.parseHcpList(it)) }
                },
                daoUpdate = { (office, hcps) -> officeTransactions.saveOfficeMembersAndReturn(office, hcps) }
        )
    }

    /**
     * Leave the office.
     *
     * @param id The id of the office to leave.
     */
    fun leaveOffice(id: String): Observable<Pair<Office, List<Person.HCP>>> {
        // This mirrors joinOffice against the leave path, so the saved member list reflects what
        // the server returns after leaving.
        return cacheHandler.updateFromApi(
                apiCall = {
                    requestQueue.request(Request.Method.POST,
                            ServiceType.ApiService, 2, buildLeavePath(id))
                            .map { Pair(DossierParser.parseOffice(it), DossierParser.parseHcpList(it)) }
                },
                daoUpdate = { (office, hcps) -> officeTransactions.saveOfficeMembersAndReturn(office, hcps) }
        )
    }

    /**
     * Updates an [Office]
     *
     * @param id The id of the Office.
     * @param name The name to update.
     * @param description The description to update.
     * @param phoneNumber The phone number to update.
     * @param phoneLabel The phone number label to update.
     * @param phoneExtension The phone extension to update.
     * @param postalCode The postal code to update.
     * @param timeZone The timezone to update.
     */
    fun updateOffice(
        id: String, name: String, postalCode: String?, description: String?,
        phoneNumber: String?, phoneLabel: String?, phoneExtension: String?, timeZone: String
    ): Observable<Office> {
        return JSONObject().apply {
            put(KEY_NAME, name)
            // Unlike createOffice, absent values are sent as explicit JSON null rather than
            // dropped, because org.json's put with a Kotlin null removes the key. This lets a
            // PATCH clear a field instead of leaving it unchanged.
            put(KEY_POSTAL_CODE, postalCode ?: JSONObject.NULL)
            put(KEY_DESCRIPTION, description ?: JSONObject.NULL)
            put(KEY_PHONE_NUMBER, phoneNumber ?: JSONObject.NULL)
            put(KEY_PHONE_LABEL, phoneLabel ?: JSONObject.NULL)
            put(KEY_PHONE_EXTENSION, phoneExtension ?: JSONObject.NULL)
            put(KEY_TIMEZONE, timeZone)
        }.let {
            // The body always contains every editable field, so each call overwrites name and
            // timezone and sets or clears every optional field.
            sendOfficeUpdate(id, it)
        }
    }

    /**
     * Updates an [Office]'s Office Hours.
     *
     * @param id The id of the Office
     * @param officeHours The list of office hours to update.
     */
    fun updateOfficeHours(
        id: String,
        officeHours: List<OfficeHours>?
    ): Observable<Office> {
        return JSONObject().apply {
            // A null list sends "hours": null, while an empty list sends "hours": [], so callers
            // must choose between the two on purpose.
            put(
                KEY_HOURS,
                officeHours?.map {
                    JSONObject().apply {
                        put(KEY_START_DAY, it.day)
                        put(KEY_START_TIME, it.startTime)
                        put(KEY_DURATION, it.durationMins)
                    }
                }?.let { hours -> JSONArray(hours) } ?: JSONObject.NULL
            )
        }.let {
            // Only the hours key is sent, so the other office fields are not included in this
            // PATCH.
            sendOfficeUpdate(id, it)
        }
    }

    // ---- Helpers ----

    private fun sendOfficeUpdate(
        id: String,
        body: JSONObject
    ): Observable<Office> {
        // Both field updates and hours updates share this PATCH path, so only the keys present in
        // the body are sent. Validation failures are mapped just as in createOffice.
        return cacheHandler.updateFromApi(
            apiCall = {
                requestQueue.request(
                    Request.Method.PATCH,
                    ServiceType.ApiService,
                    2,
                    buildOfficePath(id),
                    body = body
                )
                    .map { response -> DossierParser.parseOffice(response) }
                    .onErrorResumeNext { error -> Observable.error(ValidationErrorParser.toValidationError(error)) }
            },
            daoUpdate = { updatedOffice -> officeTransactions.saveOfficeAndReturn(updatedOffice) }
        )
    }
}
