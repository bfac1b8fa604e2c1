package chat.messages

/**
 * Singleton no-op String lambda that drops the string it receives.
 */
object IgnoreStringN: (String) -> Unit {
    override fun invoke(it: String) {
    }
}
