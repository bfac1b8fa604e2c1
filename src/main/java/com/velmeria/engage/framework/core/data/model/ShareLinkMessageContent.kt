/*
 * Immutable share-link message holding its ids, sender names and text, where most fields may be
 * null.
 */
package com.velmeria.engage.framework.core.data.model

data class ShareLinkMessageContent(
    val accountId: String?,
    val orgId: String,
    val userId: String,
    val messageExternalId: String?,
    val mobileId: String?,
    val sfRecordId: String?,
    val firstName: String?,
    val lastName: String?,
    val message: String,
    val isPerson: Boolean?,
    val sentMessageType: String?
) : ContentItem() {
    /**
     * Fixed per class, so every instance reports SHARE_LINK whatever its constructor values.
     */
    override val contentType: Content.ContentType = Content.ContentType.SHARE_LINK
}
