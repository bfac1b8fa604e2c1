/*
 * A singleton function that maps each contact to its searchKey string.
 */
package chat.messages

object MatchIdMapper : (AddressBookContact) -> String {
    override fun invoke(match: AddressBookContact): String = match.searchKey
}
