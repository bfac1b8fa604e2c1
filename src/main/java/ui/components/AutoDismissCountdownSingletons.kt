package ui.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas built once and reused as fixed countdown variants.
 */
internal object AutoDismissCountdownSingletons {
    /**
     * Relies on the default dismissSeconds.
     */
    val countdownContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            onDismiss = {},
        )
    }

    val countdownSecondContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            dismissSeconds = 7,
            onDismiss = {},
        )
    }

    /**
     * Same seven seconds with animate = false.
     */
    val countdownThirdContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            dismissSeconds = 7,
            onDismiss = {},
            animate = false,
        )
    }
}
