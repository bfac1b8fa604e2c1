/*
 * Names of launch parameters, several being SHOULD_GO_TO flags that name a destination.
 */
package app.model

enum class LaunchParam {
    HCP,
    INSTRUCTIONS,
    LINK,
    LOGIN,
    MEETING_DETAILS,
    REP,
    SWAPPED_ENV,
    SHOULD_GO_TO_LOGIN,
    SHOULD_GO_TO_CONTACTS,
    SHOULD_GO_TO_MANAGE_NOTIFICATIONS,
    SHOULD_GO_TO_MEETING_TAB,
    SIGN_IN_OR_UP,
}
