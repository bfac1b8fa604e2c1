package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel

/**
 * A rep's link to a brand, with the brand and its regulatory links.
 */
@DbModel
data class RepBrandDetail(
    @Embedded val repBrand: RepBrand,
    @Relation(
        entity = Brand2::class,
        parentColumn = "brandId",
        entityColumn = "id"
    )
    val brand: BrandWithDetails
)
