package app.api.model

/**
 * A user an invite reached, with what the invite did for that user.
 */
data class ContactEntry(
    val field: UserRef,
    val status: InviteStatus,
) {
    companion object {
        fun of(field: UserRef, status: InviteStatus): ContactEntry = ContactEntry(field, status)

        /**
         * Always a REP user with id testUserId and status INVITED.
         */
        fun defaultEntry(): ContactEntry = of(UserRef(UserKind.REP, "testUserId"), InviteStatus.INVITED)
    }
}
