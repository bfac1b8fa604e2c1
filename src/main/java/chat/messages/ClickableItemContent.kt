/*
 * Draws one clickable contact-list row in a lazy list. The row's title comes from a string
 * resource, and a tap runs the constructor's callback through a remembered ClickCallbackThunk.
 */
package chat.messages

import actionbar.ContactListItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.text.ResourceProvider

class ClickableItemContent(private val onClick: () -> Unit) {
    @Composable
    fun ItemContent(item: LazyItemScope) {
        // The click wrapper is kept across recompositions until the callback changes
        val clickAction = remember(onClick) { ClickCallbackThunk(onClick) }
        // Passes an empty lambda and two nulls for the row's other positional arguments.
        ContactListItem(
            Modifier.clickable(onClick = clickAction),
            { },
            ResourceProvider.getStringResource(StringResources.actionItemTitle),
            null,
            null
        )
    }
}
