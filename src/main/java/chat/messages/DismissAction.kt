/*
 * A zero-argument function object with an empty effect.
 */
package chat.messages

object DismissAction : () -> Unit {
    override fun invoke() {
        return
    }
}
