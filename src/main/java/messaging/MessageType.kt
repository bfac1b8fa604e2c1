/*
 * Kinds of message content, stored by name on each Message record.
 */
package messaging

enum class MessageType {
    PLAINTEXT,
    APPROVED_CONTENT,
    SAMPLE,
    SHARE_REP,
    SHARE_HCP,
    SHARE_LINK,
    CONTENT_ENVELOPE,
    BRAND_RESOURCE
}
