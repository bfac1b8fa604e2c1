/*
 * Sends invite requests to the API and reads pending invites through a cache layer. emailInvite
 * and sendInvite both go through one private builder that POSTs a JSON body to the invite path,
 * then map the reply differently. getPendingInvites hands CacheHandler a GET on the invites path
 * together with the PendingInviteRepository read and save functions.
 */
package app.api

import app.api.model.ContactField
import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.PendingInviteRepository
import app.text.ServiceMarker
import com.velmeria.engage.framework.core.data.model.PendingInvite
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.Request

@ServiceMarker
open class InviteRepository @Inject constructor (val requestQueue: ApiClient,
                                            private val cacheHandler: CacheHandler,
                                            private val pendingInviteTransactions : PendingInviteRepository) {
    companion object {
        const val INVITE_PATH = "invite"
        const val INVITES_PATH = "invites"
    }

    /**
     * Shared POST builder for both invite calls. Every argument defaults to null and putOpt skips
     * nulls, so a call with only email set sends a body with just that one key.
     */
    private fun addInviteToQueue(email: String? = null,
                           hcpId: String? = null,
                           repId: String? = null,
                           inviteMessage: String? = null,
                           source: String? = null,
    ) : Observable<JSONObject> {

        val body = JSONObject().apply {
            putOpt("email", email)
            putOpt("hcpId", hcpId)
            putOpt("repId", repId)
            putOpt("inviteMessage", inviteMessage)
            putOpt("source", source)
        }

        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.ApiService,
            version = 1,
            path = INVITE_PATH,
            body = body,
        )
    }

    fun emailInvite(
        email: String,
        source: String? = null,
    ): Observable<ContactField> {
        // The raw reply is parsed into a ContactField, and an exception thrown inside map reaches
        // subscribers as an error event.
        return addInviteToQueue(email = email, source = source).map { DossierParser.parseInvites(it) }
    }

    fun sendInvite(
        email: String? = null,
        hcpId: String? = null,
        repId: String? = null,
        inviteMessage: String? = null,
        source: String? = null,
    ): Observable<String> {
        // Unlike emailInvite, this keeps only the reply's result field. getString throws if that
        // field is missing, and map turns the throw into an error.
        return addInviteToQueue(
            email = email,
            hcpId = hcpId,
            repId = repId,
            inviteMessage = inviteMessage,
            source = source
        ).map { it.getString("result") }
    }

    fun getPendingInvites () : Observable<List<PendingInvite>> {
        // The GET is wrapped in a lambda, so CacheHandler decides whether and when the network is
        // called. It receives the stored-invite read and save functions alongside it.
        return cacheHandler.fetchList(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.GET,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = INVITES_PATH,
                ).map { DossierParser.parsePendingInvites(it) }
            },
            daoGet = pendingInviteTransactions::getPendingInvites,
            daoApply = pendingInviteTransactions::savePendingInvites
        )
    }
}
