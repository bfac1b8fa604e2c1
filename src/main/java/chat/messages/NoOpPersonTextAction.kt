/*
 * Singleton callback taking a Person, a string and a nullable string; invoking it ignores them and
 * does nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person

object NoOpPersonTextAction : ((Person, String, String?) -> Unit) {
    override fun invoke(person: Person, first: String, second: String?) {
        // No operation
    }
}
