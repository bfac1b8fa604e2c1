/*
 * Singleton callback taking a ConnectEntryPoint; invoking it ignores the value and does nothing.
 */
package chat.messages

import app.api.ConnectEntryPoint

object NoOpItemAction : ((ConnectEntryPoint) -> Unit) {
    override fun invoke(it: ConnectEntryPoint) {
        // No operation
    }
}
