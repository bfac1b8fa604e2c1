/*
 * Stores one brand resource linked to a message as a flat Room row and rebuilds the model from it.
 * fromMetadata flattens a BrandResourceMetadata into columns and turns the brand's reg links into
 * a JSON string. toMetadata reverses this: it reads that JSON back through parseRegLinks and fills
 * the brand fields that have no column with fixed defaults.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.api.model.ContactType
import app.api.model.ResourceIcon
import app.text.ExperimentalTextApi
import com.google.gson.reflect.TypeToken
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.engage.framework.core.utilities.json.KGson

/**
 * Each message has at most one row, because messageId is both the primary key and a reference to
 * MessageEntity.id. With NO_ACTION, unlike CASCADE, deleting the message does not delete this row.
 */
@Entity(
    tableName = "brand_resource_content",
    foreignKeys = [
        ForeignKey(entity = MessageEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("messageId"),
            onDelete = ForeignKey.NO_ACTION
        )
    ]
)
@ExperimentalTextApi
data class BrandResourceContent(
    @PrimaryKey
    val messageId: String,
    var resourceId: String,
    var resourceTitle: String,
    var resourceSubheader: String?,
    var resourceIcon: ResourceIcon,
    var resourceType: ContactType,
    var resourceValue: String,
    var brandId: String,
    var brandName: String,
    var brandNonProprietaryName: String?,
    var brandRegStatement: String?,
    var regLinkList: String?
) {
    companion object {
        /**
         * Resource fields map one to one. From the brand, only the id, the names, the HTML reg
         * statement and the links are kept, so brandRegStatement holds regStatementHtml, not
         * regStatement.
         */
        fun fromMetadata(messageId: String, brandResourceMetadata: BrandResourceMetadata): BrandResourceContent {
            return BrandResourceContent(
                messageId = messageId,
                resourceId = brandResourceMetadata.resource.id,
                resourceTitle = brandResourceMetadata.resource.title,
                resourceSubheader = brandResourceMetadata.resource.subheader,
                resourceIcon = brandResourceMetadata.resource.icon,
                resourceType = brandResourceMetadata.resource.type,
                resourceValue = brandResourceMetadata.resource.value,
                brandId = brandResourceMetadata.brandWithRegLinks.id,
                brandName = brandResourceMetadata.brandWithRegLinks.name,
                brandNonProprietaryName = brandResourceMetadata.brandWithRegLinks.nonProprietaryName,
                brandRegStatement = brandResourceMetadata.brandWithRegLinks.regStatementHtml,
                regLinkList = toRegLinkJson(brandResourceMetadata.brandWithRegLinks.regLinks)
            )
        }

        // Stored as JSON; null when there are no links.
        fun toRegLinkJson(regLinkList: List<RegLink>?): String? {
            // Null and empty lists are treated the same. For example, emptyList() becomes a null
            // column, and parseRegLinks turns null back into emptyList(), so both come back as an
            // empty list.
            return if (!regLinkList.isNullOrEmpty()) {
                // The raw List class gives Gson no element type, so each RegLink is written from
                // its runtime fields; the element type is supplied only when reading, through
                // RegLinkListType.
                KGson().gson.toJson(regLinkList, List::class.java)
            } else {
                null
            }
        }
    }

    // Brand fields with no column come back as empty strings, and hasPage and cardVisible come
    // back as true, whatever they were when stored. regStatement is empty, while regStatementHtml
    // carries the stored statement.
    fun toMetadata(): BrandResourceMetadata {
        return BrandResourceMetadata(
            resource = BrandResource(
                id = resourceId,
                title = resourceTitle,
                subheader = resourceSubheader,
                icon = resourceIcon,
                value = resourceValue,
                type = resourceType
            ),
            brandWithRegLinks = Brand(
                id = brandId,
                name = brandName,
                nonProprietaryName = brandNonProprietaryName,
                website = "",
                regTitle = "",
                regText = "",
                brandCompanyName = "",
                brandCompanyLogo = "",
                primaryColor = "",
                secondaryColor = "",
                hasPage = true,
                cardVisible = true,
                regLinks = parseRegLinks(regLinkList),
                regStatement = "",
                regStatementHtml = brandRegStatement
            )
        )
    }

    // A null column gives an empty list, never null. Otherwise Gson parses the JSON with the full
    // List<RegLink> type.
    fun parseRegLinks(regLinkListJson: String?): List<RegLink> {
        return if (regLinkListJson == null) emptyList()
                else KGson().gson.fromJson(regLinkListJson, RegLinkListType().type)
    }

    // Subclassing TypeToken keeps the generic argument available at runtime. Without it, Gson
    // would build plain maps instead of RegLink objects.
    class RegLinkListType : TypeToken<List<RegLink>>() {}
}
