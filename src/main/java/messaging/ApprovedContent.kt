package messaging

import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent

/**
 * Class representing the content of an approved message.
 *
 * @param content The approved message content.
 */
class ApprovedContent(val content: ApprovedMessageContent) : MessageBody {

    // Properties of the approved message content
    val title = content.header
    /**
     * These values are read once from content when the object is built. Each holds whatever
     * content returned at that moment.
     */
    val subtitle = content.footer
    val footer = content.linkBody
    val caption = content.linkUrl
    val label = content.linkImageUrl
    val summary = content.message
    val name = content.contentId

    /**
     * Always true, whatever the approved content holds.
     */
    override val isBlank: Boolean
        get() = true

    /**
     * Get the raw approved message content.
     *
     * @return The raw approved message content.
     */
    val rawContent get() = content

    /**
     * Create a new [ApprovedContent] with updated content, copying the current values if necessary.
     *
     * @param content The new content to be set. Defaults to the current value of [content].
     * @return A new [ApprovedContent] instance with the updated content.
     */
    fun withContent(content: ApprovedMessageContent = this.content) = ApprovedContent(content)


    /**
     * Check if another object is equal to this [ApprovedContent] instance.
     *
     * @param other The other object to compare with.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass or another MessageBody type never equals this, even with the same content.
        if (other !is ApprovedContent) return false
        // Equality and hashCode depend only on content. So withContent() with no argument returns
        // a distinct but equal instance.
        if (content != other.content) return false
        return true
    }

    /**
     * Calculate the hash code of this [ApprovedContent] instance.
     *
     * @return The hash code value.
     */
    override fun hashCode(): Int {
        return content.hashCode()
    }

    /**
     * Return a string representation of this [ApprovedContent] instance.
     *
     * @return A string representation of this instance.
     */
    override fun toString(): String {
        return "ApprovedContentMessageBody(content=$content)"
    }

}
