/*
 * Supplies ActionBar's default background: invoke appends a horizontal gradient that runs from the
 * gradientStart color at the left edge to the gradientEnd color at the right.
 */
package actionbar

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import resources.R

class GradientBackgroundModifier() : @Composable (Modifier) -> Modifier {
    companion object {
        val instance = GradientBackgroundModifier()
    }

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The colors are looked up again on every invoke, because colorResource can only run
        // during composition, even though the companion object shares a single instance.
        return modifier.background(
            brush = Brush.horizontalGradient(
                colorStops = *arrayOf(
                    0f to colorResource(R.ColorResources.gradientStart),
                    1f to colorResource(R.ColorResources.gradientEnd)
                )
            )
        )
    }
}
