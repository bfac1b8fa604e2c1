package editing

import androidx.compose.runtime.State

/**
 * Connects one text field of a form to the form's single change callback: [onValueChange] gets the
 * field's [key] with each new text, and only when the text differs from the field's [state].
 */
class EditableFieldState(
    private val onValueChange: (String, String) -> Unit,
    private val state: State<String>,
    val key: String,
) {
    /** Whether the field held the focus at its last focus change. */
    var isFocused: Boolean = false
        private set

    fun onTextChanged(text: String) {
        // Skips the field reporting back the text the state already holds, so the same change is
        // not sent twice.
        if (text != state.value) {
            onValueChange(key, text)
        }
    }

    fun onFocusChanged(focused: Boolean) {
        isFocused = focused
    }
}
