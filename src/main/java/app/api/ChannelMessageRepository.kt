package app.api

import app.cache.CacheHandler
import app.cache.CacheHandler.StatefulData as Resource
import app.network.ApiClient
import app.network.ServiceType
import app.parsing.DossierParser
import app.parsing.optArray
import app.parsing.optStringOrNull
import app.sorting.SortOrder
import app.sync.ChannelRepository
import app.text.ApiMarker
import app.text.blankToNull
import app.text.urlEncode
import app.api.model.MessagesPage
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.ChannelBundle
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import com.android.volley.Request

/**
 * Wraps the channel and message endpoints of the API. Each method builds one JSON request through
 * requestQueue and turns the reply into models with the private mapper objects below. The channel
 * and message loads go through cacheHandler, with chatTransactions as the local store it reads
 * from and writes to.
 */
@ApiMarker
open class ChannelMessageRepository @Inject constructor(
    val requestQueue: ApiClient,
    private val cacheHandler: CacheHandler,
    private val chatTransactions: ChannelRepository,
) {
    /**
     * Carries everything one messages reply yields. The cache writers can store the channel, the
     * page and the people together, while callers only see the MessagesPage.
     */
    data class MessagesResponseWithChannel(val channel: Channel, val response: MessagesPage, val people: List<Person>)

    /**
     * Paths are relative. Every helper encodes the ids it splices in with urlEncode, so a reserved
     * character in an id cannot split or end a path segment.
     */
    companion object ApiPaths {
        const val USER_CHANNELS_PATH = "user/channels"
        const val FORWARD_CONTACTS_PATH = "messages/forward/contacts"
        const val CONTACTS_PATH = "messages/contacts"
        const val MESSAGES_PATH = "messages"
        const val FORWARD_PATH = "messages/forward"
        const val CONTACT_PATH = "messages/contact"

        const val CHANNEL_MESSAGES_REGEX = ".+/channels/([^/]+)/messages\$"

        fun contactContactsPath(userId: String): String {
            return "messages/contact/${userId.urlEncode()}/contacts"
        }

        fun channelPath(channelId: String): String {
            return "channels/${channelId.urlEncode()}"
        }

        fun channelMessagesPath(channelId: String): String {
            return "channels/${channelId.urlEncode()}/messages"
        }

        fun userChannelsPath(channelId: String): String {
            return "user/channels/${channelId.urlEncode()}"
        }

        /**
         * The query string is assembled by hand here rather than through params, so both values
         * must be encoded before they are embedded.
         */
        fun shareableContactsPath(query: String?, channelId: String): String {
            // A null query is sent as an empty "q" parameter.
            return "contacts/shareable-contacts?q=${query.orEmpty().urlEncode()}&channelId=${channelId.urlEncode()}"
        }

        /**
         * String.matches needs the whole URL to fit the pattern, not just a substring. A new Regex
         * is compiled on every call.
         */
        fun isChannelMessagesUrl(url: String): Boolean {
            return url.matches(Regex(CHANNEL_MESSAGES_REGEX))
        }
    }

    /**
     * Emits the "channelId" field of the reply. If that field is missing, getString throws inside
     * map, and RxJava turns the throw into an error signal on the stream.
     */
    open fun forwardMessage(
        messageId: String,
        forwardedComment: String?,
        userId: String?,
        email: String?,
        forwardingComment: Boolean?,
    ): Observable<String> {
        return requestQueue.requestJson(
            method = Request.Method.POST,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.FORWARD_PATH,
            body = JSONObject().apply {
                put("messageId", messageId)
                // putOpt adds a key only when its value is non-null. Each optional field is
                // therefore left out of the body entirely rather than sent as null.
                putOpt("forwardedComment", forwardedComment.blankToNull())
                putOpt("userId", userId)
                putOpt("email", email)
                // The Boolean flag goes under "comment", which is a different key from the
                // forwardedComment text above.
                putOpt("comment", forwardingComment)
            },
            manuallyHandledErrorCodes = arrayOf(403),
        ).map(ForwardChannelIdMapper)
    }

    /**
     * The network reply is parsed as a whole graph. Bundles that lack channelId are filtered out
     * before ChannelPairMapper runs, so in that case the load emits nothing rather than failing.
     */
    open fun getChannel(channelId: String): Observable<Channel> {
        fun loadDataFun(): Observable<Pair<Channel, List<Person>>> {
            return requestQueue.requestJson(
                method = Request.Method.GET,
                service = ServiceType.ApiService,
                apiVersion = 1,
                path = ApiPaths.channelPath(channelId),
            )
                .map(ChannelResponseMapper)
                .filter(ChannelIdPresenceFilter(channelId))
                .map(ChannelPairMapper(channelId))
        }

        fun loadCacheFun(): Maybe<Channel> {
            return chatTransactions.findChannel(channelId)
        }

        fun cacheFunc(p: Pair<Channel, List<Person>>): Completable {
            return chatTransactions.saveChannelWithPeople(p.first, p.second)
        }

        // The second argument reduces the pair to the Channel that subscribers receive. The whole
        // pair, including the people, still reaches cacheFunc, which saves both.
        return cacheHandler.fetchMaybeCacheThenNetwork(::loadDataFun, { it.first }, ::loadCacheFun, ::cacheFunc)
    }

    /**
     * The stored list comes from observeChannels and passes through daoUnpack unchanged. The
     * network pair is cut down to its channel list, while cacheFunc stores the people alongside
     * it.
     */
    open fun getChannels(): Observable<Resource<List<Channel>>> {
        fun loadDataFun(): Observable<Pair<List<Channel>, List<Person>>> {
            return requestQueue.requestJson(
                method = Request.Method.GET,
                service = ServiceType.ApiService,
                apiVersion = 1,
                path = ApiPaths.USER_CHANNELS_PATH,
            ).map(ChannelListMapper)
        }

        fun cacheFunc(p: Pair<List<Channel>, List<Person>>): Completable {
            return chatTransactions.saveChannelsWithPeople(p.first, p.second)
        }
        return cacheHandler.fetchStatefulUnpacked(
            apiCall = ::loadDataFun,
            daoGet = chatTransactions::observeChannels,
            daoApply = ::cacheFunc,
            apiUnpack = { it.first },
            daoUnpack = { it },
        )
    }

    /**
     * Requests the latest 50 messages in the OLDER direction. The cached fallback is wrapped as a
     * MessagesPage with a null next cursor, so a page built from the cache carries no link to
     * older messages. The final map drops the Resource state and keeps only the data.
     */
    open fun getChannelMessages(channelId: String): Observable<MessagesPage> {
        fun loadDataFun(): Observable<MessagesResponseWithChannel> = requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 1,
            path = ApiPaths.channelMessagesPath(channelId),
            params = mapOf("count" to "50", "direction" to SortOrder.OLDER.dir),
        ).map(LatestMessagesMapper(this))

        fun loadCacheFun(): Single<List<Message>> = chatTransactions.getChannelMessages(channelId)

        fun cacheFunc(res: MessagesResponseWithChannel): Completable {
            return chatTransactions.saveChannelMessagesWithPeople(res.channel, res.response.pages, res.people)
        }

        return cacheHandler.fetchStatefulUnpacked(
            apiCall = ::loadDataFun,
            daoGet = ::loadCacheFun,
            daoApply = ::cacheFunc,
            apiUnpack = { it.response },
            daoUnpack = { MessagesPage(it, null) }
        ).map { it.data }
    }

    /**
     * The count is always 500. "index" is added only when newestIndex is known: with 120 the
     * params are count=500, index=120 and the NEWER direction, and with null the index key is left
     * out.
     */
    open fun getNewerMessages(channelId: String, newestIndex: Int?): Observable<MessagesPage> {

        val params = if (newestIndex == null) {
            mapOf(
                "count" to "500",
                "direction" to SortOrder.NEWER.dir,
            )
        } else {
            mapOf(
                "count" to "500",
                "index" to newestIndex.toString(),
                "direction" to SortOrder.NEWER.dir,
            )
        }

        fun loadDataFun(): Observable<MessagesResponseWithChannel> = requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 1,
            path = ApiPaths.channelMessagesPath(channelId),
            params = params,
        )
            .map(NewerMessagesMapper(this))

        // Always empty, so no cached page is supplied here. Every reply is still stored through
        // cacheFunc.
        fun loadCacheFun(): Maybe<MessagesPage> {
            return Maybe.empty()
        }

        fun cacheFunc(res: MessagesResponseWithChannel): Completable {
            return chatTransactions.saveChannelMessagesWithPeople(res.channel, res.response.pages, res.people)
        }

        return cacheHandler.fetchMaybeCacheThenNetwork(
            apiCall = ::loadDataFun,
            daoGet = ::loadCacheFun,
            daoApply = ::cacheFunc,
            apiUnpack = { it.response },
        )
    }

    /**
     * next is passed as fullUrl. It is meant to be the "next" value that parseChannelMessages
     * stored in an earlier MessagesPage.
     */
    open fun getOlderMessages(channelId: String, next: String): Observable<MessagesPage> {

        fun loadDataFun(): Observable<MessagesResponseWithChannel> = requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 1,
            path = ApiPaths.channelMessagesPath(channelId),
            fullUrl = next,
        ).map(OlderMessagesMapper(this))

        // Always empty, as in getNewerMessages. Older pages come only from the network and are
        // saved after they arrive.
        fun loadCacheFun(): Maybe<MessagesPage> {
            return Maybe.empty()
        }

        fun cacheFunc(res: MessagesResponseWithChannel): Completable {
            return chatTransactions.saveChannelMessagesWithPeople(res.channel, res.response.pages, res.people)
        }

        return cacheHandler.fetchMaybeCacheThenNetwork(
            apiCall = ::loadDataFun,
            daoGet = ::loadCacheFun,
            daoApply = ::cacheFunc,
            apiUnpack = { it.response },
        )
    }

    /**
     * The query rides in the path string built by shareableContactsPath, not in params.
     */
    open fun searchShareableContacts(query: String?, channelId: String): Observable<List<Person>> {
        return requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.shareableContactsPath(query, channelId),
        ).map(ContactListMapper)
    }

    /**
     * Reads the same reply twice. DossierParser.parseChannelMessages yields the channel and the
     * page items, and parseGraph yields the people. The "next" field becomes the page's cursor for
     * getOlderMessages.
     */
    private fun parseChannelMessages(response: JSONObject): MessagesResponseWithChannel {
        val (channel, pageData) = DossierParser.parseChannelMessages(response)
        val graph = DossierParser.parseGraph(response)
        return MessagesResponseWithChannel(channel, MessagesPage(pageData, response.optStringOrNull("next")), graph.persons)
    }

    /**
     * Map.plus with a list of pairs returns a new map. A null query gives only messageId and
     * comment, while "ann" adds q=ann. The Boolean is sent as "1" or "0".
     */
    fun getForwardContacts(query: String?, messageId: String, forwardingComment: Boolean): Observable<Pair<String, List<Person>>> {
        return requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.FORWARD_CONTACTS_PATH,
            params = mapOf(
                "messageId" to messageId,
                "comment" to if (forwardingComment) "1" else "0",
            ) + listOfNotNull(query?.let { "q" to it }),
        ).map(ForwardContactsMapper)
    }

    /**
     * A null query sends a null params map, so no "q" parameter is sent at all.
     */
    fun getContactsForUser(userId: String, query: String?): Observable<Pair<String, List<Person>>> {
        return requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.contactContactsPath(userId),
            params = query?.let { mapOf("q" to it) },
        ).map(UserContactsMapper)
    }

    fun searchContacts(query: String?): Observable<Pair<String, List<Person>>> {
        return requestQueue.requestJson(
            method = Request.Method.GET,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.CONTACTS_PATH,
            params = query?.let { mapOf("q" to it) },
        ).map(ContactsPairMapper)
    }

    /**
     * Returns the channelId of the chat the server opens. Both 400 and 403 are passed as manually
     * handled codes.
     */
    fun startContactChat(
        contactUserId: String,
        targetUserId: String?,
        targetEmail: String?,
        optionalMessage: String?,
    ): Observable<String> {
        return requestQueue.requestJson(
            method = Request.Method.POST,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.CONTACT_PATH,
            body = JSONObject().apply {
                put("contactUserId", contactUserId)
                putOpt("targetUserId", targetUserId)
                putOpt("targetEmail", targetEmail)
                putOpt("optionalMessage", optionalMessage.blankToNull())
            },
            manuallyHandledErrorCodes = arrayOf(400, 403),
        ).map(ContactChannelIdMapper)
    }

    /**
     * nonce is the only field that is always present. Every other field is omitted when null.
     */
    open fun sendMessage(
        channelId: String,
        nonce: String,
        body: String? = null,
        contentId: String? = null,
        sampleIds: List<String>? = null,
        contactId: String?,
        metadata: JSONObject? = null,
    ): Completable {
        return requestQueue.requestJson(
            method = Request.Method.POST,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.channelMessagesPath(channelId),
            body = JSONObject().apply {
                putOpt("body", body)
                putOpt("contactId", contactId)
                put("nonce", nonce)
                putOpt("approvedContentId", contentId)
                // Inside this apply, this is the list, so JSONArray(this) copies the ids. put
                // still resolves to the outer JSONObject, because List has no put. An empty list
                // still sends an empty array.
                sampleIds?.apply {
                    put("sampleIds", JSONArray(this))
                }
                putOpt("metadata", metadata)
            },
        ).ignoreElements()
    }

    //  start new chat via email
    fun sendEmailMessage(email: String, body: String): Observable<String> {
        return requestQueue.requestJson(
            method = Request.Method.POST,
            service = ServiceType.ApiService,
            apiVersion = 2,
            path = ApiPaths.MESSAGES_PATH,
            body = JSONObject().apply {
                put("email", email)
                put("body", body)
            },
            manuallyHandledErrorCodes = arrayOf(403),
        ).map(MessageChannelIdMapper)
    }

    //  send typing indicator to a channel
    open fun setTyping(channelId: String, typing: Boolean, manuallyHandledErrorCodes: Array<Int> = arrayOf()): Completable {
        // PATCHes the user-channel resource with a single flag. Callers choose which error codes
        // are handled manually, and the default is none.
        return requestQueue.requestJson(
            method = Request.Method.PATCH,
            service = ServiceType.ApiService,
            apiVersion = 1,
            path = ApiPaths.userChannelsPath(channelId),
            body = JSONObject().apply {
                put("typing", typing)
            },
            manuallyHandledErrorCodes = manuallyHandledErrorCodes,
        ).ignoreElements()
    }

    /**
     * The stateless mappers are singleton objects, which can be reused across calls. Mappers that
     * need a channel id or the repository are classes created per request.
     */
    private object ForwardChannelIdMapper : Function<JSONObject, String> {
        override fun apply(it: JSONObject) = it.getString("channelId")
    }

    private object ForwardContactsMapper : Function<JSONObject, Pair<String, List<Person>>> {
        /**
         * ForwardContactsMapper, UserContactsMapper and ContactsPairMapper all delegate to
         * parseEmailSearch and differ only in name.
         */
        override fun apply(it: JSONObject) = DossierParser.parseEmailSearch(it)
    }

    private object ContactListMapper : Function<JSONObject, List<Person>> {
        override fun apply(it: JSONObject) = DossierParser.parseResults(it)
    }

    private object UserContactsMapper : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(it: JSONObject) = DossierParser.parseEmailSearch(it)
    }

    private object ContactsPairMapper : Function<JSONObject, Pair<String, List<Person>>> {
        override fun apply(it: JSONObject) = DossierParser.parseEmailSearch(it)
    }

    private object ContactChannelIdMapper : Function<JSONObject, String> {
        override fun apply(it: JSONObject) = it.getString("channelId")
    }

    private object MessageChannelIdMapper : Function<JSONObject, String> {
        override fun apply(it: JSONObject) = it.getString("channelId")
    }

    /**
     * Keeps the order of "channelIds" and treats a missing array as empty. Ids absent from the
     * graph are dropped: with ["a","b"] and only b in the graph, the result is [b].
     */
    private object ChannelListMapper : Function<JSONObject, Pair<List<Channel>, List<Person>>> {
        override fun apply(it: JSONObject): Pair<List<Channel>, List<Person>> {
            val graph = DossierParser.parseGraph(it)
            val channelIds = it.optArray("channelIds") ?: JSONArray()
            val channels = (0 until channelIds.length())
                .mapNotNull { index -> channelIds.get(index) as String }
                .mapNotNull { id -> graph.channels[id] }

            return channels to graph.persons
        }
    }

    /**
     * Returns the whole parsed graph so that ChannelIdPresenceFilter can check it before anything
     * is extracted.
     */
    private object ChannelResponseMapper : Function<JSONObject, ChannelBundle> {
        override fun apply(it: JSONObject): ChannelBundle {
            return DossierParser.parseGraph(it)
        }
    }

    /**
     * Passes only bundles that contain the requested channel. This is what guarantees a value for
     * the !! in ChannelPairMapper.
     */
    private class ChannelIdPresenceFilter(private val channelId: String) : Predicate<ChannelBundle> {
        override fun test(t: ChannelBundle): Boolean {
            return t.channels[channelId] != null
        }
    }

    /**
     * Must run after ChannelIdPresenceFilter. Without that filter, a reply lacking the channel
     * would make !! throw a NullPointerException.
     */
    private class ChannelPairMapper(private val channelId: String) : Function<ChannelBundle, Pair<Channel, List<Person>>> {
        override fun apply(it: ChannelBundle): Pair<Channel, List<Person>> =
            Pair(it.channels[channelId]!!, it.persons)
    }

    /**
     * Holds the repository so it can call the private parseChannelMessages. The Latest, Newer and
     * Older mappers are identical apart from their names.
     */
    private class LatestMessagesMapper(private val outer: ChannelMessageRepository) :
        Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel = outer.parseChannelMessages(it)
    }

    private class NewerMessagesMapper(private val outer: ChannelMessageRepository) :
        Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel = outer.parseChannelMessages(it)
    }

    private class OlderMessagesMapper(private val outer: ChannelMessageRepository) :
        Function<JSONObject, MessagesResponseWithChannel> {
        override fun apply(it: JSONObject): MessagesResponseWithChannel = outer.parseChannelMessages(it)
    }
}
