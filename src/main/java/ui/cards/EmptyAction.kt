/*
 * Stateless singleton () -> Unit; each invoke call simply returns immediately.
 */
package ui.cards

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
