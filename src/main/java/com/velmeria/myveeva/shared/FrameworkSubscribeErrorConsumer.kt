/*
 * RxJava error callback that logs a failed framework-event subscription at error level and passes
 * the throwable along.
 */
package com.velmeria.myveeva.shared

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

/** Logs errors from the framework-event subscription. */
class FrameworkSubscribeErrorConsumer : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		LoggingService.error(
			"Unable to subscribe to framework events",
			t
		)
	}
}
