package chat.messages

/**
 * Singleton no-op String callback that leaves its argument unused.
 */
object IgnoreStringU : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
