/*
 * Counts down from initialSeconds and calls onCountdownExpired at the end, optionally showing the
 * remaining seconds as centred text. A remembered DismissCountdownTimer writes each remaining-time
 * update into the seconds state, which recomposes the text. It reports completion through
 * onCountdownExpired. A disposable effect ties starting and cancelling the timer to the
 * composable's time in composition. The previews cover the default five seconds, hidden text, and
 * a zero start in night mode.
 */
package ui.components

import android.content.res.Configuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.text.ResourceProvider
import app.ui.callbacks.AppTypography
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import com.velmeria.myveeva.shared.R

@Composable
fun AutoDismissCountdown(
    modifier: Modifier = Modifier,
    initialSeconds: Int = 5,
    onCountdownExpired: () -> Unit,
    showCountdownText: Boolean = true
) {
    // Seeded with initialSeconds so the first frame shows the starting value before the timer
    // reports anything.
    var seconds by remember { mutableStateOf(initialSeconds) }
    // remember has no keys, so the timer keeps the initialSeconds and onCountdownExpired from the
    // first composition and ignores later changes to either while it stays in composition.
    val countdownTimer = remember {
        DismissCountdownTimer(
            seconds = initialSeconds,
            timeRemainingUpdated = { seconds = it },
            finished = onCountdownExpired
        )
    }

    // The constant key makes start run once per entry into composition; recomposition does not
    // restart it. Leaving composition cancels the timer.
    DisposableEffect(true) {
        countdownTimer.start()
        onDispose { countdownTimer.cancel() }
    }

    // When the text is hidden, the timer still runs and still fires the expiry callback.
    if (showCountdownText) {
        Text(
            text = ResourceProvider.getString(
                R.string.auto_dismiss_countdown,
                seconds
            ),
            modifier = modifier,
            fontSize = 17.sp,
            color = colorResource(id = R.color.countdown_text),
            textAlign = TextAlign.Center,
            style = AppTypography.regular()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Content_countdown() {
    PreviewTheme {
        AutoDismissCountdown(onCountdownExpired = {})
    }
}

@Preview(showBackground = true)
@Composable
fun Content_hiddenCountdown() {
    PreviewTheme {
        AutoDismissCountdown(onCountdownExpired = {}, showCountdownText = false)
    }
}

@Preview(
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun Content_noCountdown() {
    PreviewTheme {
        AutoDismissCountdown(initialSeconds = 0, onCountdownExpired = {})
    }
}
