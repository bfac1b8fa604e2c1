/*
 * Defines a fixed set of nine entry-point constants, annotated with ExperimentalTextApi.
 */
package app.format

import app.text.ExperimentalTextApi

@ExperimentalTextApi
enum class EntryPoint {
    LINK,
    UPCOMING_MEETINGS_TAB,
    UPCOMING_MEETINGS_DETAILS,
    PREVIOUS_MEETINGS_DETAILS,
    MANUAL,
    CHAT,
    POPUP,
    PUSH,
    OTHER;
}
