/*
 * Fetches approved content and sample requests as GET calls to version 1 of ApiService through the
 * injected ApiClient. It can fetch them for one HCP, for one rep, or both together for the current
 * user. Each response JSONObject is mapped inside the Observable chain by one of the nested mapper
 * objects. The mappers hand the JSON to DossierParser, which groups the results by Brand. The
 * classes and methods are open, so they can be overridden.
 */
package app.api

import android.net.Uri
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.text.NetworkApi
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import com.android.volley.Request

@NetworkApi
open class ContentService(val requestQueue: ApiClient) {
	companion object {
		private const val USER_CONTENT_PATH = "user/content"

		/**
		 * Uri.encode escapes reserved characters, so an ID such as "a/b" becomes "a%2Fb" and stays
		 * a single path segment.
		 */
		private fun buildRepPath(repId: String): String {
			val encodedId = Uri.encode(repId)
			return "reps/$encodedId/content"
		}

		private fun buildHcpPath(hcpId: String): String {
			val encodedId = Uri.encode(hcpId)
			return "hcps/$encodedId/content"
		}
	}

	/**
	 * Mapping happens in the stream, so a parse exception arrives as an Observable error rather
	 * than being thrown here.
	 */
	open fun fetchApprovedContentForHcp(hcp: Person.HCP): Observable<Map<Brand, List<Content.ApprovedContent>>> {
		val path = buildHcpPath(hcp.id)

		return requestQueue
			.request(
				requestType = Request.Method.GET,
				serviceType = ServiceType.ApiService,
				version = 1,
				path = path
			)
			.map(ApprovedContentMapper::parseApprovedContent)
	}

	/**
	 * Emits a pair: approved content grouped by brand first, then sample requests grouped by
	 * brand.
	 */
	open fun fetchApprovedAndSampleContent(): Observable<Pair<Map<Brand, List<Content.ApprovedContent>>, Map<Brand, List<Content.SampleRequest>>>> {
		return requestQueue
			.request(
				requestType = Request.Method.GET,
				serviceType = ServiceType.ApiService,
				version = 1,
				path = USER_CONTENT_PATH
			)
			.map(ApprovedAndSamplesMapper::parseApprovedAndSamples)
	}

	open fun fetchSampleRequestsForRep(rep: Person.Rep): Observable<Map<Brand, List<Content.SampleRequest>>> {
		val path = buildRepPath(rep.id)

		return requestQueue
			.request(
				requestType = Request.Method.GET,
				serviceType = ServiceType.ApiService,
				version = 1,
				path = path
			)
			.map(SampleRequestMapper::parseSampleRequests)
	}

	object ApprovedContentMapper {
		fun parseApprovedContent(
			response: JSONObject
		): Map<Brand, List<Content.ApprovedContent>> {
			return DossierParser.parseApprovedByBrand(
				jsonObject = response,
				key = "content"
			)
		}
	}

	/**
	 * The combined response holds both lists, under the "approved" and "samples" keys. The
	 * single-type endpoints use "content" for either kind.
	 */
	object ApprovedAndSamplesMapper {
		fun parseApprovedAndSamples(
			response: JSONObject
		): Pair<Map<Brand, List<Content.ApprovedContent>>, Map<Brand, List<Content.SampleRequest>>> {
			val approved = DossierParser.parseApprovedByBrand(
				jsonObject = response,
				key = "approved"
			)

			val samples = DossierParser.parseSampleRequestsByBrand(
				jsonObject = response,
				key = "samples"
			)

			return Pair(approved, samples)
		}
	}

	object SampleRequestMapper {
		fun parseSampleRequests(
			response: JSONObject
		): Map<Brand, List<Content.SampleRequest>> {
			return DossierParser.parseSampleRequestsByBrand(
				jsonObject = response,
				key = "content"
			)
		}
	}
}
