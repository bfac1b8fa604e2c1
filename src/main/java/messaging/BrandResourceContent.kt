package messaging

import app.api.model.ContactType
import app.text.AppLocale

import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import app.text.formatPhoneNumber

/**
 * Represents the content of a brand resource message.
 *
 * @param brandResourceMetadata The metadata of the brand resource.
 */
class BrandResourceContent(val brandResourceMetadata: BrandResourceMetadata) : MessageBody {

    // Brand resource metadata properties
    val resource = brandResourceMetadata.resource
    /**
     * Every property here is read once from the metadata at construction. Use withMetadata to get
     * values for different metadata.
     */
    val brand = brandResourceMetadata.brandWithRegLinks
    val resourceTitle = resource.title
    val resourceType = resource.icon
    val resourceCode = resource.id
    val resourceNote = resource.subheader
    val contactKind = resource.type
    /**
     * Kept private so callers go through contactValue, which formats phone contacts.
     */
    private val rawContactValue = resource.value
    val brandName = brand.name
    val brandCode = brand.id
    val brandLogo = brand.brandCompanyLogo
    val regLinks = brand.regLinks
    val brandFooter = brand.regStatement

    /**
     * Always true, whatever the metadata holds.
     */
    override val isBlank: Boolean
        get() = true

    /**
     * Create a new [BrandResourceContent] instance with updated metadata, copying the current values if necessary.
     *
     * @param brandResourceMetadata The new brand resource metadata to be set. Defaults to the current metadata.
     * @return A new [BrandResourceContent] instance with the updated metadata.
     */
    fun withMetadata(brandResourceMetadata: BrandResourceMetadata = this.brandResourceMetadata) = BrandResourceContent(brandResourceMetadata)

    /**
     * Get the brand resource metadata.
     *
     * @return The brand resource metadata.
     */
    val metadata get() = brandResourceMetadata

    /**
     * Gets the value of the contact, for which the type (phone, email, etc.) is determined by the contact type.
     *
     * @return The value of the contact.
     */
    val contactValue get() =
        // Check for a phone and if so, format it properly.
        if (this.contactKind == ContactType.PHONE) {
            // Recomputed on every access with the current locale's country. The same phone value
            // can therefore format differently after a locale change. Other contact kinds are
            // returned unformatted.
            formatPhoneNumber(this.rawContactValue, AppLocale.getCurrentLocale().country)
        } else this.rawContactValue

    /**
     * Check if another object is equal to this [BrandResourceContent] instance.
     *
     * @param other The other object to compare with.
     * @return `true` if the objects are equal, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandResourceContent) return false
        // Equality and hashCode use only the metadata. All the other properties are derived from
        // it.
        if (brandResourceMetadata != other.brandResourceMetadata) return false
        return true
    }

    /**
     * Calculate the hash code of this [BrandResourceContent] instance.
     *
     * @return The hash code value.
     */
    override fun hashCode(): Int {
        return brandResourceMetadata.hashCode()
    }

    /**
     * Return a string representation of this [BrandResourceContent] instance.
     *
     * @return A string representation of this instance.
     */
    override fun toString(): String {
        return "BrandMessageBody(brandResourceMetadata=$brandResourceMetadata)"
    }

}
