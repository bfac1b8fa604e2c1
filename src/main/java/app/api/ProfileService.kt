package app.api

import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.ContactSyncRepository
import app.text.ApiMarker
import com.android.volley.Request
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.Person.HCP
import com.velmeria.engage.framework.core.data.model.Person.Rep
import com.velmeria.engage.framework.core.data.model.SelectableCountries
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.io.ByteArrayOutputStream
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject

/**
 * Service class that is responsible for all data transactions needed when obtaining and managing details about a specific [Person].
 */
open class ProfileService @Inject constructor(val requestQueue: ApiClient, val authState: AuthState, val cacheHandler: CacheHandler, val personTransactions: ContactSyncRepository) {

    /**
     * Path segments and JSON keys shared by the profile requests. USER and USER_PHOTO are the
     * endpoints, and the rest are body field names for the PATCH to USER.
     */
    companion object {
        const val USER = "user"
        const val USER_PHOTO = "user/photo"
        /**
         * Countries are fetched from the open service at version 2, while the user endpoints use
         * the authenticated service at version 1.
         */
        const val COUNTRIES = "countries"
        const val TOP_NAME = "topName"
        const val BOTTOM_NAME = "bottomName"
        const val DISPLAY_NAME = "displayName"
        const val DEGREE = "degree"
        const val TITLE = "title"
        const val PHONE_NUMBER = "phoneNumber"
        const val COUNTRY_CODE = "countryCode"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        /**
         * The value for this key is sent as a string, as given by the caller of
         * updateNotificationMinutes.
         */
        const val UNREAD_MESSAGE_NOTIFICATION_MINUTES = "unreadMessageNotificationMinutes"
    }

    /**
     * Delete the current [Person].
     * @return observable that completes successfully when the [Person] is deleted
     */
    @ApiMarker
    open fun deleteUser(): Completable = requestQueue.request(Request.Method.DELETE, ServiceType.ApiService, 1, USER).ignoreElements()

    /**
     * Delete the user's current profile photo
     * @return observable that will emit the updated [Person]
     */
    open fun deleteUserPhoto(): Observable<Person> = requestQueue.request(Request.Method.DELETE, ServiceType.ApiService, 1, USER_PHOTO).map {
        (DossierParser.parsePerson(it) ?: throw IOException("Should always get a user")).also(authState::setCurrentPerson)
    }

    /**
     * Get a list of all countries
     * @return observable that will emit [SelectableCountries]
     */
    open fun getCountries(): Observable<SelectableCountries> =
        requestQueue.request(Request.Method.GET, ServiceType.OpenApiService, 2, COUNTRIES).map { DossierParser.parseCountries(it) }

    /**
     * Get details for the user with the current credentials
     * @return observable that will emit the [Person] for which the user is applicable
     */
    open fun getUser(handledErrorCodes: Array<Int> = emptyArray()): Observable<Person> = requestQueue.request(
        Request.Method.GET, ServiceType.ApiService, 1, USER,
        manuallyHandledErrorCodes = handledErrorCodes
    ).map { DossierParser.parsePerson(it) as Person }

    /**
     * The minutes value is passed through as a string with no range check, and the response is
     * cast to HCP, so this is meant only for HCP users.
     */
    open fun updateNotificationMinutes(minutes: String): Observable<HCP> = updatePerson(mapOf(Pair(UNREAD_MESSAGE_NOTIFICATION_MINUTES, minutes)))

    /**
     * Only one flag is sent per call. If both are true, only onboardingGetStartedDismissed is
     * sent, and if neither is true the PATCH goes out with an empty body.
     */
    open fun updateHCPDismissals(onboardingGetStartedDismissed: Boolean = false, onboardingFirstConnectionDismissed: Boolean = false, manuallyHandledErrorCodes: Array<Int> = emptyArray()): Observable<HCP> =
        updatePerson(
            when {
                // The flag value is sent as the string "True", not a JSON boolean, because props
                // is a map of strings.
                onboardingGetStartedDismissed -> mapOf(Pair("onboardingGetStartedDismissed", "True"))
                onboardingFirstConnectionDismissed -> mapOf(Pair("onboardingFirstConnectionDismissed", "True"))
                else -> emptyMap()
            },
            manuallyHandledErrorCodes
        )

    /**
     * Update the details for the given HCP [Person]
     * @param firstName the first name of the updated [Person]
     * @param lastName the last name of the updated [Person]
     * @param displayName the display name of the updated [Person]
     * @param degree the degree of the updated [Person]
     * @param countryCode the country of the updated [Person]
     * @return observable that will emit the updated [Person]
     */
    open fun updateHcp(
        firstName: String,
        lastName: String,
        displayName: String?,
        title: String?,
        degree: String?,
        countryCode: String?,
        manuallyHandledErrorCodes: Array<Int> = emptyArray()
    ): Observable<HCP> =
        updatePerson(
            mapOf(
                Pair(FIRST_NAME, firstName),
                Pair(LAST_NAME, lastName),
                Pair(DISPLAY_NAME, displayName),
                Pair(TITLE, title),
                Pair(DEGREE, degree),
                Pair(COUNTRY_CODE, countryCode)
            ),
            manuallyHandledErrorCodes
        )

    /**
     * Every key in props goes into the PATCH body, so an empty map sends an empty object. Under
     * org.json, put with a null value removes the key, so null fields are omitted rather than
     * cleared. The parsed result is cast unchecked to T, so a wrong type parameter fails only when
     * the caller uses the value.
     */
    fun <T : Person> updatePerson(props: Map<String, String?>, manuallyHandledErrorCodes: Array<Int> = emptyArray()): Observable<T> = requestQueue.request(
        Request.Method.PATCH, ServiceType.ApiService, 1, USER,
        body = JSONObject().apply { for ((key, value) in props) put(key, value) },
        manuallyHandledErrorCodes = manuallyHandledErrorCodes
    ).map { DossierParser.parsePerson(it) as T }

    /**
     * Update the details for the given Rep [Person]
     * @param firstName the first name of the updated [Person]
     * @param lastName the last name of the updated [Person]
     * @param displayName the display name of the updated [Person]
     * @param title the title of the updated [Person]
     * @param phone the phone of the updated [Person]
     * @return observable that will emit the updated [Person]
     */
    open fun updateRep(
        firstName: String,
        lastName: String,
        displayName: String?,
        title: String?,
        phone: String?,
        manuallyHandledErrorCodes: Array<Int> = emptyArray()
    ): Observable<Rep> =
        updatePerson(
            mapOf(
                Pair(FIRST_NAME, firstName),
                Pair(LAST_NAME, lastName),
                Pair(DISPLAY_NAME, displayName),
                Pair(TITLE, title),
                Pair(PHONE_NUMBER, phone)
            ),
            manuallyHandledErrorCodes
        )

    /**
     * Upload a photo for the current user
     * @param imageData data for photo
     * @return observable that will emit the updated [Person]
     */
    open fun uploadPhoto(imageData: ByteArrayOutputStream): Observable<Person> = requestQueue.addJsonRequest(
        Request.Method.POST, ServiceType.ApiService, 1, USER_PHOTO,
        jpegRequest = imageData
    ).map { (DossierParser.parsePerson(it) ?: throw IOException("Should always get a user")).also(authState::setCurrentPerson) }
}
