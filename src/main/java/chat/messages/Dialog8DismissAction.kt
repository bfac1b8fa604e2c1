/*
 * A no-argument callback with an empty body, reused through one Instance.
 */
package chat.messages

class Dialog8DismissAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val Instance: Dialog8DismissAction = Dialog8DismissAction()
    }
}
