package chat.messages

/**
 * Preview lambda holder for MessageSendingSearchbarKt.
 */
internal object ParticipantSelectLambda {
    /**
     * Discards the contact, so the preview keeps its sample selected contact.
     */
    val instance: (AddressBookContact?) -> Unit = { _ -> }
}
