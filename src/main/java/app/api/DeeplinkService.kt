/*
 * Posts a deeplink and optional state to version 2 of the deeplinks endpoint on OpenApiService.
 * The reply is turned into DeeplinkInstructions by DossierParser. The request is sent through the
 * injected ApiClient, and the result is delivered as an Observable.
 */
package app.api

import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.text.NetworkApi
import com.velmeria.engage.framework.core.data.model.DeeplinkInstructions
import io.reactivex.rxjava3.core.Observable
import java.net.URL
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.Request

@NetworkApi
class DeeplinkService @Inject constructor(private val requestQueue: ApiClient) {
	companion object {
		private const val DEEPLINKS_PATH = "deeplinks"
	}

	fun fetchDeeplinkInstructions(deeplink: URL, state: String?): Observable<DeeplinkInstructions> {
		val bodyJson = JSONObject().apply {
			put("deeplink", deeplink)
			// A null state is left out of the body rather than sent as a JSON null.
			putOpt("state", state)
		}

		return requestQueue
			.request(
				requestType = Request.Method.POST,
				serviceType = ServiceType.OpenApiService,
				version = 2,
				path = DEEPLINKS_PATH,
				body = bodyJson
			)
			.map(DeeplinkInstructionsMapper::parseDeeplinkInstructions)
	}

	object DeeplinkInstructionsMapper {
		fun parseDeeplinkInstructions(jsonObject: JSONObject): DeeplinkInstructions {
			return DossierParser.parseDeeplink(jsonObject)
		}
	}
}
