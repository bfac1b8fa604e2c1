/*
 * Sends the two POST requests of a CLM session through the injected ApiClient, both to the same
 * version-2 clmSession path: one carries only a pin, the other a session id and pin. Each call
 * becomes a Completable that drops any response body and reports only completion or error.
 */
package app.analytics

import app.network.ApiClient
import app.network.ServiceType
import io.reactivex.rxjava3.core.Completable
import org.json.JSONObject
import javax.inject.Inject
import com.android.volley.Request

/**
 * API client for CLM session requests
 */
class ClmSessionApi @Inject constructor(
    private val apiRequestQueue: ApiClient
) {
    fun createClmSession(pin: String): Completable {
        return apiRequestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.ApiService,
            version = 2,
            path = CLM_SESSION_PATH,
            body = JSONObject().also { it.put("pin", pin) }
        ).ignoreElements()
    }

    /**
     * Uses OpenApiService rather than ApiService, so the two calls differ in service type and body
     * but not in path.
     */
    fun confirmClmSession(sessionId: String, pin: String): Completable {
        return apiRequestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.OpenApiService,
            version = 2,
            path = CLM_SESSION_PATH,
            body = JSONObject().also { it.put("sessionId", sessionId) }
                .also { it.put("pin", pin) }
        ).ignoreElements()
    }

    companion object {
        const val CLM_SESSION_PATH = "clmSession"
    }
}
