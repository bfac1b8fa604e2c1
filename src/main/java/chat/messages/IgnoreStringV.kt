package chat.messages

/**
 * Singleton String lambda that does nothing when invoked.
 */
object IgnoreStringV : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
