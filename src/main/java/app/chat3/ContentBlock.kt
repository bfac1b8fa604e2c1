package app.chat3

import com.velmeria.engage.framework.core.data.model.Content

/**
 * A block shown in a content list: either a heading or an approved content item.
 */
sealed class ContentBlock {
    data class Heading(
        val content: String
    ) : ContentBlock() {
        /**
         * Written out by hand, but yields the same text as the data class default.
         */
        override fun toString(): String {
            return "Heading(content=$content)"
        }
    }

    data class ApprovedContent(
        val approvedContent: Content.ApprovedContent
    ) : ContentBlock() {
        /**
         * Embeds the nested content's own toString, so its output depends on that type.
         */
        override fun toString(): String {
            return "ApprovedContent(approvedContent=$approvedContent)"
        }
    }
}
