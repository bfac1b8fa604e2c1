/*
 * Logs each error from the typing event stream, along with its throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object TypingStreamErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error from typing event stream", it)
    }
}
