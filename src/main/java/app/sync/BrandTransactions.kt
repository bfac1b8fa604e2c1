/*
 * Stores brands through BrandDao as Brand2 rows, inserting first and updating any row whose insert
 * failed, then replaces each brand's regulatory links. saveBrand handles one brand and saveBrands
 * handles a list, and both end in saveBrandsWithLinks.
 */
package app.sync

import com.velmeria.engage.framework.core.data.model.Brand
import app.db.entity.Brand2
import app.db.entity.RegLinkEntity
import javax.inject.Inject
import app.data.room.BrandDao

class BrandTransactions @Inject constructor(val brandDao: BrandDao) {

    fun saveBrand(brand: Brand) {

        val brand2 = Brand2.fromBrand(brand)

        UpsertHelper.updateIfInsertFailed(
            brand2,
            brandDao::insertBrand,
            brandDao::updateBrand
        )

        saveBrandsWithLinks(listOf(brand))
    }

    // Replaces the regulatory links stored for the given brands
    fun saveBrandsWithLinks(brands: List<Brand>) {
        // Each link becomes one row keyed by its brand's id, and a brand with no links still has
        // its old rows deleted below.
        val linkEntities = brands.flatMap { brand ->
            brand.regLinks.map { link ->
                RegLinkEntity(
                    brand.id,
                    link.id,
                    link.name,
                    link.url,
                )
            }
        }

        val brandIds = brands.map { brand -> brand.id }
        brandDao.deleteRegulatoryLinksByBrandIds(brandIds)
        brandDao.insertRegulatoryLinks(linkEntities)
    }

    fun saveBrands(brands: List<Brand>) {

        val listOfJustBrands = brands.map { brand -> Brand2.fromBrand(brand) }

        UpsertHelper.updateFailedInserts(
            listOfJustBrands,
            brandDao::insertBrands,
            brandDao::updateBrands,
        )

        saveBrandsWithLinks(brands)
    }
}
