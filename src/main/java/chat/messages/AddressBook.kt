/*
 * Holds matched contacts plus a flag for showing add contacts.
 */
package chat.messages

data class AddressBook(
    val matches: List<AddressBookContact>,
    val showAddContacts: Boolean
)
