/*
 * Holds a handler for brand text changes, and the shared instance passes one that ignores its
 * three arguments.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Brand

class SenderMessageTextAction(private val onBrandTextChanged: (brand: Brand, text: String?, hint: String?) -> Unit) {
    companion object {
        val instance: SenderMessageTextAction = SenderMessageTextAction { _, _, _ -> }
    }
}
