/*
 * Wraps a one-argument Brand function type in a shared object; invoke forwards to onBrand, whose
 * empty body ignores the brand.
 */
package app.lambdas

import com.velmeria.engage.framework.core.data.model.Brand

class BrandCallback : (Brand) -> Unit {
    override fun invoke(brand: Brand) {onBrand(brand)}

    fun onBrand(brand: Brand) { }

    companion object {
        val instance = BrandCallback()
    }
}
