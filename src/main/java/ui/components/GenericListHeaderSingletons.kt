package ui.components

import androidx.compose.runtime.Composable

/**
 * Holds one fixed header composable per section title.
 */
internal object GenericListHeaderSingletons {
    val lambda1: @Composable () -> Unit = { ListHeader("Your Connections") }
    val lambda2: @Composable () -> Unit = { ListHeader("Other Contacts") }
}
