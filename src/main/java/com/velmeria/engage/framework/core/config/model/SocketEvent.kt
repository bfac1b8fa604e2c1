package com.velmeria.engage.framework.core.config.model

import app.api.model.UserRef

/**
 * An event received over the chat socket; [type] is the name the server sent it under.
 */
sealed class SocketEvent {
    abstract val type: SocketEventType

    enum class SocketEventType {
        MSG,
        PING_MSG,
        CHANNEL,
        PING_CHANNEL,
        TYPING,
        UNREAD_CHANGED,
        REMOTE_CLM_STARTED,
    }

    /** A channel was opened or closed. */
    data class ChannelStatusEvent(
        val channelId: String,
        val status: ChannelStatus,
        override val type: SocketEventType = SocketEventType.CHANNEL,
    ) : SocketEvent() {
        enum class ChannelStatus {
            ACTIVE,
            INACTIVE,
        }
    }

    /** A new message arrived in a channel. */
    data class MessageEvent(
        val channelId: String,
        val totalUnreadCount: Int?,
        override val type: SocketEventType = SocketEventType.MSG,
    ) : SocketEvent()

    /** Someone in a channel started ([status] true) or stopped typing. */
    data class TypingEvent(
        val channelId: String,
        val status: Boolean,
        val sender: UserRef,
        override val type: SocketEventType = SocketEventType.TYPING,
    ) : SocketEvent()

    /** The user's unread message count changed. */
    data class UnreadChangedEvent(
        val channelId: String,
        val totalUnreadCount: Int,
        override val type: SocketEventType = SocketEventType.UNREAD_CHANGED,
    ) : SocketEvent()

    /** A rep started a remote CLM session the user can join with [pin]. */
    data class RemoteClmEvent(
        val pin: String,
        val repFirstName: String,
        val repLastName: String,
        override val type: SocketEventType = SocketEventType.REMOTE_CLM_STARTED,
    ) : SocketEvent()
}
