package chat.messages

/**
 * Singleton no-argument callback whose invoke has an empty body.
 */
object IgnoreUnitZ : Function0<Unit> {
    override fun invoke() {

    }
}
