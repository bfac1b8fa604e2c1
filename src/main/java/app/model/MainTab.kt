package app.model

/**
 * Used for listing which of the three main app sections is selected.
 */
enum class MainTab {
    CONNECTIONS,
    CHAT,
    NOTIFICATIONS
}
