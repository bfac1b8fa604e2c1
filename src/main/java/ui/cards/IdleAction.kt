/*
 * Singleton () -> Unit; invoking it has no effect and returns Unit.
 */
package ui.cards

object IdleAction : () -> Unit {
    override fun invoke() {}
}
