/*
 * Holds content-envelope fragments; channel previews use the first fragment's text or URL.
 */
package com.velmeria.engage.framework.core.data.model

import app.api.model.ContentEntry

data class ContentEnvelopeMetadata(
    val fragments: List<ContentEntry>
) :
    ContentItem() {

    override val contentType = Content.ContentType.CONTENT_ENVELOPE
}
