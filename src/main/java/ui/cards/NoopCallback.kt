/*
 * Singleton callback of type () -> Unit that does nothing when invoked.
 */
package ui.cards

object NoopCallback : () -> Unit {
    override fun invoke() {}
}
