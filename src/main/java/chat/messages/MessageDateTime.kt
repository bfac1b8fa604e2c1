package chat.messages

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppLocale
import app.text.TimeFormatter
import com.velmeria.engage.framework.core.utilities.ui.MessagesTextStyles
import com.velmeria.engage.framework.core.utilities.ui.PreviewTheme
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalDateTime.now
import java.util.Locale
import com.velmeria.myveeva.shared.AppResources

/**
 * A component that displays the time for a chat message in a human-readable format.
 *
 * The time is only displayed if:
 * - There is no previous message (i.e., this is the first message in the conversation), or
 * - The time difference between the current message and the previous message is at least 1 hour.
 *
 * The time is formatted using the given locale.
 * The component is styled with padding, text styles, and color resources for proper visual alignment and design.
 */
@Composable
fun MessageDateTime(
    modifier: Modifier = Modifier,
    timeThis: LocalDateTime,
    timePrev: LocalDateTime?,
    locale: Locale = AppLocale.getCurrentLocale()
) {
    // toHours truncates, so the gap must reach a full 60 minutes; 59 minutes gives 0 and hides the
    // time, and a previous time later than this one gives a negative count.
    val timePassed = timePrev == null || Duration.between(timePrev, timeThis).toHours() > 0
    if (timePassed) {
        Text(
            TimeFormatter.formatDateWithDayLabel(timeThis, locale),
            modifier = modifier.padding(
                horizontal = dimensionResource(AppResources.DimenIds.timeHorizontalPadding),
                vertical = dimensionResource(AppResources.DimenIds.timeVerticalPadding)
            ),
            style = MessagesTextStyles.regular(),
            color = colorResource(AppResources.ColorResources.timeText),
            fontSize = 12.sp,
        )
    }
}

/**
 * At 61 minutes the gap truncates to 1 hour, so the time shows.
 */
@Composable
@Preview(showBackground = true, name = "Show time, been long enough")
private fun Lots_of_time_passed() {
    PreviewBox {
        MessageDateTime(
            timeThis = now(),
            timePrev = now().minusMinutes(61)
        )
    }
}

/**
 * Both now() calls give a gap under one hour, so nothing is drawn.
 */
@Composable
@Preview(showBackground = true, name = "Don't show time", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun No_time_passed() {
    PreviewBox {
        MessageDateTime(
            timeThis = now(),
            timePrev = now()
        )
    }
}

/**
 * A null previous time always shows the time, as for a first message.
 */
@Composable
@Preview(showBackground = true, name = "Show time, no prev time", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun No_prev() {
    PreviewBox {
        MessageDateTime(
            timeThis = now(),
            timePrev = null
        )
    }
}

/**
 * At exactly 60 minutes the computed gap is often a few nanoseconds short, because each now() call
 * is taken separately, so the time is hidden.
 */
@Composable
@Preview(showBackground = true, name = "Don't show time")
private fun Not_much_time_passed() {
    PreviewBox {
        MessageDateTime(
            timeThis = now(),
            timePrev = now().minusMinutes(60)
        )
    }
}

/**
 * Wraps preview content in the theme with a padded background so the text is visible in both light
 * and dark modes.
 */
@Composable
private fun PreviewBox(
    content: @Composable () -> Unit,
)
{
    PreviewTheme {
        Box(modifier = Modifier
            .background(colorResource(AppResources.ColorResources.previewBackground))
            .padding(16.dp)) {
            content()
        }
    }
}
