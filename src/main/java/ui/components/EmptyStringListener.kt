/*
 * A do-nothing (String) -> Unit callback, shared through one EMPTY instance.
 */
package ui.components

internal class EmptyStringListener : (String) -> Unit {
    override fun invoke(text: String) {
    }

    companion object {
        val EMPTY = EmptyStringListener()
    }
}
