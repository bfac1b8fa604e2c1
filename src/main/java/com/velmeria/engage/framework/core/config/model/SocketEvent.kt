package com.velmeria.engage.framework.core.config.model

import app.api.model.UserRef

/**
 * An event the chat socket delivers on "message" ({type, data}), parsed by ChatSocketManager.
 * [type] is the frame's type: the MSG and PING_MSG frames both become a [MessageEvent], CHANNEL and
 * PING_CHANNEL both a [ChannelStatusEvent].
 */
sealed class SocketEvent(open val type: SocketEventType) {

    /**
     * MessageEvent and ChannelStatusEvent default to MSG and CHANNEL. A ping frame's event must be
     * given PING_MSG or PING_CHANNEL explicitly, or it reads as a normal one.
     */
    enum class SocketEventType {
        /**
         * Ping frames have no class of their own. Code that branches on the class must also check
         * type to tell a ping apart.
         */
        MSG, PING_MSG, CHANNEL, PING_CHANNEL, TYPING, UNREAD_CHANGED, REMOTE_CLM_STARTED
    }

    /** A message arrived in [channelId]; [totalUnreadCount] is the user's new unread total, when sent. */
    data class MessageEvent(
        val channelId: String,
        val totalUnreadCount: Int?,
        override val type: SocketEventType = SocketEventType.MSG,
    ) : SocketEvent(type)

    /** The channel [channelId] was created or changed its [status]. */
    data class ChannelStatusEvent(
        val channelId: String,
        val status: ChannelStatus,
        override val type: SocketEventType = SocketEventType.CHANNEL,
    ) : SocketEvent(type) {
        /**
         * The only two states a channel can report here.
         */
        enum class ChannelStatus { ACTIVE, INACTIVE }
    }

    /** [sender] started ([typing] true) or stopped typing in [channelId]; "status" in the frame. */
    data class TypingEvent(
        val channelId: String,
        val typing: Boolean,
        val sender: UserRef,
    ) : SocketEvent(SocketEventType.TYPING)

    /** A rep started a remote CLM session the user can join with [pin]. */
    data class RemoteClmEvent(
        val pin: String,
        val repFirstName: String,
        val repLastName: String,
    ) : SocketEvent(SocketEventType.REMOTE_CLM_STARTED)

    /** The unread count of [channelId] changed; [totalUnreadCount] is the user's new total. */
    data class UnreadChangedEvent(
        val channelId: String,
        val totalUnreadCount: Int,
    ) : SocketEvent(SocketEventType.UNREAD_CHANGED)
}
