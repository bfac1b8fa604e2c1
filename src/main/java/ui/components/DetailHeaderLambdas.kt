/*
 * Holds two ready-made composable lambdas. Each renders a DetailHeader with a fixed two-colour
 * gradient built from hex strings, a fixed drawable icon and an empty click handler.
 */
package ui.components

import androidx.compose.runtime.Composable
import app.text.ResourceProvider
import com.velmeria.myveeva.shared.AppResources.AppDrawables

object DetailHeaderLambdas {
    val primaryContent: @Composable () -> Unit = {
        DetailHeader(
            headerGradient = ResourceProvider.createGradientBrush("#AA2277", "#007700"),
            iconRes = AppDrawables.headerIconPrimary,
            onClick = {}
        )
    }
    /**
     * Differs from primaryContent only in its two gradient colours and its icon.
     */
    val secondaryContent: @Composable () -> Unit = {
        DetailHeader(
            headerGradient = ResourceProvider.createGradientBrush("#002277", "#440022"),
            iconRes = AppDrawables.headerIconSecondary,
            onClick = {}
        )
    }
}
