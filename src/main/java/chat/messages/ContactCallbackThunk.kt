/*
 * Binds a contact to a callback, giving a no-argument action that passes that contact on.
 */
package chat.messages

class ContactCallbackThunk(
    private val callback: (AddressBookContact) -> Unit,
    private val contact: AddressBookContact
) : () -> Unit {
    override fun invoke() = callback(contact)
}
