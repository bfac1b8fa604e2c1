/*
 * Reacts to a status string paired with a list of people by updating the chat view model and
 * firing callbacks.
 */
package app.chat3

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

class ConnectionStatusHandler(
    private val onStartCallback: () -> Unit,
    private val viewModel: ChatViewModel,
    private val onReadyCallback: () -> Unit,
) : Consumer<Pair<String, List<Person>>> {

    /**
     * onStartCallback always runs first, and the status string is stored as selectedChannelId
     * before branching; the people list is never read.
     */
    override fun accept(it: Pair<String, List<Person>>) {
        onStartCallback()

        viewModel.selectedChannelId = it.first

        // Any status other than the five listed changes nothing beyond the stored id and the start
        // callback.
        when (it.first) {
            "INVALID", "SELF" -> {
                viewModel.composeEnabled.postValue(true)
            }
            "HIDE", "AUTOCONNECT", "VALID" -> {
                onReadyCallback()
            }
        }
    }
}
