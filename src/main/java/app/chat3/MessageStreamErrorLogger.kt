/*
 * Logs each error from the message event stream, together with its throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object MessageStreamErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error from message event stream", it)
    }
}
