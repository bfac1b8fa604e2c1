/*
 * A no-op callback taking a nullable message, a label and a flag; invoke forwards all three
 * unchanged to onFlagChange, which ignores them.
 */
package chat.messages

import messaging.ChatMessage

public object PreviewFlagChangeLambda : (ChatMessage?, String, Boolean) -> Unit {

    override fun invoke(message: ChatMessage?, label: String, additionalData: Boolean): Unit =
        onFlagChange(message, label, additionalData)

    public fun onFlagChange(message: ChatMessage?, label: String, additionalData: Boolean): Unit {
        // No-op placeholder for the preview
    }
}
