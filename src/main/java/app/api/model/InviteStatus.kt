package app.api.model

/**
 * Outcome of a connection invite for one user: connected at once, or invited.
 */
enum class InviteStatus {
    /**
     * ContactField.modalKind looks only for CONNECTED. Any other value counts as invited.
     */
    CONNECTED,
    INVITED,
}
