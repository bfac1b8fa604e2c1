/*
 * RxJava error callback that logs push setup failures as a warning rather than an error.
 */
package com.velmeria.myveeva.shared

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

class PushSetupErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LoggingService.warning("Error setting up push", t)
    }
}
