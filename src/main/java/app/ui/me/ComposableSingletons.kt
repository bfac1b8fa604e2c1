/*
 * Holds a shared composable lambda that draws the Me tab action bar.
 */
package app.ui.me

import androidx.compose.runtime.Composable
import ui.components.MeTabActionBar

object ComposableSingletons {
    val meFragmentContent: @Composable () -> Unit = {
            MeTabActionBar()
    }
}
