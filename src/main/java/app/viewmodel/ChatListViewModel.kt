/*
 * Exposes the repository's channel map as a list sorted by newest activity, keeping the load state
 * alongside it, and lets the screen trigger a reload. refreshChats subscribes to the repository
 * load with an empty success callback and only logs failures. Each subscription is added to
 * disposables, which onCleared clears.
 */
package app.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.text.ManagesSubscriptions
import app.api.LoggingService
import app.cache.CacheHandler
import app.di.ChatListRepository
import app.di.ProfileViewModel
import com.velmeria.engage.framework.core.data.model.Channel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@HiltViewModel
class ChatListViewModel @Inject constructor(
    private val profileRepository: ProfileViewModel,
    private val chatListRepository: ChatListRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    var query by mutableStateOf<String?>(null)

    /**
     * Each emission rebuilds the list from the map's values, putting the greatest lastActivity
     * first; the state is passed through unchanged.
     */
    val chats: LiveData<CacheHandler.StatefulData<List<Channel>>> = chatListRepository.channels.map {
        CacheHandler.StatefulData(
            it.data.values.toList().sortedByDescending { it.lastActivity },
            it.state
        )
    }

    val sortedChats = chats.map { it.data }

    val rawChatList get() = chatListRepository.channels

    /**
     * Throws NullPointerException when authState has no current person.
     */
    val currentPerson get() = profileRepository.authState.currentPerson()!!

    @ManagesSubscriptions
    fun refreshChats() {
        chatListRepository.loadChannels(false)
            .subscribe({ }, { LoggingService.error("Failed to refresh chat list", it) })
            .addTo(disposables)
    }

    @ManagesSubscriptions
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
