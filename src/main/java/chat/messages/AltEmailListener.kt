/*
 * A function object taking a nullable string that ignores its argument.
 */
package chat.messages

object AltEmailListener : (String?) -> Unit {
    override fun invoke(p1: String?) {
        return
    }
}
