/*
 * Adapts a plain click callback to the entry-point callback type, dropping the entry point when
 * forwarding.
 */
package chat.messages

import app.api.ConnectEntryPoint

internal class ThreadClickHandler(
    private val onClick: () -> Unit
) : (ConnectEntryPoint) -> Unit {
    override fun invoke(entryPoint: ConnectEntryPoint) {
        onThreadEvent(entryPoint)
    }

    fun onThreadEvent(entryPoint: ConnectEntryPoint) {
        onClick()
    }
}
