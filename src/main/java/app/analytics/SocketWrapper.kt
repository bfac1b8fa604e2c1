package app.analytics

import app.network.ChatSocketManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.core.Observable

/**
 * The socket is kept as a constructor property even though only the methods read it.
 */
@Suppress("CanBeParameter")
/**
 * Wrapper around the [ChatSocketManager]
 */
open class SocketWrapper(private val socket: ChatSocketManager) {

    /**
     * Retrieves an [Observable] stream of String items from the socket for a given topic
     */
    fun observeTopic(topicFromVerificationEndpoint: String): Observable<String> =
            socket.requestJoinToken(topicFromVerificationEndpoint)

    /**
     * Disconnects the socket
     */
    fun disconnect() = socket.releaseSocket()

    @Module
    @InstallIn(SingletonComponent::class)
    object SocketModule {

        // Unscoped, so each injection gets a new wrapper around whatever ChatSocketManager binding
        // Dagger provides.
        @Provides
        fun provideSocketWrapper(socket: ChatSocketManager) = SocketWrapper(socket)

    }
}
