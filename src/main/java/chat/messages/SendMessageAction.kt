/*
 * Passes the text field's current text to onSend, then resets the shared state to empty; reversing
 * these steps would send an empty string.
 */
package chat.messages

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SendMessageAction(
    private val onSend: (String) -> Unit,
    private val state: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() {
        onSend(state.value.text)
        state.value = TextFieldValue("")
    }
}
