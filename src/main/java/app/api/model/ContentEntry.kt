package app.api.model

import org.json.JSONObject

/**
 * One fragment of a content envelope: a TEXT, LINK or THUMBNAIL_LINK entry, with the identifier of
 * the content it came from.
 */
data class ContentEntry(
    val type: String,
    val text: String?,
    val url: String?,
    val imageUrl: String?,
    val content: ContentIdentifier?,
) {
    /**
     * Where the fragment's content is kept; logged with link clicks.
     */
    data class ContentIdentifier(
        val system: String,
        val referenceType: String,
        val id: String,
    ) {
        /**
         * All three keys are always written, even empty. The keys form the logged payload, so
         * renaming one changes what is logged.
         */
        fun toJson(): JSONObject = JSONObject().apply {
            put("system", system)
            put("referenceType", referenceType)
            put("id", id)
        }
    }
}
