/*
 * Logs each error raised by the channel event stream, including the throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChannelStreamErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error from channel event stream", it)
    }
}
