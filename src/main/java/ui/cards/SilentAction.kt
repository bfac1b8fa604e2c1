/*
 * Stateless () -> Unit singleton; each call returns without any effect.
 */
package ui.cards

object SilentAction : () -> Unit {
    override fun invoke() {}
}
