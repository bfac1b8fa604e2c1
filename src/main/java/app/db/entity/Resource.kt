/*
 * Keeps one BrandResource of a brand page as a row of brand_resources and turns it back into the
 * model. Factory.create adds the two facts the model lacks: the owning brandId and the
 * ContactCategory the resource is filed under. toBrandResource drops those two again and returns
 * the rest unchanged.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.api.model.ContactCategory
import app.api.model.ContactType
import app.api.model.ResourceIcon
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.BrandResource

/**
 * A resource on a brand's page, filed under its category; deleting the brand deletes it.
 */
@Entity(
    tableName = "brand_resources",
    foreignKeys = [
        ForeignKey(entity = Brand2::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)
    ],
    indices = [Index("brandId")]
)
@ExperimentalTextApi
data class Resource(
    @PrimaryKey val id: String,
    val category: ContactCategory,
    val brandId: String,
    val title: String,
    val subheader: String?,
    val icon: ResourceIcon,
    val value: String,
    val type: ContactType
) {
    /**
     * The id, title, subheader, icon, value and type pass through as stored. Category and brandId
     * stay behind in the row.
     */
    fun toBrandResource(): BrandResource = BrandResource(
        id = id,
        title = title,
        subheader = subheader,
        icon = icon,
        value = value,
        type = type
    )

    companion object Factory {
        // The primary key is the resource's own id. Saving the same resource id under another
        // brand or category therefore produces a row with a clashing key rather than a second row.
        fun create(brandId: String, category: ContactCategory, resource: BrandResource): Resource = Resource(
            id = resource.id,
            category = category,
            brandId = brandId,
            title = resource.title,
            subheader = resource.subheader,
            icon = resource.icon,
            value = resource.value,
            type = resource.type
        )
    }
}
