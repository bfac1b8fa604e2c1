/*
 * Draws the same full-width bottom line in the divider color as DividerLineDrawer, and is used as
 * the row divider for the user's own offices.
 */
package ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.text.ResourceProvider
import com.velmeria.myveeva.shared.AppResources

/**
 * Draws a line at the bottom of a view.
 */
object SecondDividerLineDrawer : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val lineHeight = 2f

        // Subtracting half the 2 px stroke keeps the line within the bounds, e.g. a height of 50
        // gives y 49.
        val y = (scope.size.height - lineHeight / 2)

        scope.drawLine(
            color = Color(ResourceProvider.getColor(AppResources.ColorIds.divider)),
            start = Offset(0f, y),
            end = Offset(x = scope.size.width, y),
            strokeWidth = lineHeight
        )
    }
}
