/*
 * A zero-argument function object whose invoke does nothing.
 */
package chat.messages

object CancelAction : () -> Unit {
    override fun invoke() {
        return
    }
}
