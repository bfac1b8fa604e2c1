package messaging

/**
 * Represents the different styles of a message.
 */
enum class MessageStyle {
    /**
     * The message style for standard formatting.
     */
    NORMAL,
    /**
     * The message style for de-emphasized formatting.
     */
    DEEMPHASIZED,
    /**
     * The message style for emphasized formatting.
     */
    EMPHASIZED,
    /**
     * The message style for comment emphasized formatting.
     */
    COMMENT_EMPHASIZED
}
