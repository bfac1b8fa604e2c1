/*
 * Holds four fixed composable lambdas, each rendering MessageDateTime at the current time against
 * a different previous time: none, the same moment, 60 or 61 minutes earlier.
 */
package chat.messages

import androidx.compose.runtime.Composable
import java.time.LocalDateTime

object MessageDateTimeSingletons {
    val dateTimeNowLambda: @Composable () -> Unit = {
        val now = LocalDateTime.now()
        MessageDateTime(timeThis = now, timePrev = null)
    }

    /**
     * A second now() call supplies timePrev, so the gap is slightly under 60 minutes.
     */
    val dateTimeMinus60Lambda: @Composable () -> Unit = {
        val now = LocalDateTime.now()
        MessageDateTime(timeThis = now, timePrev = LocalDateTime.now().minusMinutes(60))
    }

    val dateTimeSameNowLambda: @Composable () -> Unit = {
        val now = LocalDateTime.now()
        MessageDateTime(timeThis = now, timePrev = LocalDateTime.now())
    }

    val dateTimeMinus61Lambda: @Composable () -> Unit = {
        val now = LocalDateTime.now()
        MessageDateTime(timeThis = now, timePrev = LocalDateTime.now().minusMinutes(61))
    }
}
