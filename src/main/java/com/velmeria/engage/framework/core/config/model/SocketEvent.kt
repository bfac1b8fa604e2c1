package com.velmeria.engage.framework.core.config.model

import app.api.model.UserRef

/**
 * An event the chat socket delivers in a "message" frame, parsed from the frame's "data".
 *
 * [type] is fixed by the event's class; the PING_ variants of a frame are parsed into the same
 * class as their plain kind.
 */
sealed class SocketEvent(val type: SocketEventType) {

    /**
     * The "type" of a socket frame. Frames of any other type are dropped by the parser.
     */
    enum class SocketEventType {
        MSG,
        PING_MSG,
        CHANNEL,
        PING_CHANNEL,
        TYPING,
        UNREAD_CHANGED,
        REMOTE_CLM_STARTED,
    }

    /**
     * A new message in [channelId]; the app reloads the channel's messages over REST.
     */
    data class MessageEvent(
        val channelId: String,
        val totalUnreadCount: Int?,
    ) : SocketEvent(SocketEventType.MSG)

    /**
     * A change of [channelId]'s state.
     */
    data class ChannelStatusEvent(
        val channelId: String,
        val status: ChannelStatus,
    ) : SocketEvent(SocketEventType.CHANNEL) {

        /**
         * The channel's state after the change, matching the channel's "active" flag.
         */
        enum class ChannelStatus {
            ACTIVE,
            INACTIVE,
        }
    }

    /**
     * [sender] started ([status] true) or stopped typing in [channelId].
     */
    data class TypingEvent(
        val channelId: String,
        val status: Boolean,
        val sender: UserRef,
    ) : SocketEvent(SocketEventType.TYPING)

    /**
     * A rep started a remote CLM session that the user can join with [pin].
     */
    data class RemoteClmEvent(
        val pin: String,
        val repFirstName: String,
        val repLastName: String,
    ) : SocketEvent(SocketEventType.REMOTE_CLM_STARTED)

    /**
     * The user's total unread count changed.
     */
    data class UnreadChangedEvent(
        val channelId: String,
        val totalUnreadCount: Int,
    ) : SocketEvent(SocketEventType.UNREAD_CHANGED)
}
