/*
 * No-argument callback whose invoke has an empty body; one Instance is shared.
 */
package chat.messages

class Dialog8RetryAction : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val Instance: Dialog8RetryAction = Dialog8RetryAction()
    }
}
