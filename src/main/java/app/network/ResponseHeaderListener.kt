package app.network

/**
 * Interface for listening to HTTP response headers from API requests.
 *
 * This interface provides a mechanism for components to respond to specific
 * headers returned by the server, such as authentication tokens.
 */
interface ResponseHeaderListener {
    /**
     * Called when API response headers are received.
     *
     * @param headers A map containing all the headers from the API response
     */
    fun handleHeaders(headers: kotlin.collections.Map<String, String>)
}
