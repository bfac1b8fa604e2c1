/*
 * Holds a shared Brand function object whose invoke delegates to onBrandSelected, and that empty
 * method does nothing with the brand.
 */
package app.lambdas

import com.velmeria.engage.framework.core.data.model.Brand

class BrandSelectedCallback : (Brand) -> Unit {
    override fun invoke(brand: Brand) {onBrandSelected(brand)}

    fun onBrandSelected(brand: Brand) { }

    companion object {
        val instance = BrandSelectedCallback()
    }
}
