/*
 * RxJava error callback that logs a failed client-event subscription at error level and passes the
 * throwable along.
 */
package com.velmeria.myveeva.shared

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

/** Logs errors from the client-event subscription. */
class ClientSubscribeErrorConsumer : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		LoggingService.error(
			"Unable to subscribe to client events",
			t
		)
	}
}
