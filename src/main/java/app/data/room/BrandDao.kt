/*
 * Room access for brands and their related rows: rep links, contacts, resources, pages, content,
 * regulatory links and responses. Relation reads run under @Transaction so that a brand and its
 * children load together. Brand rows pair IGNORE inserts with @Update, while child rows are
 * written with REPLACE or IGNORE and cleared per brand or rep id.
 */
package app.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entity.Brand2
import app.db.entity.BrandPage
import app.db.entity.BrandResourceContent
import app.db.entity.BrandResponse
import app.db.entity.BrandWithDetails
import app.db.entity.ListItemEntity
import app.db.entity.RegLinkEntity
import app.db.entity.RepBrand
import app.db.entity.Resource

@Dao
abstract class BrandDao {

    // Brand operations
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepBrands(repBrands: List<RepBrand>)

    @Transaction
    @Query("SELECT * FROM brands WHERE id = :id")
    abstract fun getBrandById(id: String): BrandWithDetails?

    @Transaction
    @Query("SELECT * FROM brands")
    abstract fun getAllBrands(): List<BrandWithDetails>

    /**
     * Returns one row id per brand in input order, with -1 where an existing primary key made the
     * insert skip that brand; those brands can then be passed to updateBrands.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBrands(brands: List<Brand2>): List<Long>

    @Update
    abstract fun updateBrands(brands: List<Brand2>)

    @Query("DELETE FROM rep_brand_contacts WHERE brandId = :brandId")
    abstract fun deleteRepBrandContactsByBrandId(brandId: String)

    @Query("DELETE FROM brand_resources WHERE brandId = :brandId")
    abstract fun deleteResourcesByBrandId(brandId: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertBrand(brands: Brand2): Long

    @Update
    abstract fun updateBrand(brand: Brand2)

    /**
     * REPLACE deletes any row with a clashing key before inserting, so the new row fully
     * supersedes the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertResources(resources: List<Resource>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandPage(brandPage: BrandPage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandContent(content: List<BrandResourceContent>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRegulatoryLinks(regLinks: List<RegLinkEntity>)

    /**
     * An empty id list matches no row, so nothing is deleted.
     */
    @Query("DELETE FROM regulatory_links WHERE brandId IN (:brandIds)")
    abstract fun deleteRegulatoryLinksByBrandIds(brandIds: List<String>)

    @Query("DELETE FROM rep_brands WHERE repId IN (:repIds)")
    abstract fun deleteRepBrandsByRepIds(repIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRepBrandLinks(repBrands: List<ListItemEntity>)

    @Transaction
    @Query("SELECT * FROM brand_responses WHERE brandId = :brandId")
    abstract fun getBrandResponse(brandId: String): BrandResponse?
}
