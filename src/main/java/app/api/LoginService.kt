package app.api

import app.api.ProfileField.*
import app.di.ProfileViewModel
import app.di.providers.SessionId
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.parsing.getStringOrNull
import app.text.ApiMarker
import app.text.mapNonNull
import com.android.volley.Request
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject

/**
 * Service class that is responsible for all data transactions needed when logging into different user types. This includes Reps and HCPs.
 */
@ApiMarker
open class LoginService @Inject constructor(
    private val requestQueue: ApiClient,
    private val profileRepository: ProfileViewModel,
    private val sessionId: SessionId
) {

    /**
     * The LOGIN_* values are endpoint paths. SUCCESS, SIGNUP and VERIFICATION_INVALIDATED are
     * values the "next" field can hold.
     */
    companion object {
        const val LOGIN_HCP = "login_hcp"
        const val LOGIN_REP = "login_rep"
        const val LOGIN_SF = "login_sf"
        const val SUCCESS = "SUCCESS"
        const val SIGNUP = "SIGNUP"
        const val VERIFICATION_INVALIDATED = "VERIFICATION_INVALIDATED"

        /**
         * Matching is by suffix only, so any URL ending in login_sf counts, whatever its host or
         * query.
         */
        fun isSalesforceLoginUrl(url: String) = url.endsWith(LOGIN_SF)
    }

    /**
     * The refresh token is stored before parsing, so it is kept even when no person can be parsed
     * from the response. The profile is updated only when parsing yields a person.
     */
    private fun handleLoginResponse(apiResponse: JSONObject): Person? {
        requestQueue.storeRefreshToken(apiResponse)
        val parsedResponse = DossierParser.parsePerson(apiResponse)
        parsedResponse?.let(profileRepository::updatePerson)
        return parsedResponse
    }

    /**
     * Login a HCP user with the given credentials
     * @param email the email to log in with
     * @param code the code to log in with
     * @param stub an already existing person stub to be logged in. If provided then does not attempt to login via api
     * @param signUp whether or not this login request is to sign up
     * @param source context the login is coming from
     * @return observable that will emit the login result for this HCP
     */
    open fun logInAsHcp(
        email: String,
        code: String,
        stub: Person? = null,
        source: String? = null,
        signUp: Boolean? = null,
        handledErrorCodes: Array<Int> = emptyArray()
    ): Observable<HcpLoginPacket> {
        // When a stub is given, no request is made, and the packet reports SUCCESS with no names.
        return if (stub == null) {
            requestQueue.request(
                Request.Method.POST,
                ServiceType.OpenApiService,
                2,
                LOGIN_HCP,
                body = JSONObject()
                    .putOpt(EMAIL.value, email)
                    .putOpt(SOURCE.value, source)
                    .putOpt(SIGN_UP.value, signUp)
                    .put(CODE.value, code)
                    .put(SESSION_ID.value, sessionId.getDeviceId())
                    .put(CLIENT_SECRET.value, requestQueue.clientSecret),
                manuallyHandledErrorCodes = handledErrorCodes
            ).map { apiResponse ->
                val person = handleLoginResponse(apiResponse)
                // getString throws if "next" is missing, which fails the observable even though
                // the refresh token and profile were already updated just above.
                val loginStatus = apiResponse.getString(NEXT.value)
                // The names may be absent, and are then null, for example when the next step is
                // SIGNUP.
                val firstName = apiResponse.getStringOrNull(FIRST_NAME.value)
                val lastName = apiResponse.getStringOrNull(LAST_NAME.value)
                HcpLoginPacket(person, loginStatus, firstName, lastName)
            }
        } else {
            // The stub is not passed through handleLoginResponse, so no token is stored and the
            // profile is not updated here.
            Observable.just(HcpLoginPacket(stub, SUCCESS, null, null))
        }
    }

    /**
     * Login a Rep user using credentials from a third party platform
     * @param jwt JSON Web Token used to identify the user
     * @param accessToken access token for the third party platform
     * @return observable that will emit the [String] indicating the status of login, and a [Person] if applicable
     */
    open fun loginAsRepWithJwt(
        jwt: String,
        accessToken: String,
        handledErrorCodes: Array<Int> = emptyArray()
    ): Observable<Pair<String, Person?>> = requestQueue.request(
        Request.Method.POST, ServiceType.OpenApiService, 2, LOGIN_REP,
        body = JSONObject()
            .put(OPEN_ID_JWT.value, jwt)
            .put(ACCESS_TOKEN.value, accessToken)
            .put(CLIENT_SECRET.value, requestQueue.clientSecret),
        manuallyHandledErrorCodes = handledErrorCodes
    ).map { apiResponse ->
        val loginStatus = apiResponse.getString(NEXT.value)
        // The status is read first, so a response without "next" throws before any token is
        // stored. This is the reverse of the order in logInAsHcp.
        val person = handleLoginResponse(apiResponse)
        loginStatus to person
    }

    /**
     * Login in with a salesforce token.
     * @param sfLoginUrl the URL that requested the token from Salesforce
     * @param sfAccessToken the current user's Salesforce token
     * @param handledErrorCodes error codes that are passed through to [requestQueue] to be handled by the caller
     *
     * @return observable that will emit the [Person] that was created or logged into with the given Salesforce token
     */
    open fun loginWithSalesforceToken(
        sfLoginUrl: String,
        sfAccessToken: String,
        handledErrorCodes: Array<Int> = emptyArray()
    ): Observable<Person> = requestQueue.request(
        Request.Method.POST, ServiceType.OpenApiService, 2, LOGIN_SF,
        body = JSONObject()
            .put(SF_LOGIN_URL.value, sfLoginUrl)
            .put(SF_ACCESS_TOKEN.value, sfAccessToken)
            .put(CLIENT_SECRET.value, requestQueue.clientSecret),
        manuallyHandledErrorCodes = handledErrorCodes
    ).mapNonNull { handleLoginResponse(it) }
}
