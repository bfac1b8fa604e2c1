/*
 * Provides one reusable no-argument function object with an empty invoke.
 */
package app.lambdas

class MedicationsNoopActionX : () -> Unit {
    override fun invoke() {}

    companion object {
        val instance = MedicationsNoopActionX()
    }
}
