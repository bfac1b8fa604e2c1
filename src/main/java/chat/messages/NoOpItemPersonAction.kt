/*
 * Singleton callback taking a ChatMessage and a Person; invoking it ignores both and does nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person
import messaging.ChatMessage

object NoOpItemPersonAction : ((ChatMessage, Person) -> Unit) {
    override fun invoke(message: ChatMessage, person: Person) {
        // No operation
    }
}
