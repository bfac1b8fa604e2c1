/*
 * Reports a failure to load approved content as a fixed error message, without the throwable.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ApprovedContentErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error loading approved content")
    }
}
