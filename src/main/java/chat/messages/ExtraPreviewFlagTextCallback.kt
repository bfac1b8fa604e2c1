package chat.messages

import messaging.ChatMessage

// No-op flag callback used by the message previews.
fun onFlagText(
    payload: Boolean,
    token: String,
    original: ChatMessage
) {
}
