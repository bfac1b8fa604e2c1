/*
 * Wraps a nullable Brush as a composable Modifier-to-Modifier function whose invoke appends a
 * background drawn with that brush.
 */
package actionbar

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

class BrushBackgroundModifier(private val brush: Brush?) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.background(brush!!)
    }
}
