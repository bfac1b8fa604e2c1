/*
 * Function object singleton whose invoke body is empty, doing nothing.
 */
package ui.cards

object IgnoredAction : () -> Unit {
    override fun invoke() {}
}
