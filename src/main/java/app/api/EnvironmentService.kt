/*
 * Fetches the list of available environments from version 1 of the envs endpoint on
 * OpenApiService, as a JSON array. It maps the array through DossierParser and saves each parsed
 * list into EnvironmentState. Success and failure are logged together with the elapsed time. The
 * two consumer classes receive the start time from fetchEnvironments. The success consumer also
 * holds the service, so it can reach its environmentState.
 */
package app.api

import app.di.providers.EnvironmentState
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.text.NetworkApi
import com.velmeria.engage.framework.core.utilities.environment.Environment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import org.json.JSONArray
import com.android.volley.Request

@NetworkApi
class EnvironmentService @Inject constructor(
        private val requestQueue: ApiClient,
        private val environmentState: EnvironmentState
) {
    companion object {
        private const val ENVS_PATH = "envs"
    }

    fun fetchEnvironments(): Observable<List<Environment>> {
        // This is read when fetchEnvironments is called, not on subscribe. Any delay before
        // subscribing is therefore counted in the logged time.
        val startTimeMillis = System.currentTimeMillis()
        return requestQueue
            .addArrayRequest(
                method = Request.Method.GET,
                service = ServiceType.OpenApiService,
                version = 1,
                urlExtension = ENVS_PATH
            )
            .map(EnvironmentListMapper::parseEnvironments)
            .doOnNext(EnvironmentFetchSuccessConsumer(startTimeMillis, this))
            .doOnError(EnvironmentFetchErrorConsumer(startTimeMillis))
    }

    object EnvironmentListMapper {
        fun parseEnvironments(jsonArray: JSONArray): List<Environment> {
            return DossierParser.parseEnvironments(jsonArray)
        }
    }

    class EnvironmentFetchSuccessConsumer(
            private val startTimeMillis: Long,
            private val service: EnvironmentService
    ) : Consumer<List<Environment>> {
        /**
         * Runs for every emitted list, so each successful fetch replaces the saved list.
         */
        override fun accept(environments: List<Environment>) {
            val elapsedTime = System.currentTimeMillis() - startTimeMillis

            Logger.info("Environment fetch succeeded after $elapsedTime milliseconds")
            service.environmentState.saveEnvironmentList(environments)
        }
    }

    class EnvironmentFetchErrorConsumer(
            private val startTimeMillis: Long
    ) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            val elapsedTime = System.currentTimeMillis() - startTimeMillis

            Logger.warn("Environment fetch failed after $elapsedTime milliseconds")
        }
    }
}
