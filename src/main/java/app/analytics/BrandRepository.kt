/*
 * Wraps the brand endpoints of ApiClient: most methods send one request with a method, service
 * type, API version and path, then map the JSON reply through a private stateless Function object
 * into a parsed value. getBrand instead goes through CacheHandler.fetchMaybeWithCache, pairing the
 * network call serverRequestForGetBrand with stored-brand reads and writes on the sync-layer
 * BrandRepository, imported as BrandTransactions. Parse failures inside a mapper reach subscribers
 * as Observable errors.
 */
package app.analytics

import android.net.Uri
import app.cache.CacheHandler
import app.sync.BrandRepository as BrandTransactions
import app.deeplink.AssociatedBrands
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.text.ExperimentalTextApi
import app.text.blankToNull
import app.text.urlEncode
import brand.parse.BrandResponseParser
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.Request

open class BrandRepository @Inject constructor(
    val requestQueue: ApiClient,
    val cacheHandler: CacheHandler,
    private val brandTransactions: BrandTransactions,
) {

    companion object {
        const val BRANDS_PATH = "brands"
        const val MESSAGES_BRANDS_PATH = "messages/brands"

        /**
         * Uri.encode keeps the id as one path segment; for example "a/b" becomes "brands/a%2Fb".
         */
        private fun brandPath(brandId: String) = "$BRANDS_PATH/${Uri.encode(brandId)}"

        /**
         * A null query gives an empty q value via orEmpty; only the query goes through urlEncode,
         * while brandId and resourceId are placed in the path as given.
         */
        private fun contactsPath(brandId: String, resourceId: String, query: String?) =
            "$MESSAGES_BRANDS_PATH/$brandId/resources/$resourceId/contacts?&q=${query.orEmpty().urlEncode()}"

    }

    open fun getBrands(): Observable<AssociatedBrands> =
        requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.ApiService,
            version = 1,
            path = BRANDS_PATH,
        )
            .map(BrandMapper)

    /**
     * Network data comes from serverRequestForGetBrand and stored data from
     * brandTransactions.getBrand, with saveBrandResponse handed over to store responses;
     * manuallyHandledErrorCodes only reaches the network request.
     */
    @ExperimentalTextApi
    open fun getBrand(brandId: String, manuallyHandledErrorCodes: Array<Int> = emptyArray()): Observable<BrandResponse> = cacheHandler.fetchMaybeWithCache(
        apiCall = { serverRequestForGetBrand(brandId, manuallyHandledErrorCodes) },
        daoGet = { brandTransactions.getBrand(brandId) },
        daoApply = brandTransactions::saveBrandResponse
    )

    /**
     * Uses version 2; DossierParser.parseContacts splits the reply into a nullable string and a
     * list of Person.
     */
    @ExperimentalTextApi
    fun getBrandContacts(
        brandId: String,
        resourceId: String,
        query: String,
    ): Observable<Pair<String?, List<Person>>> = requestQueue.request(
        requestType = Request.Method.GET,
        serviceType = ServiceType.ApiService,
        version = 2,
        path = contactsPath(brandId, resourceId, query)
    ).map(ContactsResultMapper)

    /**
     * 403 is passed to ApiClient as a manually handled error code, and the reply's channelId
     * string becomes the result.
     */
    fun sendBrandMessage(
        optionalMessage: String?,
        userId: String?,
        email: String?,
        brandResourceId: String,
    ): Observable<String> = requestQueue.request(
        requestType = Request.Method.POST,
        serviceType = ServiceType.ApiService,
        version = 2,
        path = MESSAGES_BRANDS_PATH,
        body = JSONObject().apply {
            // putOpt skips null values, so a message that blankToNull turns to null, or a null
            // userId or email, leaves its key out of the body.
            putOpt("optionalMessage", optionalMessage.blankToNull())
            putOpt("userId", userId)
            putOpt("email", email)
            putOpt("brandResourceId", brandResourceId)
        },
        manuallyHandledErrorCodes = arrayOf(403)
    ).map(ChannelIdMapper)

    /**
     * Always hits the network without the cache; getBrand uses it as its apiCall.
     */
    @ExperimentalTextApi
    fun serverRequestForGetBrand(brandId: String, manuallyHandledErrorCodes: Array<Int> = emptyArray()): Observable<BrandResponse> =
        requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.ApiService,
            version = 1,
            path = brandPath(brandId),
            manuallyHandledErrorCodes = manuallyHandledErrorCodes
        ).map(BrandResponseMapper)

    private object BrandMapper : Function<JSONObject, AssociatedBrands> {
        override fun apply(it: JSONObject): AssociatedBrands {
            return BrandResponseParser.parseAssociatedBrands(it)
        }
    }

    private object ContactsResultMapper : Function<JSONObject, Pair<String?, List<Person>>> {
        override fun apply(it: JSONObject): Pair<String?, List<Person>> = DossierParser.parseContacts(it)
    }

    private object ChannelIdMapper : Function<JSONObject, String> {
        /**
         * getString throws JSONException when channelId is missing, and RxJava's map turns that
         * into an error emission.
         */
        override fun apply(jsonObject: JSONObject): String = jsonObject.getString("channelId")
    }

    private object BrandResponseMapper : Function<JSONObject, BrandResponse> {
        override fun apply(it: JSONObject): BrandResponse = BrandResponseParser.parseBrandDossier(it)
    }
}
