/*
 * Support contact entries, each holding an address string for that channel.
 */
package app.model

enum class SupportContact(val address: String) {
    SUPPORT_EMAIL("support@acme.example"),
}
