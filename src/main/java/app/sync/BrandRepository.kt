/*
 * Reads brands and full brand responses through BrandDao, and writes a brand response back as a
 * set of rows. Reads wrap a synchronous DAO lookup in toMaybe. The write runs inside
 * database.completableTransaction: it stores the reps, the brand and its regulatory links, then
 * replaces the brand's contact links and resources and inserts its page.
 */
package app.sync

import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResponse
import com.velmeria.engage.framework.core.data.room.ECDatabase
import app.db.entity.BrandPage
import app.db.entity.ListItemEntity
import app.db.entity.Resource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject
import app.data.room.BrandDao
import app.text.toMaybe

class BrandRepository @Inject constructor(
    val database: ECDatabase,
    val brandDao: BrandDao,
    val justBrandTransactions: BrandTransactions,
    val personTransactions: ContactSyncRepository
) {

    fun getBrands(): Maybe<List<Brand>> {
        return toMaybe { loadBrands() }
    }

    fun getBrand(brandId: String): Maybe<BrandResponse> {
        // findBrandResponse yields null when the DAO has no response row for brandId.
        return toMaybe { findBrandResponse(brandId) }
    }

    fun saveBrandResponse(brandResponse: BrandResponse): Completable {
        return database.completableTransaction {
            val reps = brandResponse.reps
            val brand = brandResponse.brand

            // The reps and the brand are stored before any rows keyed by brand.id, and saveBrands
            // also replaces the brand's regulatory links.
            personTransactions.persistPeople(reps)
            justBrandTransactions.saveBrands(listOf(brand))

            // Contact ids keep their position within their group
            val contactItems = brandResponse.contacts.values
                .flatMap { contactList ->
                    contactList.mapIndexed { index, contactId ->
                        ListItemEntity(contactId, brandResponse.brand.id, index)
                    }
                }

            // Old links are deleted before the insert, so an empty contacts map leaves the brand
            // with none. Group keys are not stored: groups [c1, c2] and [c3] give rows (c1, 0),
            // (c2, 1), (c3, 0).
            brandDao.deleteRepBrandContactsByBrandId(brand.id)
            brandDao.insertRepBrandLinks(contactItems)

            // Resource ids without a matching resource are skipped
            val resourceItems = brandResponse.categories
                .flatMap { (category, resourceIds) ->
                    resourceIds.mapNotNull { resourceId ->
                        brandResponse.resources[resourceId]?.let { resourceResponse ->
                            Resource.create(brand.id, category, resourceResponse)
                        }
                    }
                }

            // Earlier resource rows for the brand are deleted first, as its contact links are, so
            // resources dropped from the response do not linger.
            brandDao.deleteResourcesByBrandId(brand.id)
            brandDao.insertResources(resourceItems)
            // The page row is built from the whole response, not from the filtered lists above.
            brandDao.insertBrandPage(BrandPage.fromBrandResponse(brandResponse))
        }
    }

    private fun loadBrands(): List<Brand> {
        return brandDao.getAllBrands().map { brand -> brand.toBrand() }
    }

    private fun findBrandResponse(brandId: String): BrandResponse? {
        return brandDao.getBrandResponse(brandId)?.toBrandResponse()
    }
}
