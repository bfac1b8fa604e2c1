/*
 * Compose helpers: a preview wrapper that shows content in the preview theme on a padded
 * background, modifier extensions for indication-free clicks or condition-dependent modifiers, and
 * a lazy-list check for whether the final item is on screen. The modifier helpers use composed so
 * they can call remember and composable builders.
 */
package app.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources

@Composable
fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(AppResources.ColorResources.previewBackground))
                .padding(16.dp),
        ) { content() }
    }
}

fun Modifier.clickableNoIndicator(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // Remembered per element so the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    )
}

fun Modifier.conditional(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
) = composed {
    if (condition) {
        // The builder gets a fresh Modifier, so its result is appended with then; on false the
        // existing chain is returned unchanged.
        then(modifier(Modifier))
    } else {
        this
    }
}

fun Modifier.conditional(
    condition: Boolean,
    modifierTrue: @Composable Modifier.() -> Modifier,
    modifierFalse: @Composable Modifier.() -> Modifier,
) = composed {
    if (condition) {
        then(modifierTrue(Modifier))
    } else {
        then(modifierFalse(Modifier))
    }
}

@Composable
fun LazyListState.isLastItemVisible(): Boolean {
    return remember(this) {
        // Keyed on this state and derived, so readers recompose only when the result flips.
        // Example: 20 items, last visible index 19, so 19 + 1 == 20 gives true.
        derivedStateOf {
                    val visibleItemsInfo = this.layoutInfo.visibleItemsInfo
                    // An empty list or one with nothing laid out counts as not showing its last
                    // item.
                    if (this.layoutInfo.totalItemsCount == 0 || visibleItemsInfo.isEmpty()) {
                        false
                    } else {
                        val lastVisibleItem = visibleItemsInfo.last()

                        (lastVisibleItem.index + 1 == this.layoutInfo.totalItemsCount)
                    }
        }
    }.value
}
