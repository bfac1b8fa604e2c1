/*
 * No-op zero-argument callback, LinkifyText's default long-click handler.
 */
package actionbar

object EmptyClickAction : Function0<Unit> {
  override fun invoke() { }
}
