/*
 * Swallows every error, so a subscription using it raises no unhandled-error exception.
 */
package app.chat3

import io.reactivex.rxjava3.functions.Consumer

object SilentErrorConsumer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Errors are ignored
    }
}
