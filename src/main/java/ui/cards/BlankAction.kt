/*
 * Singleton () -> Unit whose invoke returns without doing anything.
 */
package ui.cards

object BlankAction : () -> Unit {
    override fun invoke() {}
}
