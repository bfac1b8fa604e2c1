/*
 * Supplies a shared no-argument function object whose invoke does nothing.
 */
package app.lambdas

class MedicationsNoopActionB : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = MedicationsNoopActionB()
    }
}
