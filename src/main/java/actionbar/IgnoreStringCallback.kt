/*
 * No-op string callback, serving as LinkifyText's default URL-click handler.
 */
package actionbar

object IgnoreStringCallback : Function1<String, Unit> {
  override fun invoke(url: String) { }
}
