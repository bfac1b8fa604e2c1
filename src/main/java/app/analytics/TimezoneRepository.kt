package app.analytics

import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.parsing.LabeledTimeZone as TimezoneEntry
import app.text.ExperimentalTextApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Repository for the loading and parsing of the available timezones.
 *
 * @param requestQueue The ApiClient for API requests
 */
@ExperimentalTextApi
class TimezoneRepository @Inject constructor(private val requestQueue: ApiClient) {

    /**
     * Request key for the timezone list, also passed as the last argument of the API request.
     */
    companion object {
        const val TIMEZONES_KEY = "timezones"
    }

    /**
     * Loads all the available timezones in the system from the server
     *
     * @return The set of available timezones in a [Pair] with the user's current timezone
     */
    fun fetchTimezones(): Observable<Pair<String, List<TimezoneEntry>>> =
            requestQueue.request(0, ServiceType.OpenApiService,
                    2, TIMEZONES_KEY)
                    .observeOn(Schedulers.computation())
                    // Bundles the user's current timezone with the parsed options
                    .map { Pair(it.getString("currentTz"), DossierParser.parseTimezones(it)) }
}
