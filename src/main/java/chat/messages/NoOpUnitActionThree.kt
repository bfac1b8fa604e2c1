/*
 * Shared action with no arguments that performs no work when invoked.
 */
package chat.messages

internal class NoOpUnitActionThree : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = NoOpUnitActionThree()
    }
}
