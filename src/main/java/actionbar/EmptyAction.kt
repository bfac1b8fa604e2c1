/*
 * Shared no-op zero-argument callback used as a default action.
 */
package actionbar

object EmptyAction : Function0<Unit> {
    override fun invoke() { }
}
