/*
 * Enumerates three session kinds: meeting, scheduling and CLM session.
 */
package app.di.viewmodel

enum class SessionType {
    MEETING,
    SCHEDULING,
    CLM_SESSION
}
