/*
 * Declares searching address-book contacts by an optional query string.
 */
package app.contacts.di

import chat.messages.AddressBookContact

interface ContactSearch {
    fun search(query: String?): List<AddressBookContact>
}
