/*
 * Shared action with no arguments whose invoke body is empty.
 */
package chat.messages

internal class NoOpUnitActionTwo : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpUnitActionTwo()
    }
}
