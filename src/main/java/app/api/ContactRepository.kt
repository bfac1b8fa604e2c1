/*
 * Fetches and changes contact data through the API client and keeps the local person and
 * notification stores in step with the results. Read methods hand CacheHandler.fetchList a network
 * call, a local read and a local write. Mutating methods hand CacheHandler.updateFromApi a network
 * call and a local update that takes the parsed result. Request paths are built in the companion
 * object, with ids and search terms escaped by Uri.encode. The current person from AuthState
 * scopes the signed-in user's own contact list.
 */
package app.api

import android.net.Uri
import app.cache.CacheHandler
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.sync.ContactSyncRepository
import app.sync.NotificationRepository
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.localstorage.AuthState
import com.velmeria.engage.framework.core.data.model.ContentModel
import com.velmeria.engage.framework.core.data.model.Notification
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import org.json.JSONObject
import com.android.volley.Request

@ExperimentalTextApi
open class ContactRepository @Inject constructor(
    val requestQueue: ApiClient,
    private val cacheHandler: CacheHandler,
    private val personTransactions: ContactSyncRepository,
    private val notificationTransactions: NotificationRepository,
    private val authState: AuthState
) {

    /**
     * Fixed relative API paths, plus builders for paths that embed an id.
     */
    companion object {
        const val CONTACTS_PATH = "user/contacts"
        const val REP_QUERY_PATH = "reps/query"
        const val ACCEPT_INVITE_PATH = "contacts"

        /**
         * Uri.encode escapes reserved characters, so an id such as "a/b" becomes "a%2Fb" and stays
         * one path segment.
         */
        private fun hcpContactPath(hcpId: String): String {
            return "hcps/${Uri.encode(hcpId)}/contact"
        }
        private fun hcpContactsPath(hcpId: String): String {
            return "hcps/${Uri.encode(hcpId)}/contacts"
        }
        private fun repContactPath(repId: String): String {
            return "reps/${Uri.encode(repId)}/contact"
        }
        private fun repContactsPath(repId: String): String {
            return "reps/${Uri.encode(repId)}/contacts"
        }
    }

    /**
     * The local read and write both use authState.currentPerson, so cached contacts are stored and
     * read per signed-in person.
     */
    open fun getContacts(): Observable<List<Person>> {
        return cacheHandler.fetchList(
            apiCall = this::getContactsUncached,
            daoGet = { personTransactions.getContacts(authState.currentPerson) },
            daoApply = { data -> personTransactions.saveContacts(data, authState.currentPerson) },
        )
    }

    /**
     * Goes straight to the network with no cache step; getContacts uses it as the network half of
     * its cached fetch.
     */
    open fun getContactsUncached(): Observable<List<Person>> = requestQueue.request(
        requestType = Request.Method.GET,
        serviceType = ServiceType.ApiService,
        version = 1,
        path = CONTACTS_PATH,
    ).map {
        DossierParser.parsePersons(it)
    }

    /**
     * Not cached. Only the second element of the parsed pair is used, and only its Rep entries are
     * kept. Each rep is wrapped with a flag that is true when groupName is neither null nor empty,
     * so a groupName of "" gives false.
     */
    open fun searchReps(searchTerm: String): Observable<List<ContentModel>> {
        return requestQueue.request(
            requestType = Request.Method.GET,
            serviceType = ServiceType.ApiService,
            version = 1,
            path = "$REP_QUERY_PATH?q=${Uri.encode(searchTerm)}",
        ).map { DossierParser.parseContacts(it).second.filterIsInstance<Person.Rep>().map { rep -> ContentModel.RepContent(rep, !rep.groupName.isNullOrEmpty()) } }
    }

    /**
     * The local write saves the people first and then replaces the common-HCP list stored for
     * hcpId. getRepContacts instead only replaces its list.
     */
    open fun getHcpContacts(hcpId: String): Observable<List<Person.HCP>> {
        return cacheHandler.fetchList(
            apiCall = {
                val path = hcpContactsPath(hcpId)
                requestQueue.request(
                    requestType = Request.Method.GET,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = path,
                ).map { DossierParser.parseHcpList(it) }
            },
            daoGet = { personTransactions.getCommonHcps(hcpId) },
            daoApply = {
                data ->
                personTransactions.persistPeople(data)
                personTransactions.replaceCommonHcps(hcpId, data)
            },
        )
    }

    /**
     * Same cached pattern as getHcpContacts, keyed by repId. The fetched HCPs replace the stored
     * common-HCP list for that rep.
     */
    open fun getRepContacts(repId: String): Observable<List<Person.HCP>> {
        return cacheHandler.fetchList(
            apiCall = {
                val path =
                    repContactsPath(repId)
                requestQueue.request(
                    requestType = Request.Method.GET,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = path,
                ).map { DossierParser.parseHcpList(it) }
            },
            daoGet = {
                personTransactions.getRepCommonHcps(repId)
            },
            daoApply = {
                data ->
                personTransactions.replaceRepCommonHcps(repId, data)
            },
        )
    }

    /**
     * Uses POST rather than GET, with a body whose "source" field is the entry point's toString().
     * The parsed rep is passed to observeRep, and its result is what subscribers receive.
     */
    open fun fetchRep(repId: String, source: ConnectEntryPoint): Observable<Person.Rep> {
        return cacheHandler.updateFromApi(
            apiCall = {
                val body = JSONObject()
                body.put("source", source.toString())
                requestQueue.request(
                    requestType = Request.Method.POST,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = repContactPath(repId),
                    body = body,
                ).map {
                    DossierParser.parseRep(it)
                }
            },
            daoUpdate = { personTransactions.observeRep(it) },
        )
    }

    /**
     * Accept an invite.
     *
     * @param inviteUrl The URL of the invite, or null.
     * @param manuallyHandledErrorCodes An array of error codes that callers handle themselves.
     *
     * @return A request for the person that is being connected to.
     */
    open fun acceptInvite(inviteUrl: String? = null, manuallyHandledErrorCodes: Array<Int> = arrayOf()):
            Observable<Person> {
        // Sends no notification id, and forwards the caller's error codes so the request layer
        // leaves those codes to the caller.
        return cacheHandler.updateFromApi(
            apiCall = {
                doAcceptInvite(inviteUrl, null, manuallyHandledErrorCodes)
            },
            daoUpdate = {
                personTransactions.observePerson(it)
            },
        )
    }

    /**
     * Accepts through the notification id instead of an invite URL, and returns the notification
     * updated with the connected person together with that person.
     */
    open fun connectFromNotification(
        notification: Notification,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
    ): Observable<Pair<Notification, Person>> {
        return cacheHandler.updateFromApi(
            apiCall = {
                doAcceptInvite(
                    null,
                    notification.id,
                    manuallyHandledErrorCodes,
                ).map {
                    // Attaches the person to a copy of the notification via withPerson, so both
                    // values reach the local update together.
                    Pair(notification.withPerson(it), it)
                }
            },
            daoUpdate = {
                val (innerNotification, person) = it
                notificationTransactions.insertNotification(innerNotification).flatMap { dbNotification ->
                    personTransactions.observePerson(person).map { dbPerson ->
                        Pair(dbNotification, dbPerson)
                    }
                }
            }
        )
    }

    /**
     * Uses API version 2, while every other request here uses version 1.
     */
    private fun doAcceptInvite(
        inviteUrl: String? = null,
        notificationId: String? =  null,
        manuallyHandledErrorCodes: Array<Int> = arrayOf(),
    ): Observable<Person> {
        val body = JSONObject()
        // JSONObject.NULL keeps the key in the body as JSON null. Passing a Kotlin null to put
        // would remove the key instead.
        body.put("inviteUrl", inviteUrl ?: JSONObject.NULL)
        body.put("notificationId", notificationId ?: JSONObject.NULL)
        return requestQueue.request(
            requestType = Request.Method.POST,
            serviceType = ServiceType.ApiService,
            version = 2,
            path = ACCEPT_INVITE_PATH,
            body = body,
            manuallyHandledErrorCodes = manuallyHandledErrorCodes,
        ).map {
            // If parsePersonRef returns null, the non-null assertion throws and the Observable
            // emits an error.
            DossierParser.parsePersonRef(it)!!
        }
    }

    /**
     * Sends DELETE to the rep's contact path and ignores the response body. On success it emits
     * the given rep copied with isContact = false, which is saved locally and then emitted again.
     */
    open fun updateRep(rep: Person.Rep): Observable<Person.Rep> {
        return cacheHandler.updateFromApi(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.DELETE,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = repContactPath(rep.id)
                ).map { rep.copy(isContact = false) }
            },
            daoUpdate = {
                personTransactions.saveRep(it).andThen(Observable.just(it))
            }
        )
    }

    /**
     * Mirrors updateRep for an HCP: a DELETE on the HCP contact path, then the copy with isContact
     * = false is saved and re-emitted.
     */
    open fun updateHcp(hcp: Person.HCP): Observable<Person.HCP> {
        return cacheHandler.updateFromApi(
            apiCall = {
                requestQueue.request(
                    requestType = Request.Method.DELETE,
                    serviceType = ServiceType.ApiService,
                    version = 1,
                    path = hcpContactPath(hcp.id),
                ).map { hcp.copy(isContact = false) }
            },
            daoUpdate = {
                personTransactions.saveHcp(it).andThen(Observable.just(it))
            }
        )
    }
}
