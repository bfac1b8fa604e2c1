/*
 * Reports a failure to connect to a user from a chat thread, logging only a message.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ChatUserConnectErrorLogger : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        LoggingService.logError("Error connecting to user from chat thread")
    }
}
