package app.api.model

/**
 * Where a deeplink's navigate instruction leads.
 */
enum class NavigateAction {
    HOME,
    LOGIN,
    ME,
    NOTIFICATION_SETTINGS,
    CONTACTS,
    CHAT,
    BRAND_PROFILE,
    HCP_PROFILE,
    REP_PROFILE,
    MEETING,
    /**
     * ERROR is a destination too, so a when over NavigateAction must cover it.
     */
    ERROR,
}
