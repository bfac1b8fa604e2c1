/*
 * Adds a list of strings to the caller's lazy list, showing a centered placeholder message when
 * the list is null or empty, and otherwise one tappable row per string. Each row is drawn by the
 * item composable with a divider beneath it. The caller owns the selection state: it passes in the
 * selected string and receives taps through onSelect.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.myveeva.shared.AppResources

/**
 * Draws one row as text padded 16dp sideways and 12dp vertically at 17sp, then a divider; the
 * caller's modifier supplies the background and click handling.
 */
@Composable
fun TextSearchListItem(text: String, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top) {
        Text(text, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), fontSize = 17.sp)
        Divider()
    }
}

/**
 * emptyTextId is a string resource id that is resolved only when there is nothing to list.
 */
fun LazyListScope.textSearchList(list: List<String>?, selected: String?, emptyTextId: Int = AppResources.StringResources.defaultEmptyText, onSelect: (String) -> Unit) {
    // Null and empty are handled alike, so both show the placeholder as a single item.
    if (list.isNullOrEmpty()) {
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = ResourceProvider.getStringResource(emptyTextId),
                    color = colorResource(id = AppResources.ColorResources.text),
                    fontSize = 17.sp,
                    style = MessagesTextStyles.regular()
                )
            }
        }
    } else {
        // Each item reads its string from the list by index.
        items(count = list.count()) { index ->
            val item = list[index]
            // Highlighting uses string equality, so with selected "b" and the list ["a","b","b"],
            // both "b" rows get the selected background.
            val selectBackground = if (selected == item)
                colorResource(id = AppResources.ColorResources.selectedBackground)
            else
                colorResource(id = AppResources.ColorResources.background)

            // A click reports the row's string to onSelect with no ripple, because indication is
            // null; the highlight moves only when the caller passes the new selection back in.
            TextSearchListItem(
                item,
                modifier = Modifier
                    .background(selectBackground)
                    .selectable(
                        selected = true,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onSelect(item) }
                    )
                    .selectableGroup()
            )
        }
    }
}
