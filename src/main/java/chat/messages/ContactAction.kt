package chat.messages

/**
 * The possible contact actions.
 */
enum class ContactAction {
    /**
     * Only the constant names are defined here, with no behaviour attached.
     */
    CONNECT,
    INVITE_SENT,
    NONE,
    SENDING_INVITE,
    VIEW_ACCOUNT;
}
