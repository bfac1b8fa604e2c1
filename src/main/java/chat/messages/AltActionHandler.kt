/*
 * A handler object whose onActionRequested ignores its id and both callbacks and returns at once.
 */
package chat.messages

object AltActionHandler {
    fun onActionRequested(
        id1: String,
        key: () -> Unit,
        onStartPrompt: () -> Unit
    ) {
        return
    }
}
