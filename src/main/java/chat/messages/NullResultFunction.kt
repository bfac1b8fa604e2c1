/*
 * A singleton function that ignores its argument and always returns null.
 */
package chat.messages

object NullResultFunction : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
