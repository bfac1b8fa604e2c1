package addressbook

/**
 * Status of a connection invite.
 */
enum class InviteStatus {
    /**
     * Only three states exist; any new one must be handled wherever this enum is matched.
     */
    CONNECT,
    DISCONNECT,
    INVITE_SENT
}
