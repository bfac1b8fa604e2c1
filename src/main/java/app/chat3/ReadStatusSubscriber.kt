/*
 * Forwards each boolean it receives to the repository as typing status.
 */
package app.chat3

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import messaging.MessageRepository

class ReadStatusSubscriber(private val repository: MessageRepository, private val viewModel: ChatViewModel) :
    Consumer<Boolean> {
    override fun accept(it: Boolean) {
        // Each value starts its own subscription, which both completion and errors end silently.
        repository.sendTypingStatus(it)
            .subscribe({ noOpComplete() }, ReadStatusErrorIgnorer)
            .addTo(viewModel.subscriptions)
    }

    companion object {
        fun noOpComplete() {}
    }

    object ReadStatusErrorIgnorer : Consumer<Throwable> {
        override fun accept(it: Throwable) {}
    }
}
