/*
 * Where a user action began, with OTHER for any remaining source.
 */
package app.model

enum class ActionSource {
    ENTER_EMAIL,
    POST_ENGAGE_MEETING,
    POST_MEETING_REQUEST,
    POST_REMOTE_CLM,
    PROFILE_SIGN_UP_TO_CONNECT,
    PROFILE_BRAND_CARD,
    PROFILE_CHAT,
    PROFILE_PING,
    PROFILE_SCHEDULE,
    OTHER
}
