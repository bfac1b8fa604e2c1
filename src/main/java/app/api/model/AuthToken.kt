package app.api.model

/**
 * The credentials a signed-in session is kept with.
 */
data class AuthToken(
    val refreshToken: String,
    val clientSecret: String,
    /** The stored profile of a user who is not signed in (ProfileViewModel's fallbacks). */
    val userId: String? = null,
    val fullName: String? = null,
    val avatarUrl: String? = null,
)
