package ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import app.ui.callbacks.AppTypography
import com.velmeria.myveeva.shared.AppResources

/**
 * The heading of a section of a list or details page, in the secondary text colour.
 */
@Composable
fun ListHeader(label: String, modifier: Modifier = Modifier) {
    // The explicit 15.sp takes precedence over the style's size; GenericListHeader is the 14.sp
    // variant with the header colour.
    Text(
        text = label,
        modifier = modifier,
        color = colorResource(AppResources.ColorIds.secondaryText),
        fontSize = 15.sp,
        style = AppTypography.semiBold(),
    )
}
