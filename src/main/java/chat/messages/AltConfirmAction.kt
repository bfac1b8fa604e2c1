/*
 * A zero-argument function object whose invoke returns immediately with no effect.
 */
package chat.messages

object AltConfirmAction : () -> Unit {
    override fun invoke() {
        return
    }
}
