/*
 * Singleton function object; calling it performs no work and returns Unit.
 */
package ui.cards

object DoNothingAction : () -> Unit {
    override fun invoke() {}
}
