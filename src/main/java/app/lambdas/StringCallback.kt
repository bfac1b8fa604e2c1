/*
 * Provides a shared String function object whose invoke ignores its argument.
 */
package app.lambdas

class StringCallback : (String) -> Unit {
    override fun invoke(it: String) {}

    companion object {
        val instance = StringCallback()
    }
}
