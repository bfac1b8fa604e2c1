/*
 * Wraps a no-argument callback in an object that forwards each call to it.
 */
package chat.messages

class ClickCallbackThunk(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
