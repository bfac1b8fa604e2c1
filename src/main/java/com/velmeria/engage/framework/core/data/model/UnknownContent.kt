/*
 * Content item with no fields that always reports the UNKNOWN content type.
 */
package com.velmeria.engage.framework.core.data.model

class UnknownContent : ContentItem() {
    override val contentType: Content.ContentType = Content.ContentType.UNKNOWN
}
