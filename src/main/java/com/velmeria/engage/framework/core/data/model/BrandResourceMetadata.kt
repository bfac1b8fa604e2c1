package com.velmeria.engage.framework.core.data.model

/**
 * BrandResourceMetadata
 *
 * Domain model for brand-associated resources that link BrandResource to Brand.
 *
 * Properties:
 * - resource: The BrandResource object with basic resource details
 * - brandWithRegLinks: The Brand object with brand details
 */
data class BrandResourceMetadata(
    val resource: BrandResource,
    val brandWithRegLinks: Brand
) : ContentItem() {

    /**
     * The tag is fixed for every instance, so callers that branch on contentType always see this
     * as a brand resource.
     */
    override val contentType: Content.ContentType = Content.ContentType.BRAND_RESOURCE
}
