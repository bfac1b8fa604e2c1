/*
 * Singleton callback taking one Person; invoking it ignores the value and does nothing.
 */
package chat.messages

import com.velmeria.engage.framework.core.data.model.Person

object NoOpPersonAction : ((Person) -> Unit) {
    override fun invoke(it: Person) {
        // No operation
    }
}
