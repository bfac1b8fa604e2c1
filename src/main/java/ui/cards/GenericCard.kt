/*
 * Wraps caller content in a flat, bordered card whose background and border colours come from
 * shared colour resources, and makes it clickable only when a click handler is given. Both
 * branches draw the same background, a 1.dp border and zero elevation, and place the content in a
 * Box using contentModifier, which defaults to 16.dp horizontal and 12.dp vertical padding. Two
 * previews render the same sample content, one in light and one in night UI mode.
 */
package ui.cards

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.AppResources.ColorIds

/**
 * The opt-in covers the Surface overload that takes onClick, which this Material library marks
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GenericCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    contentModifier: Modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
    content: @Composable () -> Unit,
) {
    // A null onClick selects the plain Surface, so enabled has no effect there; any non-null
    // handler, even one that does nothing, makes the card clickable.
    if (onClick == null) {
        // Here the shape follows cornerRadius, so passing 12.dp rounds every corner by 12.dp
        // instead of the default 8.dp.
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(cornerRadius),
            color = colorResource(id = ColorIds.cardBackground),
            border = BorderStroke(1.dp, colorResource(id = ColorIds.cardBorder)),
            elevation = 0.dp
        ) {
            // contentModifier applies only to this inner Box, so the outer modifier sizes and
            // places the card while this one pads the content.
            Box(modifier = contentModifier) {
                content()
            }
        }
    } else {
        // The clickable card always uses an 8.dp corner radius.
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            color = colorResource(id = ColorIds.cardBackground),
            border = BorderStroke(1.dp, colorResource(id = ColorIds.cardBorder)),
            elevation = 0.dp
        ) {
            // With enabled false this Surface ignores clicks, but the content layout matches the
            // plain branch.
            Box(modifier = contentModifier) {
                content()
            }
        }
    }
}

// -----------------------------
// Previews
// -----------------------------
@Preview(showBackground = true)
@Composable
fun LightPreview() {
    PreviewTheme {
        // No onClick is passed, so this preview shows the plain, non-clickable branch.
        GenericCard {
            Column {
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(36.dp)
                        .background(colorResource(id = ColorIds.cardBackground), shape = RoundedCornerShape(8.dp))
                )
                Text("Looks good")
            }
        }
    }
}

/**
 * Same sample as LightPreview, rendered in night UI mode so night-qualified colour resources are
 * picked.
 */
@Preview(showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
fun DarkPreview() {
    PreviewTheme {
        GenericCard {
            Column {
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(36.dp)
                        .background(colorResource(id = ColorIds.cardBackground), shape = RoundedCornerShape(8.dp))
                )
                Text("Looks good")
            }
        }
    }
}
