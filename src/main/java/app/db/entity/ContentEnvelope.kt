/*
 * Stores a message's content envelope by writing its fragment list as JSON with Gson in create and
 * parsing it back in toContentItem. The shared TypeToken gives Gson the full List<ContentEntry>
 * type, which erasure would otherwise hide from it.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.api.model.ContentEntry
import app.text.ExperimentalTextApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.ContentEnvelopeMetadata

/**
 * The content envelope a message carries, one row per message; its fragments are stored as a
 * JSON array. Deleting the message deletes it.
 */
@Entity(
    tableName = "content_envelope",
    foreignKeys = [
        ForeignKey(entity = MessageEntity::class, parentColumns = ["id"], childColumns = ["messageId"], onDelete = ForeignKey.CASCADE)
    ]
)
@ExperimentalTextApi
data class ContentEnvelope(
    @PrimaryKey @JvmField val messageId: String,
    @JvmField var fragments: String?
) {
    /**
     * A null column gives an empty fragment list rather than an exception. A new Gson is built on
     * every call.
     */
    fun toContentItem(): ContentEnvelopeMetadata = ContentEnvelopeMetadata(
        fragments?.let { Gson().fromJson<List<ContentEntry>>(it, FRAGMENTS_TYPE) } ?: emptyList()
    )

    companion object Factory {
        private val FRAGMENTS_TYPE = object : TypeToken<List<ContentEntry>>() {}.type

        // messageId must name an existing messages row, because the foreign key points there and
        // cascades on delete.
        fun create(messageId: String, envelope: ContentEnvelopeMetadata): ContentEnvelope =
            ContentEnvelope(messageId, Gson().toJson(envelope.fragments))
    }
}
