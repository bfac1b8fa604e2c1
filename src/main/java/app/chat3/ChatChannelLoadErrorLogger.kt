/*
 * Logs a failure to get the channel in the chat screen, attaching the throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChatChannelLoadErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.logError("Failed to get channel in chat screen", it)
    }
}
