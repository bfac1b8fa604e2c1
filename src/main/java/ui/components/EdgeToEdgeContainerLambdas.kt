/*
 * Provides three composable lambdas that emit no UI; the third takes a Modifier and ignores it.
 */
package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object EdgeToEdgeContainerLambdas {
    val primaryContent: @Composable () -> Unit = {}
    val secondaryContent: @Composable () -> Unit = {}
    val modifierContent: @Composable (modifier: Modifier) -> Unit = {}
}
