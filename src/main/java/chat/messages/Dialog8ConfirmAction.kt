/*
 * A no-argument callback whose invoke does nothing, shared through Instance.
 */
package chat.messages

class Dialog8ConfirmAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val Instance: Dialog8ConfirmAction = Dialog8ConfirmAction()
    }
}
