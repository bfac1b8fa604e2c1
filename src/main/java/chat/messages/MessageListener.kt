package chat.messages

import messaging.ChatMessage

/**
 * Notified when a new message has been delivered.
 */
interface MessageListener {
    /**
     * Called once per delivered message with that message.
     */
    fun onMessageDelivered(newlyDeliveredMessage: ChatMessage)
}
