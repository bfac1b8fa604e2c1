/*
 * A zero-argument function object that has no effect when it is called.
 */
package chat.messages

object AltDismissAction : () -> Unit {
    override fun invoke() {
        return
    }
}
