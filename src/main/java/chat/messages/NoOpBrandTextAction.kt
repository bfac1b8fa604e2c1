/*
 * Singleton callback taking a Brand and two nullable strings; invoking it ignores them and does
 * nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand

object NoOpBrandTextAction : ((Brand, String?, String?) -> Unit) {
    override fun invoke(brand: Brand, first: String?, second: String?) {
        // No operation
    }
}
