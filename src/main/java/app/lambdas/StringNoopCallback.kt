/*
 * Provides a shared String function object; invoke discards the string.
 */
package app.lambdas

class StringNoopCallback : (String) -> Unit {
    override fun invoke(it: String) {}

    companion object {
        val instance = StringNoopCallback()
    }
}
