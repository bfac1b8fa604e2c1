/*
 * Stores each new text value into the given state, with no validation.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class TextChangeHandler(private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(newText: String) {
        text.value = newText
    }
}
