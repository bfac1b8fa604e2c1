/*
 * When invoked, sets both boolean states, the dialog flag and the sending flag, to false.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class ResetStatesAction(
    private val showDialog: MutableState<Boolean>,
    private val showSending: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        showSending.value = false
    }
}
