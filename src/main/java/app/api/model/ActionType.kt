package app.api.model

/**
 * The action a deeplink instruction asks for.
 */
enum class ActionType {
    NAVIGATE,
    JOIN_MEETING,
    LOGIN,
    SCHEDULE,
    SWAP_ENV,
    REVERSE_INVITE,
    /**
     * ERROR is also an action value, so a when over ActionType must handle it.
     */
    ERROR,
}
