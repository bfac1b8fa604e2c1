/*
 * Offers another shared (Brand, RegLink) function object: invoke passes both values to
 * onBrandLink, and its empty body discards them.
 */
package app.lambdas

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink

class BrandLinkCallback2 : (Brand, RegLink) -> Unit {
    override fun invoke(brand: Brand, link: RegLink) {onBrandLink(brand, link)}

    fun onBrandLink(brand: Brand, link: RegLink) { }

    companion object {
        /**
         * Built once with the companion and reusable anywhere a (Brand, RegLink) -> Unit is
         * required.
         */
        val instance = BrandLinkCallback2()
    }
}
