/*
 * Reports a failure to load sample requests as a message, without the throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object SampleRequestErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error loading sample requests")
    }
}
