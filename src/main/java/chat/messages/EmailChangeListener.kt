/*
 * A function object over a nullable string that discards the value.
 */
package chat.messages

object EmailChangeListener : (String?) -> Unit {
    override fun invoke(p1: String?) {
        return
    }
}
