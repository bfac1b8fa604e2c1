/*
 * Stores a chosen contact into Compose state and records whether it is valid.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class ContactChangeHandler(
    private val contact: MutableState<AddressBookContact?>,
    private val valid: MutableState<Boolean>
) : (AddressBookContact?) -> Unit {
    fun updateContact(newContact: AddressBookContact?) {
        contact.value = newContact
        // Gives false both for a null contact and for a contact whose email is null.
        valid.value = newContact?.email != null
    }

    override fun invoke(value: AddressBookContact?) = updateContact(value)
}
