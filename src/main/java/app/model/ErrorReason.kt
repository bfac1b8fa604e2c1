/*
 * Error reasons, including GENERIC and CUSTOM as catch-all cases.
 */
package app.model

enum class ErrorReason {
    LINK_EXPIRED,
    SIGN_IN_CHAT,
    SIGN_IN_NOTIFICATIONS,
    CANNOT_VIEW_MESSAGE,
    GENERIC,
    CUSTOM,
}
