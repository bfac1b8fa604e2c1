/*
 * Drives one chat screen. `openChannel` fetches a channel and, on its first success, builds a
 * single `MessageRepository` wrapper. It then hangs socket, typing and first-page subscriptions
 * off that wrapper. Incoming, paged and locally built messages are all merged into one
 * copy-on-write map keyed by `messageKey`, sorted and posted to `messagesState`.
 * `messagesInfoLive` and `messagesInfoState` join that list with the signed-in profile and the
 * other member into UI snapshots. Sending, history paging, `buildMessage` and `forwardMessage`
 * return early, log, or return an error until the wrapper exists, so `openChannel` must succeed
 * first. Every long-lived subscription lands in `disposables`, which `reset` clears.
 */
package app.chat3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ChannelMessageRepository
import app.api.ConnectEntryPoint
import app.api.ChatLinkTracker
import app.api.ContentService
import app.api.LoggingService
import messaging.MessageRepository
import app.api.SocketEventStream
import app.catalog.ExperienceType
import app.chat4.FrameworkEvent
import app.di.ChatListRepository
import app.di.ContactRepository
import app.di.ProfileViewModel
import app.di.providers.ConfigState
import app.livedata.Event
import app.livedata.OneShotEvent
import app.livedata.RxLiveData
import app.livedata.combine3Merged
import app.livedata.combine5Merged
import app.sync.ChannelRepository
import app.text.ExperimentalTextApi
import app.text.ResourceProvider
import app.ui.R
import chat.messages.ContactAction
import chat.messages.HeaderState
import chat.messages.MessageData
import chat.messages.SampleType
import messaging.ContactSelectionFactory
import com.android.volley.NoConnectionError
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Content
import com.velmeria.engage.framework.core.data.model.Person
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import app.livedata.postEvent
import messaging.ChatMessage
import messaging.LocalMessage
import messaging.DeliveryState
import messaging.MessageType

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val contentService: ContentService,
    private val profileRepository: ProfileViewModel,
    private val contactRepository: ContactRepository,
    private val chatService: ChannelMessageRepository,
    private val chatEventService: SocketEventStream,
    private val chatListRepository: ChatListRepository,
    private val chatTransactions: ChannelRepository,
    private val frameworkConfigState: ConfigState,
) : ViewModel() {
    /**
     * Holds every long-lived subscription. `reset` clears it, which stops socket, typing, load and
     * invite streams while leaving the container reusable. The two search disposables below are
     * not added to it.
     */
    private val disposables = CompositeDisposable()
    private val approvedContentState = MutableLiveData(emptyMap<Brand, List<Content.ApprovedContent>>())
    private val messagesById = AtomicReference(emptyMap<String, ChatMessage>())
    /**
     * Only `postMessages` writes this, always with a list already sorted by `sortMessages`;
     * `messagesInfoLive` derives from it.
     */
    private val messagesState = MutableLiveData(emptyList<ChatMessage>())

    // Most recent own message marked as delivered; older ones lose that mark when a newer one arrives
    private val newlyDeliveredMessage = AtomicReference<ChatMessage?>()

    /**
     * Filled either from the second half of `loadApprovedAndSampleContent` or from
     * `loadSampleRequestsForRep`, whichever branch `loadContentForPerson` picks.
     */
    private val sampleRequestState = MutableLiveData(emptyMap<Brand, List<Content.SampleRequest>>())
    private val typingIndicatorState = MutableLiveData(false)
    /**
     * Exposed under two names, `replyStateLiveData` and `newMessagesEvent`, so both names read the
     * same event stream.
     */
    private val replyState = MutableLiveData<OneShotEvent>()
    /**
     * Receives an event when the first page (`subscribeToChannelInfo`) or an older history page
     * (`loadChannelHistory`) fails to load.
     */
    private val errorState = MutableLiveData<OneShotEvent>()
    /**
     * Fed by `emitTypingState`. It is only drained once `observeTypingChanges` has run from
     * `openChannel`, and there it is throttled to at most one value per 2 seconds.
     */
    private val typingSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Set while `disconnect` is in flight. While true, `selectContact` skips loading content for a
     * contact. It is cleared when the request fails or when `selectContact` next sees a
     * non-contact.
     */
    var disconnecting = false
    /**
     * Gate for `subscribeToPerson`: only the first person after construction or `reset` gets
     * followed.
     */
    var hasSubscribedPerson = false

    var composeEnabled = MutableLiveData(false)
    /**
     * Compose-observable state written from the forward search result; `updateComposeEnabled`
     * reads it.
     */
    var selectedChannelId: String? by mutableStateOf(null)
    var channelLocked = MutableLiveData(false)
    var channelSubtitle = MutableLiveData<String>()
    val searchLoading = MutableLiveData(false)
    /**
     * Null until the first successful `openChannel`. After that the same instance is kept and only
     * its `channel` is replaced.
     */
    private var channelWrapper: MessageRepository? = null

    /**
     * Holds the most recently scheduled typing reset task; each remote typing event schedules a
     * fresh one.
     */
    private var typingTimerTask: TimerTask? = null
    /**
     * Disposed before each new contact search, so only the newest query can post results.
     */
    private var contactSearchDisposable: Disposable? = null
    private var forwardSearchDisposable: Disposable? = null
    /**
     * Stays set after `reset`, so the next `subscribeToPerson` still disposes the store before
     * following the new person.
     */
    private var currentPersonId: String? = null

    val replyStateLiveData: LiveData<OneShotEvent>
        get() = replyState
    val errorStateLiveData: LiveData<OneShotEvent>
        get() = errorState
    val typingIndicatorLiveData: LiveData<Boolean>
        get() = typingIndicatorState
    val messagesLiveData: LiveData<List<ChatMessage>>
        get() = messagesState
    val forwardEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val approvedContentLiveData: LiveData<Map<Brand, List<Content.ApprovedContent>>>
        get() = approvedContentState
    val contactsState = MutableLiveData<List<Person>?>(null)
    val forwardContactsState = MutableLiveData<List<Person>>(emptyList())
    val searchResults = MutableLiveData<Event<String>>()
    val sentState = MutableLiveData<OneShotEvent>()
    /**
     * Read once at construction, like `inviteHint` below.
     */
    val apiConfig: ExperienceType = frameworkConfigState.getFrameworkConfig().experienceType

    /**
     * Resolved once: the prompt string for HCP experiences, empty for all others.
     */
    val inviteHint =
        if (frameworkConfigState.getFrameworkConfig().experienceType.isHCPUser()) {
            ResourceProvider.getString(R.string.sample_request_prompt)
        } else {
            ""
        }

    val sampleRequestLiveData: LiveData<Map<Brand, List<Content.SampleRequest>>>
        get() = sampleRequestState
    /**
     * Fed by `contactRepository.observePerson` in `subscribeToPerson`. `buildMessage`,
     * `sendInvite` and `disconnect` do nothing while its value is null.
     */
    val otherPersonStore = RxLiveData<Person?>(null)
    val inviteState = MutableLiveData<ContactAction>()
    /**
     * Goes to LOADING while a history page is requested, then to NONE or DEMO_USER through
     * `updateLoadingState`, or to NONE on failure.
     */
    val chatLoadingState = MutableLiveData<HeaderState>()
    /**
     * `ContentScreenStateFactory` merges these five sources. `forwardEnabledLiveData` turns true
     * only after the first page loads in `subscribeToChannelInfo`, which is why it serves as the
     * loaded-initial-messages input here and below.
     */
    val messagesInfoState: LiveData<ContentInfo> = combine5Merged(
        this.approvedContentLiveData,
        this.sampleRequestLiveData,
        this.profileRepository.getPerson(),
        this.otherPersonStore,
        this.forwardEnabledLiveData,
        ContentScreenStateFactory,
    )

    /**
     * Each change to the list, the loaded flag or the profile re-runs `sortAndDeliverMessages`,
     * which can rewrite delivery states as a side effect. That call returns the same list in the
     * same order, so the indices below line up with `messageList`.
     */
    @ExperimentalTextApi
    val messagesInfoLive: LiveData<MessagesInfo> = combine3Merged(
        this.messagesLiveData,
        this.forwardEnabledLiveData,
        this.profileRepository.getPerson(),
    ) { messageList: List<ChatMessage>, hasLoadedInitialMessages: Boolean?, userProfile: Person ->
        val messages = sortAndDeliverMessages(messageList, userProfile)
        // Each item carries its successor's time. For messages A, B and C this yields (A,
        // A.createdAt, B.createdAt), (B, B.createdAt, C.createdAt) and (C, C.createdAt, null).
        val messageData = messages.mapIndexed { index, message ->
            val nextMessage = if (index + 1 < messageList.size) {
                messageList[index + 1]
            } else {
                null
            }

            MessageData(message, message.createdAt, nextMessage?.createdAt)
        }
        // `forwardEnabledLiveData` starts as false, so the flag is non-null here; a null value
        // would throw.
        MessagesInfo(messageData, hasLoadedInitialMessages!!)
    }

    /**
     * Calls after the first are ignored until `reset`, even when a different person is passed.
     */
    private fun subscribeToPerson(chatPerson: Person) {
        val previousPersonId = currentPersonId
        if (!hasSubscribedPerson) {
            val contactStream = contactRepository.observePerson(chatPerson)

            // Drop the previous person's subscription before following the new one
            if (previousPersonId != null)
                // Only reached after a `reset`, since `hasSubscribedPerson` is otherwise still
                // true once `currentPersonId` has been set.
                otherPersonStore.dispose()

            currentPersonId = chatPerson.id
            otherPersonStore.subscribe(contactStream)
            hasSubscribedPerson = true
        }
    }

    /**
     * Posts the map on success; failures go to `ApprovedContentErrorLogger`.
     */
    fun loadApprovedContentForHcp(chatPerson: Person.HCP) {
        contentService
            .fetchApprovedContentForHcp(chatPerson)
            .subscribe(approvedContentState::postValue, ApprovedContentErrorLogger)
            .addTo(disposables)
    }

    fun loadApprovedAndSampleContent() {
        contentService
            .fetchApprovedAndSampleContent()
            .subscribe(
                {
                    // The pair's first value is the approved content and its second the sample
                    // requests.
                    approvedContentState.postValue(it.first)
                    sampleRequestState.postValue(it.second)
                },
                ContentLoadErrorLogger,
            ).addTo(disposables)
    }

    /**
     * Three branches. If the signed-in user is an HCP, the rep path runs, and it does nothing
     * unless the other person is a Rep. If the signed-in user is not an HCP and the other person
     * is, only approved content for that HCP loads. Otherwise both approved content and sample
     * requests load.
     */
    fun loadContentForPerson(chatPerson: Person) {
        val currentPerson = profileRepository.authState.currentPerson()
        if (currentPerson is Person.HCP) {
            loadSampleRequestsForRep(chatPerson)
        } else {
            if (chatPerson is Person.HCP) {
                loadApprovedContentForHcp(chatPerson)
            } else {
                loadApprovedAndSampleContent()
            }
        }
    }

    /**
     * Loads only while the loaded flag is not yet true, so it normally fetches the first page once
     * per wrapper.
     */
    fun subscribeToChannelInfo() {
        val channelWrapper = this.channelWrapper ?: return

        if (this.forwardEnabledLiveData.value != true) {
            channelWrapper
                .loadLatestMessages()
                .subscribe(
                    { event ->
                        updateLoadingState(event.next ?: "")
                        // On success, the page is merged, the loaded flag is raised, and the
                        // channel is stored with zero unread. A null `next` cursor is passed on as
                        // an empty string.
                        updateMessages(event.pages)
                        forwardEnabledLiveData.postValue(true)
                        saveChannelUpdate(channelWrapper.channel)
                    },
                    {
                        chatLoadingState.postValue(HeaderState.NONE)
                        errorState.postEvent()
                    },
                ).addTo(disposables)
        }
    }

    /**
     * Every fetched message is wrapped for the signed-in user and passed through
     * `addIncomingMessage`. The `!!` throws if no person is signed in. Failures go to
     * `NewMessagesErrorHandler` along with the wrapper and this view model.
     */
    fun subscribeToNewMessages(channelWrapper: MessageRepository) {
        channelWrapper
            .loadOlderMessages()
            .subscribe(
                { event ->
                    event.pages.forEach {
                        addIncomingMessage(
                            ContactSelectionFactory.createForUser(
                                it,
                                profileRepository.authState.currentPerson()!!.id,
                            ),
                        )
                    }
                },
                NewMessagesErrorHandler(channelWrapper, this),
            ).addTo(disposables)
    }

    /**
     * Shows LOADING before the request and delivers results on the main thread. On error it falls
     * back to NONE and posts `errorState`.
     */
    fun loadChannelHistory() {
        val channelWrapper = this.channelWrapper ?: return

        chatLoadingState.postValue(HeaderState.LOADING)
        channelWrapper
            .loadMoreMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { event ->
                    updateLoadingState(event.next ?: "")
                    updateMessages(event.pages)
                },
                {
                    chatLoadingState.postValue(HeaderState.NONE)
                    errorState.postEvent()
                },
            ).addTo(disposables)
    }

    /**
     * Builds a temporary message and publishes it into the list at once, before any send. It does
     * not send; `sendMessage` does that. It returns null when there is no signed-in user, no
     * wrapper, or no known other person.
     */
    fun buildMessage(
        channelId: String? = null,
        body: String?,
        content: ApprovedMessageContent?,
        shouldPingInsteadOfChat: Boolean? = null,
        sampleIds: List<String>?,
        sharedContact: Person?,
        messageType: MessageType,
        originalAuthor: Person?,
        forwardedComment: String?,
        forwardOptionalMessage: Boolean? = null,
    ): LocalMessage? {
        val user = profileRepository.authState.currentPerson() ?: return null
        val channelWrapper = this.channelWrapper ?: return null
        val currentPerson = otherPersonStore.value ?: return null
        // Ping mode defaults from the other person. For example, `shouldPingInsteadOfChat` = null
        // with `canPing()` = true yields true.
        val defaultPingInsteadOfChat = currentPerson.canPing()

        val message =
            LocalMessage.createTemporary(
                channelId ?: channelWrapper.channel.id,
                user,
                body,
                content,
                sharedContact,
                shouldPingInsteadOfChat ?: defaultPingInsteadOfChat,
                sampleIds,
                messageType = messageType,
                originalAuthor = originalAuthor,
                forwardedComment = forwardedComment,
                forwardOptionalMessage = forwardOptionalMessage,
            )

        publishMessage(message)
        return message
    }

    /**
     * Only Reps have sample requests fetched; any other person is ignored.
     */
    fun loadSampleRequestsForRep(chatPerson: Person) {
        if (chatPerson is Person.Rep) {
            contentService
                .fetchSampleRequestsForRep(chatPerson)
                .subscribe(
                    { sampleRequestState.postValue(it) },
                    SampleRequestErrorLogger,
                ).addTo(disposables)
        }
    }

    fun trackMessage(
        message: ChatMessage,
        url: String,
        isOptionalMessage: Boolean,
    ) {
        ChatLinkTracker.logChatLinkClick(message, url, isOptionalMessage)
    }

    /**
     * Inserts or replaces under `messageKey`, then posts the whole sorted list. For example, a
     * local own message with `threadId` "t1" is replaced when the server copy with `threadId` "t1`
     * arrives.
     */
    @Synchronized
    fun publishMessage(message: ChatMessage) {
        val messagesById =
            this.messagesById
                .updateAndGet { messagesById ->
                    val updatedMessagesById = messagesById.toMutableMap()
                    updatedMessagesById[messageKey(message)] = message
                    updatedMessagesById
                }

        postMessages(messagesById.values.toList())
    }

    /**
     * Despite its name it does not sort. It returns the same list in the same order after
     * adjusting delivery marks in place. The `delivered` and `pending` snapshots are taken before
     * any change, so state changes made below do not feed back into these checks.
     */
    @ExperimentalTextApi
    fun sortAndDeliverMessages(
        messageList: List<ChatMessage>,
        userProfile: Person,
    ): List<ChatMessage> {
        val delivered = messageList.filter { it.state.value == DeliveryState.DELIVERED }
        val pending = messageList.filter { it.state.value == DeliveryState.NONE }

        for (message in pending) {
            // Pending messages flagged external are marked FAILED.
            if ((message is LocalMessage && message.message.external) || (message is ContactSelectionFactory && message.message.external)) {
                message.state.value = DeliveryState.FAILED
            }
        }

        // Only the first delivered message in list order keeps its mark, plus any unread ones. For
        // example, [DELIVERED read, DELIVERED read, DELIVERED unread] becomes [DELIVERED, NONE,
        // DELIVERED].
        if (delivered.size > 1) {
            for ((index, message) in delivered.withIndex()) {
                if (index > 0 && !message.isUnread) {
                    message.state.value = DeliveryState.NONE
                }
            }
        }

        // When nothing is marked delivered, the first unmarked message sent by this user is
        // promoted. This is posted asynchronously and registered with `markNewlyDelivered`.
        if (delivered.isEmpty()) {
            val deliveredMessage =
                messageList.find { message ->
                    message.state.value == DeliveryState.NONE && message.sender.id == userProfile.id
                }

            deliveredMessage?.let {
                it.state.postValue(DeliveryState.DELIVERED)
                markNewlyDelivered(it)
            }
        }

        return messageList
    }

    /**
     * Own messages are keyed by `threadId` when present, so a local copy and the server copy
     * collapse into one entry. Others are keyed by `id`.
     */
    fun messageKey(message: ChatMessage): String =
        if (isOwnMessage(message)) {
            message.threadId ?: message.id
        } else {
            message.id
        }

    @Synchronized
    fun addMessages(messages: List<ChatMessage>) {
        // An empty batch posts nothing, which avoids a needless re-sort and observer update.
        if (messages.isEmpty()) {
            return
        }

        // Map `+` lets later entries win. Within `messages`, the last item with a given key
        // survives, and new items replace existing ones.
        val messagesById = messagesById.updateAndGet {
            it + messages.map { message -> messageKey(message) to message }
        }.values.toList()

        postMessages(messagesById)
    }

    fun subscribeToChannelSocket(channelWrapper: MessageRepository) {
        // Read events are throttled on the io scheduler to at most one per 10 seconds, keeping the
        // latest. Each emission starts a fresh `subscribeToNewMessages` fetch.
        channelWrapper
            .readEvents
            .throttleLatest(10, TimeUnit.SECONDS, Schedulers.io())
            .subscribe(
                {
                    subscribeToNewMessages(channelWrapper)
                },
                MessageStreamErrorLogger,
            ).addTo(disposables)
        channelWrapper
            .typingEvents
            .subscribe(
                {
                    val user = profileRepository.authState.currentPerson()
                    // Only the other side's typing counts. A true flag schedules a reset after 10
                    // seconds (10,000 ms) on a new non-daemon `Timer`.
                    if (it.sender.id != user?.id) {
                        setTypingIndicator(it.typing)
                        if (it.typing) {
                            val delay = TimeUnit.SECONDS.toMillis(10)
                            val typingIndicatorTimer = Timer("Typing indicator timer", false)
                            val task = DelayedResetTask(this)
                            typingIndicatorTimer.schedule(task, delay)
                            typingTimerTask = task
                        }
                    }
                },
                TypingStreamErrorLogger,
            ).addTo(disposables)
        channelWrapper
            .messageEvents
            .subscribe(
                {
                    // A message event re-fetches the channel named by the event, not necessarily
                    // the open one.
                    loadChannel(it.channelId)
                },
                ChannelStreamErrorLogger,
            ).addTo(disposables)
    }

    fun sendInvite(source: ConnectEntryPoint = ConnectEntryPoint.OTHER) {
        val person = otherPersonStore.value ?: return
        // Nothing happens if an invite is pending, the person is already a contact, or an invite
        // is already being sent. Because `inviteState` is posted, the SENDING_INVITE check sees
        // the value only after the post has landed.
        if (person.isInvitePending || person.isContact) {
            // Invitation sent already, do not retry
        } else if (inviteState.value == ContactAction.SENDING_INVITE) {
            // Already sending invite, do not retry
        } else {
            inviteState.postValue(ContactAction.SENDING_INVITE)
            // An HCP user facing a Rep connects; every other pairing sends an invite.
            if (person is Person.Rep &&
                profileRepository.authState.currentPerson() is Person.HCP
            ) {
                connectRep(chatPerson = person, source)
            } else {
                inviteContact(person, source)
            }
            // Refreshing messages and channel only happens once the first page has loaded; see
            // `subscribeToProfileUpdates`.
            subscribeToProfileUpdates()
        }
    }

    fun updateMessages(messages: List<Message>) {
        val messagesWrapper =
            messages.map { message ->
                val userId = profileRepository.authState.currentPerson()?.id
                // A message counts as own only when the signed-in id is non-null, non-empty and
                // matches the sender. Own messages get a delivery state; others do not.
                if (message.sender.id == userId && userId != null && userId.isNotEmpty()) {
                    ContactSelectionFactory.createForUser(message, userId)
                } else {
                    ContactSelectionFactory.createWithoutState(message)
                }
            }
        addMessages(messagesWrapper)
    }

    /**
     * Runs only when the signed-in user has an email. The outcome is handed to
     * `ConnectionStatusHandler` with both callbacks, and failures go to
     * `AddressBookClickErrorLogger`.
     */
    fun validateEmail(
        email: String,
        messageId: String,
        forwardingComment: Boolean,
        selectOnValid: () -> Unit,
        doOnResponse: () -> Unit,
    ) {
        val currentUser = profileRepository.authState.currentPerson()
        if (currentUser != null && currentUser.email != null) {
            chatService
                .getForwardContacts(email, messageId, forwardingComment)
                .subscribe(ConnectionStatusHandler(doOnResponse, this, selectOnValid), AddressBookClickErrorLogger)
        }
    }

    fun addIncomingMessage(message: ChatMessage) {
        // A message from the other side means they stopped typing, so the indicator is cleared
        // before publishing.
        if (!isOwnMessage(message)) {
            // The other user may be typing a new message, but they just send one
            setTypingIndicator(false)
        }
        publishMessage(message)
    }

    /**
     * `clear` rather than `dispose` lets later subscriptions be added again. `channelWrapper` and
     * the loaded flag are left as they are, so a later `openChannel` takes the update-only branch.
     */
    @ExperimentalTextApi
    fun reset() {
        disposables.clear()
        otherPersonStore.dispose()
        hasSubscribedPerson = false
    }

    @ExperimentalTextApi
    public override fun onCleared() {
        super.onCleared()
        reset()
    }

    fun emitTypingState(hasText: Boolean) {
        typingSubject.onNext(hasText)
    }

    /**
     * `doFinally` returns the invite state to NONE after success, error or disposal. On success,
     * sample requests load for the rep that was returned.
     */
    fun connectRep(
        chatPerson: Person.Rep,
        source: ConnectEntryPoint,
    ) {
        contactRepository
            .refreshRep(chatPerson, source)
            .doFinally { inviteState.postValue(ContactAction.NONE) }
            .subscribe(
                {
                    LoggingService.info("Connected to user from chat thread")
                    loadSampleRequestsForRep(it)
                },
                ChatUserConnectErrorLogger,
            ).addTo(disposables)
    }

    /**
     * Needs both a loaded first page and a wrapper. It fetches messages once and then stores every
     * channel update with zero unread.
     */
    fun subscribeToProfileUpdates() {
        if (forwardEnabledLiveData.value == true) {
            channelWrapper?.let {
                subscribeToNewMessages(it)

                // Update the local channel with the newest data
                it
                    .observeChannel()
                    .subscribe(
                        {
                            saveChannelUpdate(it)
                        },
                        ChannelUpdateErrorLogger,
                    ).addTo(disposables)
            }
        }
    }

    /**
     * Results are sorted with `Person.sortComparator`. A `NoConnectionError` cause sets
     * `searchLoading` to true and emits `NoConnection`; the next successful result clears it.
     */
    fun searchContacts(
        query: String?,
        channelId: String,
    ) {
        val contactsObservable =
            chatService.searchShareableContacts(query, channelId)
        contactSearchDisposable?.dispose()
        contactSearchDisposable =
            contactsObservable.subscribe(
                {
                    contactsState.postValue(it.sortedWith(Person.sortComparator))
                    if (searchLoading.value == true) {
                        searchLoading.postValue(false)
                    }
                },
                {
                    if (it.cause is NoConnectionError) {
                        searchLoading.postValue(true)
                        emitFrameworkEvent(FrameworkEvent.NoConnection)
                    }
                    LoggingService.error("Failed to search for contacts", it)
                },
            )
    }

    /**
     * Does nothing without a known other person. On success the action returns to CONNECT; on
     * failure `disconnecting` is cleared so content can load again.
     */
    fun disconnect() {
        otherPersonStore.value?.let { person ->
            disconnecting = true
            contactRepository
                .refreshPerson(
                    person,
                ).subscribe(
                    {
                        inviteState.postValue(ContactAction.CONNECT)
                        LoggingService.info("Profile page disconnected from rep")
                    },
                    {
                        disconnecting = false
                        LoggingService.info("Profile page error disconnecting from rep")
                    },
                ).addTo(disposables)
        }
    }

    /**
     * Like `searchContacts`, except the pair's first value becomes `selectedChannelId` and its
     * second, sorted, fills `forwardContactsState`.
     */
    fun searchForwardRecipients(
        query: String?,
        messageId: String,
        forwardingComment: Boolean,
    ) {
        forwardSearchDisposable?.dispose()
        forwardSearchDisposable =
            chatService
                .getForwardContacts(query, messageId, forwardingComment)
                .subscribe(
                    {
                        selectedChannelId = it.first
                        forwardContactsState.postValue(it.second.sortedWith(Person.sortComparator))
                        if (searchLoading.value == true) {
                            searchLoading.postValue(false)
                        }
                    },
                    {
                        if (it.cause is NoConnectionError) {
                            searchLoading.postValue(true)
                            emitFrameworkEvent(FrameworkEvent.NoConnection)
                        }
                        LoggingService.error("Failed to search for forward message recipients", it)
                    },
                )
    }

    /**
     * Only the literal ids "SELF" and "INVALID" disable composing. A null id leaves it enabled.
     */
    fun updateComposeEnabled() {
        val invalidIdentifier = (selectedChannelId == "SELF" || selectedChannelId == "INVALID")
        composeEnabled.postValue(!invalidIdentifier)
    }

    fun sendApprovedContent(content: ApprovedMessageContent) {
        sendMessage(content = content, messageType = MessageType.APPROVED_CONTENT)
    }

    fun disableCompose() {
        this.composeEnabled.postValue(false)
    }

    /**
     * Validation failures come back as `Observable.error` with `UnsupportedOperationException`
     * rather than being thrown. The caller owns the returned subscription; it is not added to
     * `disposables`.
     */
    fun forwardMessage(
        optionalMessage: String?,
        forwardedMessage: ChatMessage,
        forwardingComment: Boolean,
        recipient: Person?,
        email: String?,
    ): Observable<String> {
        if (recipient == null && email == null) {
            LoggingService.info("Message could not be sent; recipient must have id or email")
            return Observable.error(UnsupportedOperationException())
        }
        val channelWrapper = this.channelWrapper ?: run {
            LoggingService.info("Message could not be sent; ViewModel was not initialized")
            return Observable.error(UnsupportedOperationException())
        }
        return channelWrapper.forwardMessage(
            forwardedMessage.id,
            optionalMessage,
            recipient?.id,
            email,
            forwardingComment,
        )
    }

    @ExperimentalTextApi
    fun emitFrameworkEvent(frameworkEvent: FrameworkEvent) {
        frameworkConfigState.getFrameworkConfig().emit(frameworkEvent)
    }

    /**
     * The message appears locally through `buildMessage`, moves to SENDING, then to DELIVERED on
     * success and is registered as newest delivered. On failure, `LoadFailureHandler` receives its
     * state.
     */
    fun sendMessage(
        body: String? = null,
        content: ApprovedMessageContent? = null,
        sampleIds: List<String>? = null,
        contact: Person? = null,
        messageType: MessageType,
        originalAuthor: Person? = null,
        forwardedComment: String? = null,
    ) {
        val message =
            buildMessage(
                body = body,
                content = content,
                sampleIds = sampleIds,
                sharedContact = contact,
                messageType = messageType,
                originalAuthor = originalAuthor,
                forwardedComment = forwardedComment,
            )
        val channelWrapper = this.channelWrapper
        if (message != null && channelWrapper != null) {
            message.state.postValue(DeliveryState.SENDING)
            channelWrapper
                .sendMessage(message)
                .subscribe(
                    {
                        message.state.postValue(DeliveryState.DELIVERED)
                        markNewlyDelivered(message)
                    },
                    LoadFailureHandler(message.state),
                ).addTo(disposables)
        } else {
            // Also reached when `buildMessage` returned null for a missing user or other person,
            // not only for a missing wrapper.
            LoggingService.info("Message could not be sent; ViewModel was not initialized")
        }
    }

    @ExperimentalTextApi
    fun getChannelLiveData(channelId: String): LiveData<Channel?> = chatListRepository.observeChannel(channelId)

    fun sendPlainText(body: String) {
        sendMessage(body = body, messageType = MessageType.PLAINTEXT)
    }

    fun sendSample(
        body: String,
        sampleIds: List<String>,
    ) {
        sendMessage(body = body, sampleIds = sampleIds, messageType = MessageType.SAMPLE)
    }

    /**
     * Any non-Rep contact is shared as SHARE_HCP.
     */
    fun shareContact(contact: Person) {
        sendMessage(
            contact = contact,
            messageType =
                when (contact) {
                    is Person.Rep -> MessageType.SHARE_REP
                    else -> MessageType.SHARE_HCP
                },
        )
    }

    /**
     * A pending invite maps to INVITE_SENT; otherwise a non-contact maps to CONNECT and a contact
     * to NONE.
     */
    fun updateInviteState(chatPerson: Person) {
        // Update invite state
        if (chatPerson.isInvitePending) {
            inviteState.postValue(ContactAction.INVITE_SENT)
        } else {
            if (!chatPerson.isContact) {
                inviteState.postValue(ContactAction.CONNECT)
            } else {
                inviteState.postValue(ContactAction.NONE)
            }
        }
    }

    fun updateLoadingState(nextMessage: String) {
        val channelWrapper = this.channelWrapper
        // DEMO_USER is shown only for a test channel with no further page, meaning an empty
        // cursor. Every other case shows NONE.
        if (channelWrapper != null && channelWrapper.channel?.isTestChannel == true && nextMessage.isEmpty()) {
            chatLoadingState.postValue(HeaderState.DEMO_USER)
        } else {
            chatLoadingState.postValue(HeaderState.NONE)
        }
    }

    fun setTypingIndicator(value: Boolean) {
        typingIndicatorState.postValue(value)
    }

    /**
     * The wrapper and this view model are handed to `ReadStatusSubscriber`; errors are swallowed
     * by `SilentErrorConsumer`.
     */
    fun observeTypingChanges(channelWrapper: MessageRepository) {
        typingSubject
            .throttleLatest(2, TimeUnit.SECONDS, Schedulers.io())
            .subscribe(ReadStatusSubscriber(channelWrapper, this), SilentErrorConsumer)
            .addTo(disposables)
    }

    /**
     * Returns a new sorted list and leaves the input untouched.
     */
    fun sortMessages(unsortedList: List<ChatMessage>): List<ChatMessage> = unsortedList.sortedWith(IndexTieBreakComparator(ScoreDescendingComparator))

    @ExperimentalTextApi
    fun resetState() {
        reset()
    }

    /**
     * Used for socket message events. Unlike `openChannel`, it neither replaces the wrapper's
     * channel nor updates the invite state.
     */
    @ExperimentalTextApi
    fun loadChannel(channelId: String) {
        chatService.getChannel(channelId)
            .subscribe(
                { channel ->
                    applyChannelUpdate(channel)
                    val user = profileRepository.authState.currentPerson()
                    val otherPerson = user?.let { channel.findOtherMember(it) }
                    if (otherPerson != null) {
                        selectContact(otherPerson)
                    }
                },
                ChannelScreenLoadErrorLogger,
            ).addTo(disposables)
    }

    /**
     * Subscribes first, which is a no-op after the first person. A non-contact clears
     * `disconnecting`, since that marks the end of a disconnect.
     */
    fun selectContact(chatPerson: Person) {
        subscribeToPerson(chatPerson)
        if (chatPerson.isContact) {
            if (!disconnecting) {
                loadContentForPerson(chatPerson)
            }
        } else {
            disconnecting = false
        }
    }

    /**
     * Keeps the newest delivered message. A different message with a later timestamp replaces it,
     * and the displaced one loses its mark unless it is unread. For example, holding t=100 and
     * receiving t=200 stores t=200; receiving t=50 keeps t=100.
     */
    fun markNewlyDelivered(message: ChatMessage) {
        newlyDeliveredMessage.getAndUpdate {
            when {
                it == null -> {
                    message
                }

                // The same message, possibly a new instance, is simply swapped in.
                it.isSameMessage(message) -> {
                    message
                }

                else -> {
                    when {
                        it.timestamp < message.timestamp -> {
                            if (!it.isUnread) {
                                it.state.postValue(DeliveryState.NONE)
                            }

                            message
                        }

                        else -> {
                            it
                        }
                    }
                }
            }
        }
    }

    /**
     * `postValue` makes this callable from any thread. Rapid posts coalesce, so observers may see
     * only the latest list.
     */
    fun postMessages(unsortedList: List<ChatMessage>) {
        messagesState.postValue(sortMessages(unsortedList))
    }

    fun applyChannelUpdate(channel: Channel) {
        // A partial channel shows as locked.
        channelLocked.postValue(channel.partial)
        // Update subtitle as well
        channelSubtitle.postValue(channel.partialEmail)
    }

    /**
     * `copy` leaves the passed channel unchanged.
     */
    fun saveChannelUpdate(channel: Channel) {
        // Store the channel locally with its unread count cleared
        chatListRepository.updateChannel(
            channel.copy(
                unreadCount = 0,
            ),
        )
    }

    /**
     * Does nothing without a signed-in user or a found other member.
     */
    fun syncChannel(channel: Channel) {
        val user = profileRepository.authState.currentPerson()
        val otherPerson = user?.let { channel.findOtherMember(it) }
        if (otherPerson != null) {
            updateInviteState(otherPerson)
            selectContact(otherPerson)
        }
    }

    /**
     * On the first success the wrapper is stored before the three subscriptions start.
     * `subscribeToChannelInfo` reads the field rather than a parameter and would return early
     * otherwise.
     */
    fun openChannel(channelId: String) {
        // Fetch the channel; the first load also sets up its wrapper and subscriptions
        chatService.getChannel(channelId)
            .subscribe(
                {
                    applyChannelUpdate(it)
                    var channelWrapper = this.channelWrapper
                    if (channelWrapper == null) {
                        channelWrapper =
                            MessageRepository(
                                it,
                                chatService,
                                chatEventService,
                                chatTransactions,
                            )
                        this.channelWrapper = channelWrapper
                        subscribeToChannelSocket(channelWrapper)
                        observeTypingChanges(channelWrapper)
                        subscribeToChannelInfo()
                    } else {
                        // Later fetches only replace the channel on the existing wrapper; no
                        // subscriptions are added again.
                        channelWrapper.channel = it
                    }

                    syncChannel(it)
                },
                ChatChannelLoadErrorLogger,
            ).addTo(disposables)
    }

    fun isOwnMessage(message: ChatMessage): Boolean {
        val user = profileRepository.authState.currentPerson()
        // With no signed-in user the left side is null, so the match depends on the sender id.
        return user?.id == message.sender.id
    }

    /**
     * A response of "HCP" or "REP" resets the action and fires `sentState`. Any other response
     * marks the invite as sent and posts the person's title to `searchResults`.
     */
    fun inviteContact(
        chatPerson: Person,
        inviteSource: ConnectEntryPoint,
    ) {
        contactRepository
            .inviteContact(
                chatPerson,
                null,
                inviteSource,
            ).subscribe({
                LoggingService.info("Invited user from chat thread")
                if (it == "HCP" || it == "REP") {
                    inviteState.postValue(ContactAction.NONE)
                    sentState.postValue(OneShotEvent())
                } else {
                    inviteState.postValue(ContactAction.INVITE_SENT)
                    searchResults.postValue(Event(chatPerson.displayTitle))
                }
            }, InviteUserErrorLogger)
            .addTo(disposables)
    }

    /**
     * An immutable snapshot; every flag below is recomputed on each read.
     */
    data class ContentInfo(
        val approvedContent: Map<Brand, List<Content.ApprovedContent>>?,
        val sampleRequests: Map<Brand, List<Content.SampleRequest>>?,
        val otherPerson: Person?,
        val me: Person?,
        val hasLoadedInitialMessages: Boolean,
    ) {
        /**
         * Ping mode blocks chat. For example, a Rep user who can ping, facing a non-disabled
         * contact, gets false.
         */
        val canSendChat: Boolean
            get() = otherPerson != null && otherPerson.isContact && !otherPerson.isDisabled && !isPingMode

        val showsQuickActions: Boolean
            get() = isHcpWithActiveRep || isRepWithActiveHcp

        val isHcpWithActiveRep: Boolean
            get() =
                me is Person.HCP &&
                    otherPerson is Person.Rep &&
                    otherPerson.licenseAccepted &&
                    otherPerson.canChat() &&
                    !otherPerson.isDisabled &&
                    !otherPerson.isInactive

        /**
         * Any non-Rep other person qualifies, provided they are an enabled contact.
         */
        val isRepWithActiveHcp: Boolean
            get() =
                me is Person.Rep &&
                    otherPerson != null &&
                    otherPerson !is Person.Rep &&
                    otherPerson.isContact &&
                    !otherPerson.isDisabled

        val isMeRep: Boolean
            get() = me is Person.Rep

        val isOtherPersonDisabled: Boolean
            get() = otherPerson?.isDisabled == true

        /**
         * A null other person still passes both null-safe checks, so the prompt shows once
         * messages have loaded even before the person is known.
         */
        val showsConnectPrompt: Boolean
            get() = otherPerson?.isDisabled != true && otherPerson?.isContact != true && hasLoadedInitialMessages

        val isOtherRepRestricted: Boolean
            get() = otherPerson is Person.Rep && !otherPerson.canChat() && !otherPerson.canPing()

        /**
         * Both null and empty maps count as none.
         */
        val hasApprovedContent: Boolean
            get() = !approvedContent.isNullOrEmpty()

        val hasSampleRequests: Boolean
            get() = !sampleRequests.isNullOrEmpty()

        val myId: String?
            get() = me?.id

        // The current rep messages in ping mode and the other person is not disabled
        val isPingMode: Boolean
            get() =
                me is Person.Rep &&
                    (me as Person.Rep).canPing() &&
                    otherPerson?.isDisabled != true

        /**
         * Reps can request whenever requests exist; others need a Rep who accepts sample requests.
         */
        val canRequestSamples: Boolean
            get() =
                hasSampleRequests &&
                    (me is Person.Rep || (otherPerson is Person.Rep && otherPerson.acceptsSampleRequests))

        val canRepRequestSamples: Boolean
            get() = isRepToRep && canRequestSamples

        val isRepToRep: Boolean
            get() = otherPerson is Person.Rep && me is Person.Rep

        // Label for the requests: samples only, materials only, or a mix of both
        val sampleRequestLabel: Int?
            get() {
                // For example, 2 samples and 0 materials gives the samples label, 1 of each gives
                // the prompt, and any other subtype also falls to the prompt.
                val requests = sampleRequests?.values?.flatten()
                if (canRequestSamples && !requests.isNullOrEmpty()) {
                    val samples = requests.filter { it.subType == SampleType.SAMPLE_SAMPLE }
                    val materials = requests.filter { it.subType == SampleType.SAMPLE_MATERIAL }
                    return when {
                        samples.size == requests.size -> R.string.sample_request_samples
                        materials.size == requests.size -> R.string.sample_request_materials
                        else -> R.string.sample_request_prompt
                    }
                }
                return null
            }

        // Reps may send unless the other rep disallows it; others need an active, connected contact
        val canSendContent: Boolean
            get() {
                // Examples: a Rep facing an HCP is true regardless of contact status; a Rep facing
                // a Rep without `canChat()` is false; an HCP facing an enabled HCP contact is
                // true; an HCP facing a Rep is false; a Rep with a null other person is true.
                val otherIsContact = otherPerson != null && otherPerson.isContact
                val otherIsDisabled = otherPerson != null && otherPerson.isDisabled
                val meIsRep = me is Person.Rep
                val otherIsRep = otherPerson is Person.Rep
                val otherAllowsRepMessages = (otherPerson as? Person.Rep)?.canChat() == true
                return (meIsRep && (!otherIsRep || otherAllowsRepMessages)) ||
                    (!meIsRep && !otherIsRep && otherIsContact && !otherIsDisabled)
            }

        companion object {
            /**
             * Every argument defaults to null, or false for the flag.
             */
            fun create(
                approvedContent: Map<Brand, List<Content.ApprovedContent>>? = null,
                sampleRequests: Map<Brand, List<Content.SampleRequest>>? = null,
                otherPerson: Person? = null,
                me: Person? = null,
                hasLoadedInitialMessages: Boolean = false,
            ): ContentInfo = ContentInfo(approvedContent, sampleRequests, otherPerson, me, hasLoadedInitialMessages)
        }
    }

    data class MessagesInfo(
        val messages: List<MessageData>?,
        val hasLoadedInitialMessages: Boolean,
    ) {
        /**
         * An empty or null list shows the empty state only after the first page has loaded, which
         * avoids flashing it while loading.
         */
        val showEmptyState: Boolean
            get() = messages.isNullOrEmpty() && hasLoadedInitialMessages
    }

    /** Signals observers when new channel messages fail to load; read as [replyStateLiveData]. */
    val newMessagesEvent: MutableLiveData<OneShotEvent>
        get() = replyState

    /** The view model's subscriptions, for helpers that subscribe on its behalf. */
    val subscriptions: CompositeDisposable
        get() = disposables
}
