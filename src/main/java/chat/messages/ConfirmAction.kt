/*
 * A zero-argument function object that returns at once when invoked.
 */
package chat.messages

object ConfirmAction : () -> Unit {
    override fun invoke() {
        return
    }
}
