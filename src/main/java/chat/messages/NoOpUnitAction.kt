/*
 * Shared action with no arguments whose invocation does nothing at all.
 */
package chat.messages

internal class NoOpUnitAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpUnitAction()
    }
}
