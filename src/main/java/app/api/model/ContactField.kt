package app.api.model

/**
 * The users an email invite reached; decides which confirmation is shown.
 */
data class ContactField(
    val contacts: List<ContactEntry>,
) {
    /**
     * More than one user behind the address is a demo user's multi-account; one connected user
     * means the connection was made at once; otherwise the invite was sent.
     */
    fun modalKind(): ModalKind = when {
        // Checked first, so two entries give DEMO_USER_MULTI even when one is CONNECTED.
        contacts.size > 1 -> ModalKind.DEMO_USER_MULTI
        contacts.any { it.status == InviteStatus.CONNECTED } -> ModalKind.CONNECTION_CREATED
        else -> ModalKind.INVITE_SENT
    }

    companion object {
        fun fromEntries(entries: List<ContactEntry>): ContactField = ContactField(entries)

        /**
         * With no entries, modalKind returns INVITE_SENT.
         */
        fun createDefault(): ContactField = fromEntries(emptyList())
    }
}
