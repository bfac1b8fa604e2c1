/*
 * Holds three fixed composable lambdas that render contact bars with set flags and empty chat and
 * ping callbacks. The first two use the signed-in bar and the third uses the signed-out bar.
 */
package app.lambdas

import androidx.compose.runtime.Composable

object ProfileContactBarSingletons {
    /**
     * Signed-in bar, full width, with ping shown and call hidden.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        ContactBarSignedIn(
            true, true,
            showPing = true,
            showCall = false,
            compact = false,
            onChat = {},
            onPing = {}
        )
    }
    /**
     * Compact signed-in bar with chat, mail and call shown.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        ContactBarSignedIn(
            true,
            showChat = true,
            showMail = true,
            showCall = true,
            compact = true, onChat = {}, onPing = {}
        )
    }
    /**
     * Signed-out bar with ping, mail, call and schedule shown.
     */
    val lambda3: @Composable () -> Unit = @Composable {
        ContactBarSignedOut(
            true, showPing = true, showMail = true, showCall = true,
            showSchedule = true, onChat = {}, onPing = {}
        )
    }
}
