/*
 * Shared callback that takes a Boolean and discards it with no effect.
 */
package chat.messages

internal class IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}

    companion object {
        val instance = IgnoreBooleanCallback()
    }
}
