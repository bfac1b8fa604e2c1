package app.api.model

/**
 * The user a session is kept for while no person is signed in (FakeAuthState stores it as JSON).
 */
data class AuthToken(
    val userId: String,
    val fullName: String?,
    val avatarUrl: String?,
)
