/*
 * Captures a contact so a selection callback can later run without arguments.
 */
package chat.messages

class ContactSelectThunk(
    private val onSelect: (AddressBookContact) -> Unit,
    private val contact: AddressBookContact
) : () -> Unit {
    override fun invoke() = onSelect(contact)
}
