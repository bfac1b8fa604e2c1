/*
 * Logs any failure from handling an address book contact click, passing the throwable along with a
 * fixed message.
 */
package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object AddressBookClickErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Something went wrong when handling address book contact click", it)
    }
}
