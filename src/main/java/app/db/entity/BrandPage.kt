/*
 * Keeps only the two counts of a BrandResponse, keyed by brand id. The brand, reps and resources
 * of the response are not in this row; the BrandResponse relation class joins them back by
 * brandId.
 */
package app.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import app.text.ExperimentalTextApi
import com.velmeria.engage.framework.core.data.model.BrandResponse

/**
 * The counts shown on a brand's page, one row per brand; deleting the brand deletes it.
 */
@Entity(
    tableName = "brand_responses",
    foreignKeys = [
        ForeignKey(entity = Brand2::class, parentColumns = ["id"], childColumns = ["brandId"], onDelete = ForeignKey.CASCADE)
    ]
)
@ExperimentalTextApi
data class BrandPage(
    @PrimaryKey val brandId: String,
    val contactCount: Int,
    val connectionCount: Int
) {
    companion object Factory {
        /**
         * brandId is taken from the nested brand, so the Brand2 row with that id must exist before
         * the insert or the foreign key rejects it.
         */
        fun fromBrandResponse(brandResponse: BrandResponse): BrandPage = BrandPage(
            brandId = brandResponse.brand.id,
            contactCount = brandResponse.contactCount,
            connectionCount = brandResponse.connectionCount
        )
    }
}
