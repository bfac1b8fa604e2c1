/*
 * Shared callback that takes a connect entry point and does nothing, since invoke only delegates
 * to an empty acceptEvent.
 */
package chat.messages

import app.api.ConnectEntryPoint

internal class IgnoreEventCallback : (ConnectEntryPoint) -> Unit {
    override fun invoke(entryPoint: ConnectEntryPoint) {
        acceptEvent(entryPoint)
    }

    fun acceptEvent(entryPoint: ConnectEntryPoint) {}

    companion object {
        val instance = IgnoreEventCallback()
    }
}
