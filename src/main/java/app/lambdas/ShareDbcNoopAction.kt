/*
 * Supplies a shared no-argument function object whose invoke does nothing.
 */
package app.lambdas

class ShareDbcNoopAction : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = ShareDbcNoopAction()
    }
}
