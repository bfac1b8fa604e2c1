/*
 * Fetches the consent terms text and requests an HCP verification email, both as version-2
 * OpenApiService calls through the injected ApiClient. The class and both methods are open, so
 * subclasses can replace either call.
 */
package app.analytics

import app.network.ApiClient
import app.network.ServiceType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import javax.inject.Inject
import com.android.volley.Request

/**
 * API client for data consent and HCP verification requests
 */
open class ConsentTermsApi @Inject constructor(
    val requestQueue: ApiClient
) {
    /**
     * Each response JSON is mapped to ConsentTerms, and getString throws if title, message or
     * label is absent, which turns into an error on the returned Observable.
     */
    open fun fetchConsentTerms(): Observable<ConsentTerms> {
        return requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = DATA_CONSENT_PATH
        ).map { json ->
            ConsentTerms(
                title = json.getString("title"),
                message = json.getString("message"),
                label = json.getString("label")
            )
        }
    }

    /**
     * Codes in handledErrorCodes are handed to the client as manuallyHandledErrorCodes, and the
     * empty default hands over none. The response body is dropped, so callers see only completion
     * or error.
     */
    open fun sendHcpVerificationEmail(email: String, handledErrorCodes: Array<Int> = arrayOf()): Completable {
        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = HCP_VERIFICATION_PATH,
            body = JSONObject().also { it.put("email", email) },
            manuallyHandledErrorCodes = handledErrorCodes
        ).ignoreElements()
    }

    data class ConsentTerms(
        val title: String,
        val message: String,
        val label: String
    )

    companion object {
        const val DATA_CONSENT_PATH = "dataConsent"
        const val DATA_CONSENT_REQUIRED_ERROR = "DATA_CONSENT_REQUIRED"
        const val HCP_VERIFICATION_PATH = "hcpVerification"
    }
}
