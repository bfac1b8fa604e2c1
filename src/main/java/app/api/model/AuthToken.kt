package app.api.model

/**
 * The credentials a signed-in session is kept with.
 */
data class AuthToken(
    val refreshToken: String,
    val clientSecret: String,
    // The profile kept with the session, read while no person is signed in.
    val userId: String? = null,
    val fullName: String? = null,
    val avatarUrl: String? = null,
)
