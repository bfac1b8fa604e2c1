/*
 * Pairs a chat message with its time and the previous message's time, which may be null.
 */
package chat.messages

import java.time.LocalDateTime
import messaging.ChatMessage

data class MessageData(
    val message: ChatMessage,
    val timeThis: LocalDateTime,
    val timePrev: LocalDateTime?
)
