/*
 * Draws a top app bar in Compose: a full-width box with a solid color, a caller brush or a default
 * gradient as background, padded below the status bar and fixed to a dimension-resource height.
 * Inside, a column stacks a row holding an optional back arrow, an optional title and
 * caller-supplied actions, then an optional divider. Two preview functions pass lambdas from
 * ActionBarSingletons to PreviewBox, which applies PreviewTheme and a padded preview background,
 * and each preview renders in both dark and light mode.
 */
package actionbar

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import app.text.conditional
import resources.R

/**
 * Every parameter has a default, and each nullable slot (back arrow, title, actions) is simply
 * left out of the row when null, so ActionBar() with no arguments still draws the bar background
 * at full height.
 */
@Composable
fun ActionBar(
    onBackClick: (() -> Unit)? = null,
    backgroundColor: Color? = null,
    backgroundBrush: Brush? = null,
    title: String? = null,
    showDivider: Boolean = false,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // Background comes before statusBarsPadding, so it also fills the area behind the status bar.
    // Height comes after the padding, so the box ends up as the status bar inset plus
    // actionBarHeight, and actionBarHeight is left for the bar content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(
                backgroundColor != null,
                { background(backgroundColor!!) },
                {
                    // Without a solid color, use the given brush or fall back to the default gradient
                    conditional(
                        backgroundBrush != null,
                        { BrushBackgroundModifier(backgroundBrush).invoke(this) },
                        { GradientBackgroundModifier.instance.invoke(this) }
                    )
                }
            )
            .statusBarsPadding()
            .height(dimensionResource(R.DimenIds.actionBarHeight))
    ) {
        // fillMaxSize makes the column take the fixed bar height. weight(1f) then gives the row
        // whatever height the divider leaves, so showing the divider shrinks the row by one dp
        // instead of making the bar taller.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Main row with back button, title, and actions
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back button
                if (onBackClick != null) {
                    // The arrow uses the same toolbarContent tint as the title, so both follow
                    // that color resource. The 24 dp icon is itself the whole click target.
                    Image(
                        painter = painterResource(R.drawableRes.backArrow),
                        contentDescription = "Back",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onBackClick() },
                        colorFilter = ColorFilter.tint(
                            colorResource(R.ColorResources.toolbarContent)
                        )
                    )
                }

                // Title
                title?.let {
                    // The explicit 20 sp overrides any font size from MessagesTextStyles.medium(),
                    // while the style's other attributes still apply.
                    Text(
                        text = it,
                        color = colorResource(R.ColorResources.toolbarContent),
                        fontSize = 20.sp,
                        style = MessagesTextStyles.medium()
                    )
                }

                // Actions
                actions?.invoke(this)
            }

            // Optional divider
            if (showDivider) {
                // It comes after the weighted row in the column, so it sits along the bottom edge
                // of the bar.
                Divider(
                    color = colorResource(R.ColorResources.divider),
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Light", showBackground = true)
fun Basic() {
    PreviewBox(ActionBarSingletons.actionBarLambda1)
}

/**
 * The background is applied before the padding, so the preview color also covers the 16 dp margin
 * around the content.
 */
@Composable
private fun PreviewBox(content: @Composable () -> Unit) {
    PreviewTheme {
        Box(
            modifier = Modifier
                .background(colorResource(R.ColorResources.previewBackground))
                .padding(16.dp)
        ) {
            content()
        }
    }
}

/**
 * Renders a second lambda the same way, once in each of the two preview modes.
 */
@Composable
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Light", showBackground = true)
fun WithDivider() {
    PreviewBox(ActionBarSingletons.actionBarLambda2)
}
