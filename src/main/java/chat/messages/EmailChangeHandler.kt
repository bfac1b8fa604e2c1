/*
 * Records edited email text into state, and marks it valid whenever the text is non-empty.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class EmailChangeHandler(
    private val email: MutableState<String>,
    private val valid: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(newEmail: String) {
        email.value = newEmail
        valid.value = newEmail.isNotEmpty()
    }
}
