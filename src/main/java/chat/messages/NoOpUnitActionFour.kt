/*
 * Shared action with no arguments; calling it has no effect whatsoever.
 */
package chat.messages

internal class NoOpUnitActionFour : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpUnitActionFour()
    }
}
