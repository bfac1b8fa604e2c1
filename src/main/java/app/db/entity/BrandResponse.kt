package app.db.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.text.DbModel
import com.velmeria.engage.framework.core.data.model.BrandResponse as BrandResponseModel

/**
 * A brand's page as stored: its counts, the brand with its links, the reps listed as contacts and
 * the resources by category.
 */
@DbModel
data class BrandResponse(
    @Embedded val page: BrandPage,
    @Relation(
        entity = Brand2::class,
        parentColumn = "brandId",
        entityColumn = "id"
    )
    val brand: BrandWithDetails,
    @Relation(
        entity = ListItemEntity::class,
        parentColumn = "brandId",
        entityColumn = "brandId"
    )
    val contacts: List<BrandContact>,
    @Relation(
        parentColumn = "brandId",
        entityColumn = "brandId"
    )
    val resources: List<Resource>
) {
    /**
     * Contacts are grouped by the rep's role, each group in the stored order; resources by their
     * category.
     */
    fun toBrandResponse(): BrandResponseModel {
        // Sorted by sortOrder so reps, and each role group built from them, follow the stored
        // order; groupBy keeps that order within a group.
        val reps = contacts.sortedBy { it.listItem.sortOrder }.map { it.rep.toPerson() }
        // resources is keyed by id, so two resources with one id keep only the last; categories
        // lists ids per category in stored order.
        return BrandResponseModel(
            brand = brand.toBrand(),
            resources = resources.associate { it.id to it.toBrandResource() },
            reps = reps,
            categories = resources.groupBy({ it.category }, { it.id }),
            contacts = reps.groupBy({ it.roleCategory }, { it.id }),
            contactCount = page.contactCount,
            connectionCount = page.connectionCount
        )
    }
}
