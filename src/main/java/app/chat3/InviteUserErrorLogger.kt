/*
 * Reports a failure to invite a user from a chat thread as a message only.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object InviteUserErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error inviting user from chat thread")
    }
}
