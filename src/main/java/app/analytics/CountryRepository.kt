/*
 * Fetches a country code with a version 2 GET of country/ on the CDN service and returns the
 * reply's countryCode string.
 */
package app.analytics

import app.network.ApiClient
import app.network.ServiceType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import org.json.JSONObject
import com.android.volley.Request

open class CountryRepository(
    val requestQueue: ApiClient
) {

    companion object {
        const val COUNTRY_PATH = "country/"
    }

    fun fetchCountryCode(): Observable<String> =
        requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.CDNService,
            version = 2,
            path = COUNTRY_PATH,
        ).map(CountryCodeMapper)

    private object CountryCodeMapper : Function<JSONObject, String> {
        // getString throws JSONException if countryCode is missing, which map emits as an
        // Observable error.
        override fun apply(t: JSONObject): String = t.getString("countryCode")
    }

}
