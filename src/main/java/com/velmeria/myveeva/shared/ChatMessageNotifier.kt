package com.velmeria.myveeva.shared

import app.modal.ApplicationModal
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Channel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for channel updates: on a MSG socket event for a non-partial
 * channel, shows the chat-message modal.
 */
class ChatMessageNotifier(
    private val event: SocketEvent.MessageEvent,
    private val activity: HomeActivity
) : Consumer<Channel> {
    override fun accept(t: Channel) {
        val message: Channel = t
        // Only MSG events for non-partial channels show the modal with the CHAT_MESSAGE trigger.
        // Partial channels and other event types do nothing.
        if (event.type == SocketEvent.SocketEventType.MSG && !message.partial) {
            activity.pushNotificationPermissions.show(
                ApplicationModal.Trigger.CHAT_MESSAGE,
                activity.supportFragmentManager
            )
        }
    }
}
