/*
 * Singleton callback taking a nullable string, a ChatMessage, a flag, a nullable Person and a
 * nullable string; invoking it does nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

object NoOpFiveArgAction : ((String?, ChatMessage, Boolean, Person?, String?) -> Unit) {
    override fun invoke(text: String?, message: ChatMessage, flag: Boolean, person: Person?, extra: String?) {
        // No operation
    }
}
