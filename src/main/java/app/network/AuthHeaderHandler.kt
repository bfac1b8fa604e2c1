package app.network

import app.di2.SecureKeyStore

/**
 * Handler for processing authentication headers from API responses.
 *
 * This class monitors HTTP response headers for the authentication token
 * and stores it in the key store when it is present in API responses.
 */
class AuthHeaderHandler(
    private val applicationKeyStore: SecureKeyStore,
) : ResponseHeaderListener {
    companion object {
        /**
         * The lookup uses this exact header name as a map key, so it is case-sensitive.
         */
        private const val AUTH_HEADER = "X-MyVelmeria-Auth"
    }

    /**
     * Processes the incoming headers from the API response.
     *
     * When the authentication header is present in the response, its value
     * is extracted and stored in the key store.
     *
     * @param headers Map containing all the headers from the API response
     */
    override fun handleHeaders(headers: kotlin.collections.Map<String, String>) {
        // Extract the authentication token from headers
        val authToken = headers[AuthHeaderHandler.AUTH_HEADER] ?: return

        // Store the token in the key store for later use in API requests
        applicationKeyStore.putKey("API_AUTH_TOKEN", authToken)
    }
}
