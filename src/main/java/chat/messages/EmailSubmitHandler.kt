/*
 * Finishes an email submission by clearing the sending flag and dismissing, then may pass the
 * value on.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class EmailSubmitHandler(
    private val onDismiss: () -> Unit,
    private val type: String?,
    private val onSubmit: (String) -> Unit,
    private val sending: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // This runs before the type check, so a null or unmatched type still clears sending and
        // dismisses.
        sending.value = false
        onDismiss()
        // The value is only forwarded for these two types
        if (type == "AUTOCONNECT" || type == "VALID") {
            onSubmit(value)
        }
    }
}
