/*
 * A handler object whose onActionRequested takes a kind and two callbacks and returns without
 * acting.
 */
package chat.messages

object ActionRequestHandler {
    fun onActionRequested(
        kind: String,
        displayName: () -> Unit,
        onStartPrompt: () -> Unit
    ) {
        return
    }
}
