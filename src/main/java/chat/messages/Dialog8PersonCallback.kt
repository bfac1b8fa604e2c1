/*
 * Callback over an optional name, a message receipt, an optional Person and an optional call type;
 * invoke passes them unchanged to onPersonSelected, which is empty, so calls have no effect.
 */
package chat.messages

import messaging.ChatMessage as MessageReceipt
import com.velmeria.engage.framework.core.data.model.Person

class Dialog8PersonCallback : (String?, MessageReceipt, Person?, String?) -> Unit {
    override fun invoke(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
        onPersonSelected(name, messageReceipt, person, callType)
    }

    fun onPersonSelected(name: String?, messageReceipt: MessageReceipt, person: Person?, callType: String?) {
    }

    companion object {
        val Instance: Dialog8PersonCallback = Dialog8PersonCallback()
    }
}
