package actionbar

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and reused, so callers share the same instances.
 */
internal object ActionBarSingletons {
    val `actionBarLambda1` = @Composable {
        ActionBar(title = "Title")
    }

    val `actionBarLambda2` = @Composable {
        ActionBar(title = "Title", showDivider = true)
    }
}
