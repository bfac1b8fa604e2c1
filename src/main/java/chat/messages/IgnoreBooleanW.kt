package chat.messages

/**
 * Singleton Boolean callback that ignores the value passed to it.
 */
object IgnoreBooleanW : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
    }
}
