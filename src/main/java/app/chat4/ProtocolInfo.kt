package app.chat4

/**
 * Push protocol version; [version] is sent as "protocolVersion" when the device registers its push
 * token.
 */
enum class ProtocolInfo(val version: String) {
    /**
     * This is the only version; "1.0" is sent exactly as written.
     */
    V1_0("1.0")
}
