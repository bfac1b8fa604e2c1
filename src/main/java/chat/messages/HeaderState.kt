package chat.messages

/**
 * Describes the current state of the [MessageListHeader]
 */
enum class HeaderState {
    /**
     * NONE draws nothing; LOADING shows a spinner; DEMO_USER shows a role-specific notice.
     */
    NONE,
    LOADING,
    DEMO_USER
}
