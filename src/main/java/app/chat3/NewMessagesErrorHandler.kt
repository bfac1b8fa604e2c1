/*
 * Handles a failure to load new channel messages by logging the error and then signalling
 * listeners anyway.
 */
package app.chat3

import app.api.LoggingService
import app.livedata.postEvent
import io.reactivex.rxjava3.functions.Consumer
import messaging.MessageRepository

class NewMessagesErrorHandler(
    private val repository: MessageRepository,
    private val viewModel: ChatViewModel,
) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        // Logs at debug level rather than error level and includes the repository's channel id.
        LoggingService.logDebug("Error loading new channel messages: ${repository.channel.id}", it)
        // Posting the event even on failure lets observers waiting for new messages carry on.
        viewModel.newMessagesEvent.postEvent()
    }
}
