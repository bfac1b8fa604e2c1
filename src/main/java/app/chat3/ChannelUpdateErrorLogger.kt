/*
 * Logs a failure to update the channel in the messages screen, with the throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelUpdateErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Failed to update channel in messages fragment", it)
    }
}
