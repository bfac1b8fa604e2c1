/*
 * A no-op callback taking a flag, a field name and a message; invoke forwards them to onToggle,
 * whose body is empty.
 */
package chat.messages

import messaging.ChatMessage

public object PreviewToggleLambda : (Boolean, String, ChatMessage) -> Unit {

    override fun invoke(modeHidden: Boolean, fieldName: String, data: ChatMessage): Unit =
        onToggle(modeHidden, fieldName, data)

    public fun onToggle(modeHidden: Boolean, fieldName: String, data: ChatMessage): Unit {
        // No-op placeholder for the preview
    }
}
