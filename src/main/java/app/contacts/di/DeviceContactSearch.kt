/*
 * Searches device contacts on each call. It reads all email contacts, keeps the first per
 * searchKey and clears labels on unique display names. It then keeps contacts whose name or email
 * matches every query part, and sorts by searchKey. Nothing is kept between calls.
 */
package app.contacts.di

import chat.messages.AddressBookContact

class DeviceContactSearch(val contactGrabber: AddressBookContacts) : ContactSearch {
    override fun search(query: String?): List<AddressBookContact> {
        val allContacts = contactGrabber.readEmailContacts()
        //remove dupes
        val filtered = allContacts.fold(mutableListOf<AddressBookContact>()) { list, contact ->
            if (!list.any { it.searchKey == contact.searchKey }) {
                list.add(contact)
            }
            list
        }
        // if necessary, clear out uniqueLabel if name is already unique
        val uniqueLabeled = clearUniqueLabels(filtered)
        return sortByName(filterContacts(query, uniqueLabeled))
    }

    fun clearUniqueLabels(contacts: List<AddressBookContact>): List<AddressBookContact> {
        val result = mutableListOf<AddressBookContact>()
        for(contact in contacts) {
            // if there's more than one, then at least one other exists that has the same name,
            // which means we need to keep it; otherwise we can null this one out
            val count = contacts.fold(0) { total, next -> if (next.displayName == contact.displayName) total + 1 else total}
            val finalContact = if (count <= 1) {
                AddressBookContact(contact.displayName, contact.email, null)
            } else contact
            result.add(finalContact)
        }
        return result
    }

    fun matchesEmail(email: String, query: String, fullQuery: String): Boolean {
        val emailWithoutTLD = email.substringBeforeLast(".")
        val tld = email.substringAfterLast(".")
        val matchLocal =
            ("(^" + Regex.escape(query) + ")|([@.-]" + Regex.escape(query) + ")").toRegex(RegexOption.IGNORE_CASE)
                .containsMatchIn(emailWithoutTLD)
        val matchFull =
            ("(^" + Regex.escape(fullQuery) + ")|([@.-]" + Regex.escape(fullQuery) + ")").toRegex(RegexOption.IGNORE_CASE)
                .containsMatchIn(email)
        // A part matches at the start or after @, dot or hyphen before the TLD; the full query may
        // match anywhere, unless the TLD contains it.
        return matchLocal || (matchFull && !tld.contains(fullQuery))
    }

    fun matchesName(name: String, query: String): Boolean {
        return ("\\b" + Regex.escape(query)).toRegex(RegexOption.IGNORE_CASE).containsMatchIn(name)
    }

    fun filterContacts(
        query: String?,
        contacts: List<AddressBookContact>
    ): List<AddressBookContact> {
        return if (query.isNullOrEmpty()) {
            contacts
        } else {
            // 'ann lee' splits into 'ann' and 'lee', and a contact must match both.
            val parts = query.split(Regex("[\\s@.-]+"))
            contacts.filter { contact ->
                parts.all { part ->
                    matchesName(contact.displayName, part) || matchesEmail(
                        contact.email,
                        part,
                        query
                    )
                }
            }
        }
    }

    fun sortByName(contacts: List<AddressBookContact>): List<AddressBookContact> {
        return contacts.sortedWith(ContactComparator())
    }

    class ContactComparator : Comparator<AddressBookContact> {
        override fun compare(o1: AddressBookContact, o2: AddressBookContact): Int {
            return compareValues(o1.searchKey, o2.searchKey)
        }
    }
}
