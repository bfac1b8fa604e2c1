/*
 * A zero-argument function object that does nothing when it is invoked.
 */
package chat.messages

object AltCancelAction : () -> Unit {
    override fun invoke() {
        return
    }
}
