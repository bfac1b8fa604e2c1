/*
 * A four-argument callback that does nothing: invoke passes name, message, person and email
 * straight to onPersonSelect, whose body is empty, so it fits wherever that function type is
 * expected.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

public object PreviewPersonSelectLambda : (String?, ChatMessage, Person?, String?) -> Unit {

    override fun invoke(name: String?, message: ChatMessage, person: Person?, email: String?): Unit =
        onPersonSelect(name, message, person, email)

    public fun onPersonSelect(name: String?, message: ChatMessage, person: Person?, email: String?): Unit {
        // No-op placeholder for the preview
    }
}
