/*
 * Keeps a shared, observable map of chat channels keyed by channel id, paired with a load state,
 * and passes the other member of each channel to ContactRepository. Full lists from
 * chatService.getChannels go through publishChannels, which replaces the whole map, while
 * putChannel and removeChannel edit single entries. All three write latestChannels under the
 * instance lock and then post it, so each edit builds on the last posted value and not on a
 * LiveData value that may not have been applied yet.
 */
package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.api.ChannelMessageRepository
import app.cache.CacheHandler.LoadState
import app.cache.CacheHandler.StatefulData as Resource
import com.velmeria.engage.framework.core.data.model.Channel
import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatListRepository @Inject constructor(
    val profileRepository: ProfileViewModel,
    val contactRepository: ContactRepository,
    val chatService: ChannelMessageRepository
) {

    /**
     * Starts as an empty map in LOADING state, so observers get a value before any load finishes.
     */
    private val mutableChannels: MutableLiveData<Resource<Map<String, Channel>>> =
        MutableLiveData(Resource(emptyMap(), LoadState.LOADING))

    /** Last value handed to mutableChannels, including posts not yet applied. */
    private var latestChannels: Resource<Map<String, Channel>> = Resource(emptyMap(), LoadState.LOADING)

    val channels: LiveData<Resource<Map<String, Channel>>> = mutableChannels

    fun clearChannels() {
        publishChannels(Resource(emptyList(), LoadState.LOADING))
    }

    fun observeChannel(channelId: String) =
        channels.map {
            // Yields null for an id that is not in the current map, which includes the whole time
            // the map is empty during loading.
            it.data[channelId]
        }

    fun loadChannels(clearList: Boolean = true): Observable<Resource<List<Channel>>> {
        if (clearList) {
            clearChannels()
        }
        // Each emission replaces the whole map, but only for emissions that reach a subscriber of
        // the returned Observable.
        return chatService.getChannels().doOnNext(this::publishChannels)
    }

    fun putChannel(channelId: String, chatListItem: Channel) = synchronized(this) {
        // Copies the map instead of changing it and keeps the last state, so a channel added
        // during loading is still marked LOADING.
        latestChannels = Resource(
            latestChannels.data.toMutableMap().apply {
                put(channelId, chatListItem)
            }.toMap(),
            latestChannels.state
        )
        mutableChannels.postValue(latestChannels)
    }

    fun removeChannel(channel: Channel) = synchronized(this) {
        latestChannels = Resource(
            latestChannels.data.toMutableMap().apply {
                remove(channel.id)
            }.toMap(),
            latestChannels.state
        )
        mutableChannels.postValue(latestChannels)
    }

    /**
     * Guarantees order on the new channel list.
     */
    fun publishChannels(channels: Resource<List<Channel>>) {
        val updatedChannels = mutableMapOf<String, Channel>()
        val contacts = mutableListOf<Person>()
        // With no current person the method returns before anything changes, and observers keep
        // the previous value.
        val user = profileRepository.run {
            this.authState.currentPerson()
        } ?: return

        // A channel whose findOtherMember returns null is dropped, so the map holds only channels
        // that have another member.
        channels.data.forEach { channel ->
            channel.findOtherMember(user)?.let { contact ->
                updatedChannels[channel.id] = channel
                contacts.add(contact)
            }
        }

        // Contacts are updated before the channel map is posted, so a contact lookup from a new
        // channel can find its person.
        contactRepository.updateAll(contacts)
        synchronized(this) {
            latestChannels = Resource(updatedChannels, channels.state)
            mutableChannels.postValue(latestChannels)
        }
    }

    /**
     * A channel with no other member is removed rather than stored, which matches what
     * publishChannels keeps.
     */
    fun updateChannel(channel: Channel) {
        val user = profileRepository.authState.currentPerson() ?: return

        val member = channel.findOtherMember(user)
        if (member == null) {
            removeChannel(channel)
            return
        }

        contactRepository.updatePerson(member)
        putChannel(channel.id, channel)
    }
}
