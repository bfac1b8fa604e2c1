/*
 * Defines the kinds of content a message can carry as a sealed family of parcelable data classes.
 * Each variant has an id, name and message, its own fields, and a fixed ContentType tag. The tag
 * is set in the class body and marked IgnoredOnParcel, so Parcelize writes only the constructor
 * properties and the tag is set again when the subclass is rebuilt. The companion factory builds
 * each variant with test defaults. Envelope defaults nest: a default envelope holds one default
 * fragment, which holds one default identifier.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import chat.messages.SampleType

/**
 * Base class for content carried by a message, such as a sample request or approved content.
 */
sealed class Content : Parcelable {
    /** Any unique identifier for the message */
    abstract val id: String

    /** Name of the content */
    abstract val name: String

    /** Message text that goes with the content */
    abstract val message: String

    /** This is the type of the share content  */
    abstract val type: ContentType

    /**
     * This is the class used to represent approved content shared in the chat.
     */
    @Parcelize
    data class ApprovedContent(
        override val id: String,
        override val name: String,
        override val message: String,
        val contentId: String,
        val description: String?,
        val header: String?,
        val footer: String?,
        val footerMap: Map<String, String>,
        val linkImageUrl: String?,
        val linkUrl: String?,
        val linkName: String?,
        val linkBody: String?
    ) : Content() {
        /**
         * A body property, so it is left out of equals, hashCode, copy and the parcel. The
         * hasVisibleContent getter is true when any one of header, footer or linkUrl is non-empty.
         * For example, header "" with footer null and linkUrl "x" gives true. Description,
         * linkName and linkImageUrl never count toward it.
         */
        @IgnoredOnParcel
        override val type = ContentType.APPROVED_CONTENT

        /**
         * Helper property to determine if the share item has any useful content to display
         */
        val hasVisibleContent: Boolean
            get() = !header.isNullOrEmpty() || !footer.isNullOrEmpty() || !linkUrl.isNullOrEmpty()
    }

    /**
     * This is used to represent content of a type that is not otherwise recognised.
     */
    @Parcelize
    data class Unknown(
        override val id: String,
        override val name: String,
        override val message: String) : Content() {
        /**
         * Fixed tag for this fallback variant, not written to the parcel.
         */
        @IgnoredOnParcel
        override val type = ContentType.UNKNOWN
    }

    /**
     * This is the class used to represent a brand resource together with its brand
     */
    @Parcelize
    data class BrandResourceContentParcel(
        override val id: String,
        override val name: String,
        override val message: String,
        val resource: BrandResource,
        val brand: Brand
    ) : Content() {
        /**
         * Parcelize can only write resource and brand if their types are ones it knows how to
         * parcel. The tag itself is never written.
         */
        @IgnoredOnParcel
        override val type = ContentType.BRAND_RESOURCE

    }

    /**
     * This is the parcelable representation of a custom content envelope made of fragments
     */
    @Parcelize
    data class ContentEnvelopeParcel(
        override val id: String,
        override val name: String,
        override val message: String,
        val fragments: List<ContentFragmentParcel>
    ) : Content() {
        /**
         * Parcelize writes the fragments list element by element, and each fragment writes its own
         * nested identifier. An empty list parcels and rebuilds as an empty list.
         */
        @IgnoredOnParcel
        override val type: ContentType = ContentType.CONTENT_ENVELOPE
    }

    /**
     * This is the parcelable representation of a single fragment of a content envelope
     */
    @Parcelize
    data class ContentFragmentParcel(
        override val id: String,
        override val name: String,
        override val message: String,
        val contentFragmentType: String,
        val contentIdentifierParcel: ContentIdentifierParcel,
        val text: String?,
        val linkUrl: String?,
        val imageUrl: String?
    ) : Content() {
        /**
         * Fragments use the same CONTENT_ENVELOPE tag as the envelope that holds them. Code that
         * must tell the two apart has to check the class with is, not the type.
         */
        @IgnoredOnParcel
        override val type = ContentType.CONTENT_ENVELOPE
    }

    /**
     * This is the parcelable representation of the content identifier that is attached to each fragment
     */
    @Parcelize
    data class ContentIdentifierParcel(
        override val id: String,
        override val name: String,
        override val message: String,
        val system: String,
        val referenceType: String,
        val contentId: String
    ) : Content() {
        /**
         * Identifiers also carry CONTENT_ENVELOPE, so three variants share this tag.
         */
        @IgnoredOnParcel
        override val type = ContentType.CONTENT_ENVELOPE
    }

    /**
     * A request for a sample. Its subType may be null, and the SAMPLE tag is fixed in the body
     * like the other variants.
     */
    @Parcelize
    data class SampleRequest(
        override val id: String,
        override val name: String,
        override val message: String,
        val subType: SampleType?,
        val description: String?
    ) : Content() {
        @IgnoredOnParcel
        override val type: ContentType = ContentType.SAMPLE
    }

    /**
     * Tags exposed through the type property. They are never parcelled, because every variant
     * recomputes its tag from its class.
     */
    enum class ContentType {
        APPROVED_CONTENT,
        SAMPLE,
        UNKNOWN,
        SHARE_LINK,
        CONTENT_ENVELOPE,
        BRAND_RESOURCE
    }

    /** Builds content instances, with test values as defaults. */
    companion object Factory {

        /**
         * The parameter linkImageURL is passed into the field linkImageUrl. Every optional field
         * defaults to null and footerMap to empty, so a content built with all defaults has
         * hasVisibleContent false.
         */
        fun createApprovedContent(
            id: String = "testApprovedContentId",
            contentId: String = "testContentId",
            name: String = "test_name",
            description: String? = null,
            message: String = "test message",
            header: String? = null,
            footer: String? = null,
            footerMap: Map<String, String> = emptyMap(),
            linkImageURL: String? = null,
            linkUrl: String? = null,
            linkName: String? = null,
            linkBody: String? = null,
        ): ApprovedContent {
            return ApprovedContent(
                id = id,
                contentId = contentId,
                name = name,
                description = description,
                message = message,
                header = header,
                footer = footer,
                footerMap = footerMap,
                linkImageUrl = linkImageURL,
                linkUrl = linkUrl,
                linkName = linkName,
                linkBody = linkBody
            )
        }

        /**
         * subType defaults to SampleType.SAMPLE_SAMPLE, not null. A caller who wants a request
         * without a subType must pass null explicitly.
         */
        fun createSampleRequest(
            id: String = "testSampleRequestId",
            name: String = "test_name",
            description: String? = null,
            message: String = "test message",
            subType: SampleType? = SampleType.SAMPLE_SAMPLE,
        ): SampleRequest {
            return SampleRequest(
                id = id,
                name = name,
                subType = subType,
                message = message,
                description = description
            )
        }

        /**
         * Builds the fallback variant, which only has the three shared fields.
         */
        fun createUnknown(
            id: String = "testUnknownContentId",
            name: String = "test_name",
            message: String = "test message",
        ): Unknown {
            return Unknown(
                id = id,
                name = name,
                message = message
            )
        }

        /**
         * Kotlin evaluates default arguments on every call, so each call without arguments gets
         * new results from Brand.create() and BrandResource.create().
         */
        fun createBrandResourceContentParcel(
            id: String = "testBrandResourceContentParcel",
            name: String = "testBrandResourceContentParcelName",
            message: String = "testBrandResourceContentParcelMessage",
            brand: Brand = Brand.create(),
            resource: BrandResource = BrandResource.create()
        ) : BrandResourceContentParcel {
            return BrandResourceContentParcel(
                id = id,
                name = name,
                message = message,
                resource = resource,
                brand = brand
            )
        }

        /**
         * The default list is built new on each call and holds exactly one fragment from
         * createContentFragmentParcel with its defaults.
         */
        fun createContentEnvelopeParcel(
            id: String = "testContentEnvelopeParcelId",
            name: String = "testContentEnvelopeParcelName",
            message: String = "testContentEnvelopeParcelMessage",
            fragments: List<ContentFragmentParcel> = listOf(createContentFragmentParcel()),
        ): ContentEnvelopeParcel {
            return ContentEnvelopeParcel(
                id = id,
                name = name,
                message = message,
                fragments = fragments
            )
        }

        /**
         * text, linkUrl and imageUrl are non-null String parameters here, although the fields are
         * nullable. A fragment from this factory therefore never has null in them; build
         * ContentFragmentParcel directly for that case.
         */
        fun createContentFragmentParcel(
            id: String = "testContentFragmentParcelId",
            name: String = "testContentFragmentParcelName",
            message: String = "testContentFragmentParcelMessage",
            contentFragmentType: String = "TEXT",
            contentIdentifierParcel: ContentIdentifierParcel = createContentIdentifierParcel(),
            text: String = "testText",
            linkUrl: String = "testLink.com",
            imageUrl: String = "testImage.com"
        ): ContentFragmentParcel {
            return ContentFragmentParcel(
                id = id,
                name = name,
                message = message,
                contentFragmentType = contentFragmentType,
                contentIdentifierParcel = contentIdentifierParcel,
                text = text,
                linkUrl = linkUrl,
                imageUrl = imageUrl
            )
        }

        /**
         * The default id, name and message are the same strings the fragment factory uses. So a
         * default fragment and its identifier share those values but remain unequal objects of
         * different classes.
         */
        fun createContentIdentifierParcel(
            id: String = "testContentFragmentParcelId",
            name: String = "testContentFragmentParcelName",
            message: String = "testContentFragmentParcelMessage",
            system: String = "testSystem",
            referenceType: String = "testReferenceType",
            contentId: String = "testContentId"
        ): ContentIdentifierParcel {
            // The three shared fields and the three identifier fields are passed across by name,
            // one to one.
            return ContentIdentifierParcel(
                id = id,
                name = name,
                message = message,
                system = system,
                referenceType = referenceType,
                contentId = contentId
            )
        }


    }


}
