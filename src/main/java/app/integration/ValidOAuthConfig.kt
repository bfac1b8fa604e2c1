/*
 * Immutable holder for the three values OAuthConfig.validConfig has checked for null, exposed
 * through read-only getters.
 */
package app.integration

data class ValidOAuthConfig(
    private val baseAuthEndpoint: String,
    private val baseTokenEndpoint: String,
    private val clientId: String
) {
    val baseAuthUrl: String
        get() { return baseAuthEndpoint }

    val baseTokenUrl: String
        get() { return baseTokenEndpoint }

    val clientIdValue: String
        get() { return clientId }

}
