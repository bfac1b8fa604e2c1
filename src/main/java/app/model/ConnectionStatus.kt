/*
 * Connection and invitation states, with UNKNOWN as the fallback.
 */
package app.model

enum class ConnectionStatus {
    CONNECTED,
    INVITE_SENT,
    NOT_CONNECTED,
    INVITE_RECEIVED,
    UNKNOWN
}
