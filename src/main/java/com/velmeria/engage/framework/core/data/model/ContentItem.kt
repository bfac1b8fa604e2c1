package com.velmeria.engage.framework.core.data.model

import app.api.model.ContentEntry

/**
 * Base of the content a chat message can carry besides its text: approved content, a brand
 * resource, a content envelope, a shared link, or content of an unknown type.
 */
abstract class ContentItem {
    /** The kind of content, fixed per subclass. */
    abstract val contentType: Content.ContentType

    /** Builds content for previews and tests. */
    companion object {
        /** One envelope fragment of [type] TEXT, LINK or THUMBNAIL_LINK. */
        fun create(
            type: String,
            text: String? = null,
            url: String? = null,
            imageUrl: String? = null,
        ): ContentEntry = ContentEntry(type, text, url, imageUrl, null)

        /** An envelope holding [fragments] in their order. */
        fun encode(fragments: List<ContentEntry>): ContentEnvelopeMetadata = ContentEnvelopeMetadata(fragments)

        /**
         * Takes the brand first, while the metadata's constructor takes the resource first.
         */
        fun toBrandResourceMetadata(brand: Brand, resource: BrandResource): BrandResourceMetadata =
            BrandResourceMetadata(resource, brand)
    }
}
