/*
 * Wraps the platform countdown timer to report the remaining whole seconds on each tick and to
 * signal completion.
 */
package ui.components

import android.os.CountDownTimer
import kotlin.math.roundToInt

class DismissCountdownTimer(
    val seconds: Int,
    val timeRemainingUpdated: (remainingTime: Int) -> Unit,
    val finished: () -> Unit
) : CountDownTimer(seconds * 1000L, 1000L) {

    // CountDownTimer overrides
    override fun onFinish() { finished() }

    /**
     * Rounds to the nearest second, so 4600 ms gives 5.
     */
    override fun onTick(millisUntilFinished: Long) {
        timeRemainingUpdated(
            (millisUntilFinished / 1000.0).roundToInt()
        )
    }
}
