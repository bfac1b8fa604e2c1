/*
 * Wraps a no-argument action in an object that forwards each invocation.
 */
package chat.messages

class UnitCallbackThunk(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
