/*
 * A do-nothing (Boolean) -> Unit callback, shared through one EMPTY instance.
 */
package ui.components

internal class EmptyBooleanListener : (Boolean) -> Unit {
    override fun invoke(isFocused: Boolean) {
    }

    companion object {
        val EMPTY = EmptyBooleanListener()
    }
}
