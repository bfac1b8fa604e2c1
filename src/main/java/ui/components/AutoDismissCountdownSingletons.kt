/*
 * Holds three shared composable lambdas that call AutoDismissCountdown with preset arguments and
 * an empty expiry callback.
 */
package ui.components

import androidx.compose.runtime.Composable

internal object AutoDismissCountdownSingletons {
    /**
     * Leaves initialSeconds at AutoDismissCountdown's default.
     */
    val countdownContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            onCountdownExpired = {},
        )
    }

    val countdownSecondContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            initialSeconds = 7,
            onCountdownExpired = {},
        )
    }

    /**
     * Uses the same 7 seconds as countdownSecondContent but sets showCountdownText to false.
     */
    val countdownThirdContent: @Composable () -> Unit = {
        AutoDismissCountdown(
            initialSeconds = 7,
            onCountdownExpired = {},
            showCountdownText = false,
        )
    }
}
