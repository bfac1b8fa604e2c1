package ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources

/**
 * The title above a section of a list, such as the recent searches or a group of connections.
 */
@Composable
fun GenericListHeader(text: String, modifier: Modifier = Modifier) {
    // The explicit 14.sp takes precedence over the style's size; the colour is the header colour,
    // not ListHeader's secondary text.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(AppResources.ColorResources.headerTextColor),
        fontSize = 14.sp,
        style = AppTypography.semiBold()
    )
}
