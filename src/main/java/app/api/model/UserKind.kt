/*
 * Two user kinds, used as the type of a UserRef.
 */
package app.api.model

enum class UserKind { HCP, REP }
