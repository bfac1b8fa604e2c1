package app.chat3

import app.api.LoggingService
import io.reactivex.rxjava3.functions.Consumer

object ContentLoadErrorLogger : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        LoggingService.logError("Error loading content and sample requests")
    }
}
