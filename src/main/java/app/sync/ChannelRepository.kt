package app.sync

import app.data.room.BrandDao
import app.data.room.ChannelDao
import app.data.room.ContentDao
import app.data.room.ContentDao2 as ContentEnvelopeDao
import app.data.room.MessageDao
import app.db.entity.ApprovedContent
import app.db.entity.BrandResourceContent
import app.db.entity.ChannelEntity
import app.db.entity.ChannelHcp
import app.db.entity.ChannelRep
import app.db.entity.ContentEnvelope
import app.db.entity.MessageEntity
import app.text.toMaybe
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent
import com.velmeria.engage.framework.core.data.model.Message
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.room.ECDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Writes channels, their member links, messages and message contents through several DAOs. Each
 * public save method that takes a Channel wraps its writes in an ecDatabase transaction, and
 * reuses persistChannel or saveMessages to do so.
 */
class ChannelRepository
@Inject
constructor(
    private val ecDatabase: ECDatabase,
    private val channelDao: ChannelDao,
    private val messageDao: MessageDao,
    private val contentDao: ContentDao,
    private val contentEnvelopeDao: ContentEnvelopeDao,
    private val brandDao: BrandDao,
    private val personTransactions: ContactSyncRepository
) {

    companion object {
        /**
         * Used by getChannelMessages both as the bound passed to deleteOldMessages and as the
         * limit passed to getMessages.
         */
        const val PAGE_SIZE = 50
    }

    // Single.fromCallable defers the DAO query until subscription and runs it again for each
    // subscriber, emitting the whole channel list once.
    fun observeChannels() =
        Single.fromCallable {
            channelDao.getAllChannels().map { c -> c.toModel() }
        }

    fun findChannel(id: String) = toMaybe { channelDao.getChannelById(id)?.toModel() }

    // Runs inside one transaction, so the pruning and the read that follows it cannot interleave
    // with other writes.
    fun getChannelMessages(channelId: String) =
        ecDatabase.singleTransaction {
            // Pruning happens before reading, so the returned page is read from the table after
            // deleteOldMessages has run.
            messageDao.deleteOldMessages(channelId, PAGE_SIZE)
            messageDao.getMessages(channelId, PAGE_SIZE).map { it.toMessage() }
        }

    // isLocal reaches only MessageEntity.fromMessage; the saveMessages path always uses
    // fromMessage's default, and unlike saveMessages this method does not call
    // persistMessageContents for the message.
    fun sendMessage(
        channel: Channel,
        message: Message,
        people: List<Person>,
        isLocal: Boolean = false
    ) =
        ecDatabase.completableTransaction {
            // People and the channel row are written before the message row, all inside the same
            // completable transaction.
            persistChannel(channel, people)

            // persist persons
            savePersonsOfMessages(listOf(message))

            UpsertHelper.updateIfInsertFailed(
                value = MessageEntity.fromMessage(message, isLocal),
                insert = messageDao::insertMessage,
                update = messageDao::updateMessage
            )
        }

    // Not transactional on its own; every caller in this class invokes it inside
    // completableTransaction.
    private fun persistChannel(channel: Channel, people: List<Person>) {
        // persist persons
        personTransactions.persistPeople(people)

        // persist channel without its latest message; that one is stored afterwards
        val channelEntity = ChannelEntity.fromChannel(channel.copy(latestMessage = null))
        UpsertHelper.updateIfInsertFailed(
            channelEntity,
            channelDao::insertChannel,
            channelDao::updateChannel
        )

        saveChannelParticipants(channel)

        // When latestMessage is null the row written above stays as is; otherwise the message is
        // saved first and the channel row is then rewritten from the full channel, including its
        // latest message.
        channel.latestMessage?.let {
            saveMessages(listOf(it))

            // update latest message
            channelDao.updateChannel(ChannelEntity.fromChannel(channel))
        }
    }

    // contentType must match the runtime class of content, otherwise the as cast throws
    // ClassCastException; null content and unknown types are dropped. For messages A
    // (CONTENT_ENVELOPE), B (APPROVED_CONTENT) and C (null content), approved gets [B], envelopes
    // get [A] and brand gets [].
    fun persistMessageContents(messages: List<Message>) {
        messages
            .mapNotNull { message ->
                when {
                    message.content == null -> null
                    message.contentType == "CONTENT_ENVELOPE" ->
                        message.id to message.content as ContentEnvelopeMetadata
                    message.contentType == "APPROVED_CONTENT" ->
                        message.id to message.content as ApprovedMessageContent
                    message.contentType == "BRAND_RESOURCE" ->
                        message.id to message.content as BrandResourceMetadata
                    else -> null
                }
            }
            .let { items ->
                items
                    .map { item -> item.first to item.second }
                    .filter { item -> item.second is ApprovedMessageContent }
                    .let { approvedItems ->
                        approvedItems
                            .map { item -> item.first to item.second as ApprovedMessageContent }
                            .let { approvedContents ->
                                contentDao.insertContent(
                                    approvedContents.map { content ->
                                        ApprovedContent.create(content.first, content.second)
                                    }
                                )
                            }
                    }

                // Each of the three inserts is called even when its filtered list is empty.
                items
                    .map { item -> item.first to item.second }
                    .filter { item -> item.second is ContentEnvelopeMetadata }
                    .let { envelopeItems ->
                        envelopeItems
                            .map { item -> item.first to item.second as ContentEnvelopeMetadata }
                            .let { envelopeContents ->
                                contentEnvelopeDao.insertContents(
                                    envelopeContents.map { content ->
                                        ContentEnvelope.create(content.first, content.second)
                                    }
                                )
                            }
                    }

                items
                    .map { item -> item.first to item.second }
                    .filter { item -> item.second is BrandResourceMetadata }
                    .let { brandResourceItems ->
                        brandResourceItems
                            .map { item -> item.first to item.second as BrandResourceMetadata }
                            .let { brandResourceContents ->
                                brandDao.insertBrandContent(
                                    brandResourceContents.map { content ->
                                        BrandResourceContent.fromMetadata(content.first, content.second)
                                    }
                                )
                            }
                    }
            }
    }

    // Order is senders, then message rows, then their contents; no transaction is opened here, so
    // callers in this class run it inside one.
    fun saveMessages(messages: List<Message>) {
        // persist senders of messages
        savePersonsOfMessages(messages)

        // persist messages
        messages.map { m -> MessageEntity.fromMessage(m) }.let {
            // Batch counterpart of updateIfInsertFailed, handed the whole mapped list at once.
            UpsertHelper.updateFailedInserts(values = it, insert = messageDao::insertMessages, update = messageDao::updateMessages)
            persistMessageContents(messages)
        }
    }

    // Single-channel save without messages; persistChannel still saves latestMessage when present.
    fun saveChannelWithPeople(channel: Channel, people: List<Person>) =
        ecDatabase.completableTransaction { persistChannel(channel, people) }

    // Replaces every HCP and Rep link of the channel with the current members; members matching
    // neither branch of when are not stored.
    private fun saveChannelParticipants(channel: Channel) {
        channelDao.deleteChannelHcpsByChannelId(channel.id)
        channelDao.deleteChannelRepsByChannelId(channel.id)

        channel.members.forEach { p ->
            when (p) {
                is Person.HCP -> channelDao.insertChannelHcp(ChannelHcp(channel.id, p.id))
                is Person.Rep -> channelDao.insertChannelRep(ChannelRep(channel.id, p.id))
            }
        }
    }

    // Steps: people, removal of channels missing from the list, channel rows without latest
    // message, link reset, batch link inserts, latest messages, then a rewrite of only those
    // channels that have one.
    fun saveChannelsWithPeople(channels: List<Channel>, people: List<Person>) =
        ecDatabase.completableTransaction {
            // persist persons
            personTransactions.persistPeople(people)

            // persist channels
            channelDao.deleteChannelsNotIn(channels.map { c -> c.id })
            // latestMessage is cleared here for the same reason as in persistChannel; the full
            // entity is written at the end of the transaction.
            channels.map { c -> ChannelEntity.fromChannel(c.copy(latestMessage = null)) }.let {
                UpsertHelper.updateFailedInserts(
                    it,
                    channelDao::insertChannels,
                    channelDao::updateChannels
                )
            }

            // All links of every listed channel are cleared before any are inserted, so the batch
            // inserts below start from an empty set per channel.
            channels.forEach { c ->
                channelDao.deleteChannelHcpsByChannelId(c.id)
                channelDao.deleteChannelRepsByChannelId(c.id)
            }

            // For X with members h1 (HCP) and r1 (Rep) and Y with h2 (HCP), pairs are
            // (X,h1),(X,r1),(Y,h2), giving ChannelHcp X-h1 and Y-h2 and ChannelRep X-r1.
            channels
                .flatMap { channel -> channel.members.map { p -> channel.id to p } }
                .let { pairs ->
                    pairs
                        .filter { p -> p.second is Person.HCP }
                        .map { p -> ChannelHcp(p.first, p.second.id) }
                        .let { channelDao.insertChannelHcps(it) }

                    pairs
                        .filter { p -> p.second is Person.Rep }
                        .map { p -> ChannelRep(p.first, p.second.id) }
                        .let { channelDao.insertChannelReps(it) }
                }

            // persist latest message
            channels.mapNotNull { c -> c.latestMessage }.let { saveMessages(it) }

            // Channels whose latest message is null are skipped, keeping the rows written without
            // it.
            channels.filter { c -> c.latestMessage != null }
                .map { c -> ChannelEntity.fromChannel(c) }
                .apply { channelDao.updateChannels(this) }
        }

    fun saveChannelMessagesWithPeople(
        channel: Channel,
        messages: List<Message>,
        people: List<Person>
    ) =
        ecDatabase.completableTransaction {
            // persist channel
            persistChannel(channel, people)

            // persist messages
            saveMessages(messages)
        }

    // Each non-null sender is persisted in its own one-element call, so a sender shared by several
    // messages is persisted once per message.
    fun savePersonsOfMessages(messages: List<Message>) {
        messages.forEach { m ->
            m.sender?.let { sender -> personTransactions.persistPeople(listOf(sender)) }
        }
    }
}
