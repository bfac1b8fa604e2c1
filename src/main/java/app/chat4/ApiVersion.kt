package app.chat4

/**
 * Message protocol version the app speaks with the backend. [version] is sent as the
 * X-MyVelmeria-Message-Protocol-Version header of every request (RequestHeaders).
 */
enum class ApiVersion(val version: String) {
    /**
     * This is the only version; "4.0" is sent in the header exactly as written.
     */
    V4_0("4.0")
}
