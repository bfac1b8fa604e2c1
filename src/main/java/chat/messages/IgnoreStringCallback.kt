/*
 * Shared callback that takes a String and ignores it entirely.
 */
package chat.messages

internal class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(value: String) {}

    companion object {
        val instance = IgnoreStringCallback()
    }
}
