/*
 * Holds two fixed composable lambdas, each calling GenericListHeader with its own title string.
 */
package ui.components

import androidx.compose.runtime.Composable

internal object GenericListHeaderSingletons {
    val lambda1: @Composable () -> Unit = { GenericListHeader("Your Connections") }
    val lambda2: @Composable () -> Unit = { GenericListHeader("Other Contacts") }
}
