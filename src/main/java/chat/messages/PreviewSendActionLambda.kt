/*
 * A do-nothing send callback: invoke forwards to onSend, which calls neither onSuccess nor
 * onFailure.
 */
package chat.messages

import kotlin.Unit

public object PreviewSendActionLambda : (String, () -> Unit, () -> Unit) -> Unit {

    override fun invoke(message: String, onSuccess: () -> Unit, onFailure: () -> Unit): Unit =
        onSend(message, onSuccess, onFailure)

    public fun onSend(message: String, onSuccess: () -> Unit, onFailure: () -> Unit): Unit {
        // No-op placeholder for the preview
    }
}
