package app.api.model

/**
 * The credentials a signed-in session is kept with.
 */
data class AuthToken(
    val refreshToken: String,
    val clientSecret: String,
)
