/*
 * A no-op callback that ignores a flag, a string and a message.
 */
package chat.messages

import messaging.ChatMessage

internal val lambda3FlagCallback = { _: Boolean, _: String, _: ChatMessage -> }
