/*
 * Holds a field's text, error and focus flag in Compose state, so readers recompose on change, and
 * carries the change callback given at construction; no setter calls that callback.
 */
package app.contacts.di

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class TextFieldHolder(private val onChanged: (String) -> Unit) {
    private val text = mutableStateOf("")
    private val error = mutableStateOf<String?>(null)
    private val focused = mutableStateOf(false)

    fun getError(): String? = error.value

    fun getOnChanged(): (String) -> Unit = onChanged

    fun isFocused(): Boolean = focused.value

    fun getTextState(): State<String> = text

    fun getText(): String = text.value

    fun setError(value: String?) {
        error.value = value
    }

    fun setFocused(value: Boolean) {
        focused.value = value
    }

    fun setText(value: String) {
        text.value = value
    }
}
