/*
 * Callback that takes no arguments and reports a connect request tagged as the chat-thread connect
 * entry point.
 */
package chat.messages

import app.api.ConnectEntryPoint

internal class ChatThreadConnectAction(
    private val onConnect: (ConnectEntryPoint) -> Unit
) : () -> Unit {
    override fun invoke() {
        onConnect(ConnectEntryPoint.CHAT_THREAD_CONNECT)
    }
}
