/*
 * Binds a string to a callback as a no-argument action.
 */
package chat.messages

class StringCallbackThunk(
    private val callback: (String) -> Unit,
    private val text: String
) : () -> Unit {
    override fun invoke() = callback(text)
}
