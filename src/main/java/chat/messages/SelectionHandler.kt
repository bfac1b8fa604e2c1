package chat.messages

import androidx.compose.runtime.MutableState
import messaging.ChatMessage

/**
 * A message's flag action in the thread list (MessageWrapper's onActionFlag): the message becomes
 * the comment-emphasis target with the flag it was given, [flagState] follows that flag, and
 * [onTextEvent] hears (message id, message text, flag).
 */
class SelectionHandler(
    private val commentEmphasisState: MutableState<Pair<ChatMessage, Boolean>>,
    private val onTextEvent: (String, String, Boolean) -> Unit,
    private val flagState: MutableState<Boolean>
) : (ChatMessage, Boolean) -> Unit {
    override fun invoke(message: ChatMessage, flag: Boolean) {
        // Both states are set before the event is sent, so a listener reading them in onTextEvent
        // already sees the new flag.
        commentEmphasisState.value = Pair(message, flag)
        flagState.value = flag
        onTextEvent(message.id, message.body, flag)
    }
}
