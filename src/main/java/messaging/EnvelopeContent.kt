package messaging

import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata

/**
 * Class representing the content of an envelope message.
 *
 * @param content The envelope metadata.
 */
class EnvelopeContent(val content: ContentEnvelopeMetadata) : MessageBody {

    // Property for child content items
    val items = content.fragments

    /**
     * Always true, whatever the envelope holds.
     */
    override val isBlank: Boolean
        get() = true

    /**
     * Method for updating the metadata.
     *
     * @param content The new metadata to be set.
     * @return A new [EnvelopeContent] instance with the updated metadata.
     */
    fun withContent(content: ContentEnvelopeMetadata = this.content) = EnvelopeContent(content)

    /**
     * Get the raw envelope metadata.
     *
     * @return The raw envelope metadata.
     */
    val rawContent get() = content

    /**
     * Check if another object is equal to this [EnvelopeContent] instance.
     *
     * @param other The other object to compare with.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnvelopeContent) return false
        // Equality compares the whole envelope metadata.
        if (content != other.content) return false
        return true
    }


    /**
     * Calculate the hash code of this [EnvelopeContent] instance.
     *
     * @return The hash code value.
     */
    override fun hashCode(): Int {
        // The hash uses only the fragments. Instances that differ only outside the fragments share
        // a hash code.
        return items.hashCode()
    }


    /**
     * Return a string representation of this [EnvelopeContent] instance.
     *
     * @return A string representation of this instance.
     */
    override fun toString(): String {
        return "ContentEnvelopeMessageBody(content=$content)"
    }

}
