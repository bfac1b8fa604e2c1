/*
 * Handles a tapped contact by opening the sheet and flagging a pending search. It then hands the
 * content callback the contact's email and two actions. The first selects the contact. The second
 * sets the search flag and the contact-list flag to false.
 */
package chat.messages

import androidx.compose.runtime.MutableState

class ContactClickHandler(
    private val content: (String, () -> Unit, () -> Unit) -> Unit,
    private val showSheet: MutableState<Boolean>,
    private val awaitingSearch: MutableState<Boolean>,
    private val onSelect: (AddressBookContact) -> Unit,
    private val showContacts: MutableState<Boolean>
) : (AddressBookContact) -> Unit {
    fun handleContact(addressBookContact: AddressBookContact) {
        // Both flags are already true by the time content receives its actions.
        showSheet.value = true
        awaitingSearch.value = true
        content(
            addressBookContact.email,
            ContactSelectThunk(onSelect, addressBookContact),
            ResetStatesAction(awaitingSearch, showContacts)
        )
    }

    override fun invoke(value: AddressBookContact) = handleContact(value)
}
