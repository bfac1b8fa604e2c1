package com.velmeria.engage.framework.core.data.model

/**
 * ApprovedMessageContent
 *
 * Domain model for approved message content items.
 *
 * Properties:
 * - id: Unique identifier for the message
 * - contentId: Content identifier
 * - message: The main message text/content
 * - header: Optional header text
 * - footer: Optional footer text
 * - footerMap: Map of footer content
 * - linkImageUrl: URL for link preview image
 * - linkUrl: URL of the link
 * - linkBody: Body text for the link preview
 * - linkName: Title for the link preview
 * - name: Display name of the content
 * - description: Description of the content
 */
data class ApprovedMessageContent(
    val id: String,
    val contentId: String,
    val message: String,
    val header: String?,
    val footer: String?,
    val footerMap: Map<String, String>,
    val linkImageUrl: String?,
    val linkUrl: String?,
    val linkBody: String?,
    val linkName: String?,
    val name: String?,
    val description: String?
) : ContentItem() {

    /**
     * The tag is fixed for every instance, so callers that branch on contentType always treat this
     * type as approved content.
     */
    override val contentType: Content.ContentType = Content.ContentType.APPROVED_CONTENT

    /**
     * Checks if this content has any header, footer or link information.
     */
    fun hasFooterOrLink(): Boolean {
        // Only header, footer and linkUrl count here; footerMap and the other link fields are not
        // checked, and an empty string counts as absent.
        return !header.isNullOrEmpty() || !footer.isNullOrEmpty() || !linkUrl.isNullOrEmpty()
    }

    companion object {
        /**
         * Creates an ApprovedMessageContent from an ApprovedContent.
         */
        fun fromContent(content: Content.ApprovedContent): ApprovedMessageContent {
            // Every field is copied one to one, so a field added to Content.ApprovedContent must
            // also be added here or it will be dropped.
            return ApprovedMessageContent(
                id = content.id,
                contentId = content.contentId,
                message = content.message,
                header = content.header,
                footer = content.footer,
                footerMap = content.footerMap,
                linkImageUrl = content.linkImageUrl,
                linkUrl = content.linkUrl,
                linkBody = content.linkBody,
                linkName = content.linkName,
                name = content.name,
                description = content.description
            )
        }
    }
}
