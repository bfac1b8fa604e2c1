/*
 * Contact entry whose searchKey joins display name and email with a separator.
 */
package chat.messages

data class AddressBookContact(
    val displayName: String,
    val email: String,
    val emailType: String?
) {
    val searchKey: String get() = "$displayName#-#$email"
}
