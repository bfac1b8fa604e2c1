/*
 * Holds every argument needed to draw a message-sending preview in a lazy list. It passes them,
 * unchanged and in order, to MessageSendingPreview when the item is composed. The values are fixed
 * at construction, so showing different values needs a new instance.
 */
package chat.messages

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.RegLink
import messaging.ChatMessage

class MessageSendingItem(
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val message: ChatMessage,
    private val showSend: Boolean,
    private val isEnabled: Boolean,
    private val placeholder: String,
    private val showBrand: Boolean,
    private val showRegLink: Boolean,
    private val onSend: (ChatMessage, String, Boolean) -> Unit,
    private val onReceipt: (Boolean, String, ChatMessage) -> Unit,
    private val onLink: (Brand, RegLink, Brand.ActionType, Boolean, ChatMessage) -> Unit
) {
    @Composable
    fun ItemContent(item: LazyItemScope) {
        // Arguments are passed by position, so their order must match MessageSendingPreview's
        // parameters. Swapping two of the Boolean flags would still compile but would change
        // behavior.
        MessageSendingPreview(
            text,
            onTextChange,
            message,
            showSend,
            isEnabled,
            placeholder,
            showBrand,
            showRegLink,
            onSend,
            onReceipt,
            onLink
        )
    }
}
