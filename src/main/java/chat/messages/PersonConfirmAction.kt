/*
 * Runs the optional confirm callback with the current person. It does nothing when either the
 * callback or the person is null.
 */
package chat.messages

import androidx.compose.runtime.MutableState
import com.velmeria.engage.framework.core.data.model.Person

class PersonConfirmAction(
    private val onConfirm: ((Person) -> Unit)?,
    private val person: MutableState<Person?>
) : () -> Unit {
    override fun invoke() {
        onConfirm?.let { confirm -> person.value?.let { confirm(it) } }
    }
}
