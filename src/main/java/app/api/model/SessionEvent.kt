/*
 * Three session event kinds, with the enum annotated as ExperimentalTextApi.
 */
package app.api.model

import app.text.ExperimentalTextApi

@ExperimentalTextApi
enum class SessionEvent {
    SIGNED_IN,
    SIGNED_UP,
    SWAPPED_ENV,
}
