/*
 * Identifies a user by its kind together with a string id.
 */
package app.api.model

data class UserRef(val type: UserKind, val id: String)
