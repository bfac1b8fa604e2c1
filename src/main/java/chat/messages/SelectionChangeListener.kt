/*
 * Callback that writes one message's selection into a Compose state shared as an id and flag pair.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class SelectionChangeListener(private val message: MessageData, private val state: MutableState<Pair<String, Boolean>?>) : ((Boolean, Boolean) -> Unit) {
    override fun invoke(selected: Boolean, checked: Boolean) {
        if (selected) {
            state.value = Pair(message.message.id, checked)
        } else {
            // Deselecting clears the shared state whatever it holds, even another message's id,
            // and the checked value is then ignored.
            state.value = null
        }
    }
}
