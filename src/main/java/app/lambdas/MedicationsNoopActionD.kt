/*
 * Supplies a shared no-argument function object; invoking it has no effect.
 */
package app.lambdas

class MedicationsNoopActionD : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = MedicationsNoopActionD()
    }
}
