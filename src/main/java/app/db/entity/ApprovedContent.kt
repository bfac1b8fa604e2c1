/*
 * Stores one message's approved content in Room and converts it to and from the
 * ApprovedMessageContent model. create copies a model into a row, encoding the footer map with
 * Gson. toContentItem reverses this, decoding the JSON back into a Map with the shared type token.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.ApprovedMessageContent

/**
 * The approved content a message carries, one row per message; deleting the message deletes it.
 * footerMap is stored as a JSON object.
 */
@Entity(
    tableName = "approved_content",
    foreignKeys = [
        ForeignKey(entity = MessageEntity::class, parentColumns = ["id"], childColumns = ["messageId"], onDelete = ForeignKey.CASCADE)
    ]
)
/**
 * JvmField exposes each column as a plain Java field. messageId is a val because it is the key,
 * while the other columns can be reassigned.
 */
@ExperimentalTextApi
data class ApprovedContent(
    @PrimaryKey @JvmField val messageId: String,
    @JvmField var id: String,
    @JvmField var contentId: String,
    @JvmField var message: String,
    @JvmField var header: String?,
    @JvmField var footer: String?,
    @JvmField var footerMap: String?,
    @JvmField var linkImageUrl: String?,
    @JvmField var linkUrl: String?,
    @JvmField var linkBody: String?,
    @JvmField var linkName: String?,
    @JvmField var name: String?,
    @JvmField var description: String?
) {
    /**
     * A null footerMap column, or JSON that Gson decodes to null, becomes an empty map, so callers
     * receive a non-null map.
     */
    fun toContentItem(): ApprovedMessageContent = ApprovedMessageContent(
        id = id,
        contentId = contentId,
        message = message,
        header = header,
        footer = footer,
        footerMap = footerMap?.let { Gson().fromJson<Map<String, String>>(it, FOOTER_MAP_TYPE) } ?: emptyMap(),
        linkImageUrl = linkImageUrl,
        linkUrl = linkUrl,
        linkBody = linkBody,
        linkName = linkName,
        name = name,
        description = description
    )

    companion object Factory {
        // The anonymous TypeToken subclass keeps the Map<String, String> type argument at run
        // time, which Gson needs in order to build a typed map.
        private val FOOTER_MAP_TYPE = object : TypeToken<Map<String, String>>() {}.type

        // For example, a footer map holding a to b is stored as the text {"a":"b"} and decoded
        // back into the same map by toContentItem.
        fun create(messageId: String, content: ApprovedMessageContent): ApprovedContent = ApprovedContent(
            messageId = messageId,
            id = content.id,
            contentId = content.contentId,
            message = content.message,
            header = content.header,
            footer = content.footer,
            footerMap = Gson().toJson(content.footerMap),
            linkImageUrl = content.linkImageUrl,
            linkUrl = content.linkUrl,
            linkBody = content.linkBody,
            linkName = content.linkName,
            name = content.name,
            description = content.description
        )
    }
}
